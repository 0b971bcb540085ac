/*
 * Shows a course's introduction and requirements, rendered from HTML, or a placeholder panel when
 * there is none. Errors show a view with a retry action. newInstance stores the course id in the
 * arguments, and initData reads it, wires retry, prepares the placeholder and requests the content
 * with the current student's id. The presenter replies through addData or showError, which move
 * the LoadingLayout to its content or error state.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCourseIntroReqComponent;
import com.ixlavia.ouc.di.module.CourseIntroReqModule;
import com.ixlavia.ouc.mvp.contract.CourseIntroReqContract;
import com.ixlavia.ouc.mvp.presenter.CourseIntroReqPresenter;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

import ezy.ui.layout.LoadingLayout;

/**
 * 介绍要求
 */
public class CourseIntroReqFragment extends BaseFragment<CourseIntroReqPresenter> implements CourseIntroReqContract.View {
    Unbinder unbinder;
    /**
     * Cached root view, reused so the layout is inflated at most once per fragment instance.
     */
    private View mView;
    private String courseId;
    /**
     * Argument key shared by newInstance, which writes the course id, and initData, which reads
     * it.
     */
    public static final String EXTRA_COURSEID = "Extra_CourseId";

    /**
     * Keeping the id in the arguments Bundle lets it survive when the system recreates the
     * fragment.
     */
    public static CourseIntroReqFragment newInstance(String courseId) {
        CourseIntroReqFragment fragment = new CourseIntroReqFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COURSEID, courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.introReqTxt)
    TextView introReqTxt;
    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.imgShow)
    ImageView mImgShow;
    @BindView(R.id.txtHint)
    TextView mTxtHint;

    @BindView(R.id.layoutEmpty)
    LinearLayout mLayoutEmpty;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCourseIntroReqComponent.builder()
                .appComponent(appComponent)
                .courseIntroReqModule(new CourseIntroReqModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A reused view must be removed from its previous parent, because attaching a view that
        // already has a parent throws.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        // The container is passed only for layout parameters. The framework attaches the returned
        // view itself.
        mView = layoutInflater.inflate(R.layout.fragment_course_intro_req, viewGroup, false);
        return mView;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData(Bundle bundle) {
        if (getArguments() != null) {
            // Falls back to "" when the key is absent. courseId remains null only if there are no
            // arguments at all.
            courseId = getArguments().getString(EXTRA_COURSEID, "");
        }

        // Retrying from the error view sends the same request again.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // Sets the placeholder image and hint once. addData later just shows or hides the panel.
        mImgShow.setImageResource(R.mipmap.no_data);
        mTxtHint.setText("暂无内容");

        getData();
    }

    private void getData() {
        // Without an injected presenter, nothing is requested.
        if (mPresenter != null) {
            mPresenter.getCourseInformationBean(User.Instance().getStudentId(), courseId);
        }
    }

    /**
     * 数据展示
     */
    @Override
    public void addData(String content) {
        // null and "" both count as empty and lead to the placeholder panel.
        if (TextUtils.isEmpty(content)) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            introReqTxt.setVisibility(View.GONE);
        } else {
            mLayoutEmpty.setVisibility(View.GONE);
            introReqTxt.setVisibility(View.VISIBLE);
            // Parses content as HTML into the TextView. clickable(false) keeps links and images in
            // the rendered text from reacting to taps.
            RichText.fromHtml(content)
                    .clickable(false)
                    .into(introReqTxt);
        }
        // Switches away from the loading state whether or not any text was shown.
        mLoading.showContent();
    }

    @Override
    public void showError() {
        // Error view. Its retry button calls getData.
        mLoading.showError();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

}
