/*
 * Shows a course's tutoring teacher: avatar, name, a one-line summary and a personal introduction.
 * initData reads the course id from the arguments, takes the app-wide image loader, hides the
 * title row and arrow, and asks the presenter for teacher info with the signed-in student's id.
 * The presenter answers through addCourseTeacherInfo on success or getTeacherInfoError on failure.
 * Each of these moves the LoadingLayout to its content or error view.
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

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCourseIntroTeacherComponent;
import com.ixlavia.ouc.mvp.contract.CourseIntroTeacherContract;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherInfoBean;
import com.ixlavia.ouc.mvp.presenter.CourseIntroTeacherPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.CourseTeacherAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

/**
 * 课程-辅导教师
 */

public class CourseIntroTeacherFragment extends BaseFragment<CourseIntroTeacherPresenter> implements CourseIntroTeacherContract.View {

    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.layoutTitle)
    LinearLayout mLayoutTitle;//标题
    @BindView(R.id.layoutCounselor)
    LinearLayout mLayoutCounselor;//辅导老师
    @BindView(R.id.imgCounselor)
    ImageView mImgCounselor;//辅导老师头像
    @BindView(R.id.txtCounselorName)
    TextView mTxtCounselorName;//辅导老师姓名
    @BindView(R.id.txtCounselorSynopsis)
    TextView mTxtCounselorSynopsis;//辅导老师简述
    @BindView(R.id.imgRight)
    ImageView mImgRight;//右箭头
    @BindView(R.id.txtCounselorInfo)
    TextView mTxtCounselorInfo;

    /**
     * Obtained in initData and used by addCourseTeacherInfo, so initData must run first.
     */
    private ImageLoader mImageLoader;

    /**
     * Root view kept for reuse so the layout is inflated once per fragment.
     */
    private View mView;

    private CourseTeacherAdapter mAdapter;

    /**
     * Starts as "" so the request carries a non-null id even when the fragment has no arguments.
     */
    private String courseId = "";

    public static final String EXTRA_COURSEID = "Extra_CourseId";

    /**
     * Stores the id in the arguments Bundle, which is kept across system recreation of the
     * fragment.
     */
    public static CourseIntroTeacherFragment newInstance(String courseId) {
        CourseIntroTeacherFragment fragment = new CourseIntroTeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COURSEID, courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The component receives this fragment directly as its view and injects the presenter into
        // it.
        DaggerCourseIntroTeacherComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The cached view is detached from its old parent before being returned, because a view
        // with a parent cannot be added again.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = layoutInflater.inflate(R.layout.fragment_course_intro_teacher, viewGroup, false);
        return mView;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData(Bundle bundle) {

        if (getArguments() != null) {
            // A missing key yields "", which matches the field's default.
            courseId = getArguments().getString(EXTRA_COURSEID, "");
        }

        // Needs getActivity to be non-null at this point to reach the app component.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();

        // This screen does not use the title row or the right arrow.
        mLayoutTitle.setVisibility(View.GONE);//标题
        mImgRight.setVisibility(View.GONE);//右箭头

        // The request is skipped when no presenter has been injected.
        if (mPresenter != null) {
            mPresenter.getCourseTeacherInfo(User.Instance().getStudentId(), courseId);
        }

    }

    @Override
    public void addCourseTeacherInfo(CourseTeacherInfoBean data) {
        // data must be non-null. If it has no tutoring teacher, no field is filled, but the
        // content view is still shown with the layout's default values.
        if (data.getTutorshipTeacher() != null) {

            // An empty picture URL skips loading and leaves whatever the image view already
            // displays.
            if (!TextUtils.isEmpty(data.getTutorshipTeacher().getTutorshipTeacherPic())) {
                mImageLoader.loadImage(getContext(), ImageConfigImpl
                        .builder()
                        .url(data.getTutorshipTeacher().getTutorshipTeacherPic())
                        .imageView(mImgCounselor)
                        .build());
            }

            // A null or empty name becomes "", so setText never gets null.
            mTxtCounselorName.setText(TextUtils.isEmpty(data.getTutorshipTeacher().getTutorshipTeacherName()) ? "" : data.getTutorshipTeacher().getTutorshipTeacherName());

            //简述
            String synopsis = "";
            if (!TextUtils.isEmpty(data.getTutorshipTeacher().getGraduationSchool())) {
                synopsis += data.getTutorshipTeacher().getGraduationSchool();
            }
            if (!TextUtils.isEmpty(data.getTutorshipTeacher().getGraduationMajor())) {
                synopsis += data.getTutorshipTeacher().getGraduationMajor();
            }
            if (!TextUtils.isEmpty(data.getTutorshipTeacher().getEduation())) {
                synopsis += " " + data.getTutorshipTeacher().getEduation();
            }
            mTxtCounselorSynopsis.setText(synopsis);

            // A missing introduction is shown as "".
            mTxtCounselorInfo.setText(TextUtils.isEmpty(data.getTutorshipTeacher().getPersonIntroduction()) ? "" : data.getTutorshipTeacher().getPersonIntroduction());

        }

        // Reached even when tutorshipTeacher is null.
        mLoading.showContent();
    }

    @Override
    public void getTeacherInfoError() {
        // The failure path for the teacher request. showError below does nothing, so this method
        // is the one that shows the error view.
        mLoading.showError();
    }

    @Override
    public void showError() {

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
