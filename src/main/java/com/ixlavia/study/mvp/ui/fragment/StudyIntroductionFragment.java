/*
 * Shows the introduction of a teaching activity: its name, type, requirement text and an HTML
 * description. initView inflates the layout once and reuses it later. initData reads the three
 * ids, wires the retry button and asks the presenter for the introduction. The presenter answers
 * with introductionDone or showError, and the loading layout switches between the loading,
 * content, empty and error states.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.di.component.DaggerStudyIntroductionComponent;
import com.ixlavia.study.mvp.contract.StudyIntroductionContract;
import com.ixlavia.study.mvp.model.bean.StudyIntroductionBean;
import com.ixlavia.study.mvp.presenter.StudyIntroductionPresenter;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

import ezy.ui.layout.LoadingLayout;

/**
 * 教学活动简介 (视频与电子板块的 "简介" 页). 参数: ActId, TaskId, ActType.
 */
public class StudyIntroductionFragment extends BaseFragment<StudyIntroductionPresenter> implements StudyIntroductionContract.View {

    private View mView;
    private LoadingLayout loading;
    private TextView introName;
    private TextView introType;
    private TextView introRequire;
    private TextView introContent;
    private String actId, taskId, actType;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStudyIntroductionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept view is detached from its old container before being returned, because a view
        // that still has a parent cannot be added to a new one.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_introduction, container, false);
        loading = mView.findViewById(R.id.loading);
        introName = mView.findViewById(R.id.introName);
        introType = mView.findViewById(R.id.introType);
        introRequire = mView.findViewById(R.id.introRequire);
        introContent = mView.findViewById(R.id.introContent);
        return mView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments all three ids stay null and are still passed to the presenter.
        if (getArguments() != null) {
            actId = getArguments().getString("ActId");
            taskId = getArguments().getString("TaskId");
            actType = getArguments().getString("ActType");
        }
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view replaces the error view while the retried request runs.
                loading.showLoading();
                getMData();
            }
        });
        getMData();
    }

    private void getMData() {
        // If the presenter is not injected, nothing is requested and the loading layout keeps its
        // current state.
        if (mPresenter != null) {
            mPresenter.getIntroduction(actId, taskId, actType);
        }
    }

    /**
     * 没有简介时显示空页面
     */
    @Override
    public void introductionDone(StudyIntroductionBean bean) {
        if (bean == null) {
            loading.showEmpty();
            return;
        }
        // The name and type are always set, but the requirement and description only when
        // non-empty, so on a reload their earlier text stays.
        introName.setText(bean.getACT_NAME());
        introType.setText(bean.getACT_TYPE_NAME());
        if (!TextUtils.isEmpty(bean.getACT_REQUIRE_MESSAGE())) {
            introRequire.setText("要求：" + bean.getACT_REQUIRE_MESSAGE());
        }
        if (!TextUtils.isEmpty(bean.getACT_DESC())) {
            // RichText parses the HTML description and renders it into the TextView.
            RichText.fromHtml(bean.getACT_DESC()).into(introContent);
        }
        loading.showContent();
    }

    @Override
    public void showError() {
        // The error view shows the retry button that initData wired to send the request again.
        loading.showError();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public boolean useEventBus() {
        // This fragment is not registered with the event bus, so no event reloads it; only the
        // retry button does.
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Messages go to the base fragment's general message display.
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
