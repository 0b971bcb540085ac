/*
 * Shows the outcome of a submitted questionnaire. initData reads ActId, TaskId and Title from the
 * extras. It sets up a title bar and a continue button, both of which only close the screen, and a
 * list built with StudyQuestionNairesAdapter(true). It then requests the result from the
 * presenter. resultDone fills in the submit time, the number of participants and the topic list,
 * or shows the empty view. showError shows the retry view, and retry repeats the same request.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.di.component.DaggerStudyQuestionNairesResultComponent;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesResultBean;
import com.ixlavia.study.mvp.presenter.StudyQuestionNairesResultPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyQuestionNairesAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

/**
 * 问卷结果 (已提交的问卷): 提交时间, 参与人数, 各题我的答案与各选项的人数.
 */
public class StudyQuestionNairesResultActivity extends BaseActivity<StudyQuestionNairesResultPresenter> implements StudyQuestionNairesResultContract.View {

    private LoadingLayout loading;
    private TextView naireSubmitTime;
    private TextView naireTotal;
    private StudyQuestionNairesAdapter mAdapter;
    /**
     * Read from the intent extras and passed as they are to the presenter; they are null when
     * there are no extras.
     */
    private String actId, taskId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudyQuestionNairesResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_question_naires_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needed only during setup, so it is kept local. It stays null without extras, and the
        // title bar then falls back to 问卷结果.
        String title = null;
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            title = getIntent().getExtras().getString("Title");
        }
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        loading = findViewById(R.id.loading);
        naireSubmitTime = findViewById(R.id.naireSubmitTime);
        naireTotal = findViewById(R.id.naireTotal);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        Button continueBtn = findViewById(R.id.continueBtn);

        titleBar.getCenterTextView().setText(TextUtils.isEmpty(title) ? "问卷结果" : title);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // Continue and back both just finish; no result or event is sent to the caller.
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // true is the mode that differs from the answering screen, which passes false.
        mAdapter = new StudyQuestionNairesAdapter(true);
        recyclerView.setAdapter(mAdapter);
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        // Retry switches to the loading view and sends the same request again.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                getData();
            }
        });
        loading.showLoading();
        getData();
    }

    private void getData() {
        if (mPresenter != null) {
            mPresenter.getQuestionNairesResult(actId, taskId);
        }
    }

    @Override
    public void resultDone(StudyQuestionNairesResultBean bean) {
        // An empty value leaves the line blank rather than showing a bare label; for example,
        // TOTAL "12" reads 共12人参与.
        naireSubmitTime.setText(TextUtils.isEmpty(bean.getSUBMIT_DT()) ? "" : "提交时间：" + bean.getSUBMIT_DT());
        naireTotal.setText(TextUtils.isEmpty(bean.getTOTAL()) ? "" : "共" + bean.getTOTAL() + "人参与");
        // The header texts are set first, so they are filled in even when the topic list turns out
        // to be empty.
        if (bean.getTopicList() == null || bean.getTopicList().size() == 0) {
            loading.showEmpty();
            return;
        }
        // setNewData replaces the list, so a retry does not duplicate the topics.
        mAdapter.setNewData(bean.getTopicList());
        loading.showContent();
    }

    @Override
    public void showError() {
        loading.showError();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
