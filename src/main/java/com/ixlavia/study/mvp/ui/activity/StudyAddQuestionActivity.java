/*
 * Screen for asking a teacher a question. initData finds the title bar and the two text fields and
 * wires the bar's back and submit actions. Submitting validates the trimmed input, records a
 * statistics event and passes the title and content to the presenter. The result comes back
 * through the contract's view callbacks: addQuestionDone, showLoading, hideLoading and
 * showMessage.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.di.component.DaggerStudyAddQuestionComponent;
import com.ixlavia.study.mvp.contract.StudyAddQuestionContract;
import com.ixlavia.study.mvp.presenter.StudyAddQuestionPresenter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

/**
 * 向老师提问: 标题与内容都必填. 提交成功后以 tag "StudyQuestionRefresh" 通知答疑列表刷新并关闭.
 */
public class StudyAddQuestionActivity extends BaseActivity<StudyAddQuestionPresenter> implements StudyAddQuestionContract.View {

    /**
     * Looked up with findViewById in initData, so these are null until initData has run.
     */
    private CommonTitleBar titleBar;
    private EditText questionTitle;
    private EditText questionContent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudyAddQuestionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_add_question;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar = findViewById(R.id.titleBar);
        questionTitle = findViewById(R.id.questionTitle);
        questionContent = findViewById(R.id.questionContent);
        titleBar.getCenterTextView().setText("我要提问");
        titleBar.getRightTextView().setText("提交");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The left button closes the screen without submitting, and the right text starts
                // validation and submission. Other actions are ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    submit();
                }
            }
        });
    }

    /**
     * 标题与内容去掉首尾空白后都不能为空
     */
    private void submit() {
        // Trimming makes whitespace-only input count as empty: a title of three spaces becomes ""
        // and shows the title message. The title is checked first, so when both fields are empty
        // only the title message appears.
        String title = questionTitle.getText().toString().trim();
        String content = questionContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            disPlayGeneralMsg("标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            disPlayGeneralMsg("内容不能为空");
            return;
        }
        // Logged only after both checks pass and before the presenter call, so it counts submit
        // attempts, not successful submissions.
        DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_answer_submit");
        // mPresenter comes from the Dagger injection in setupActivityComponent; if it is null, the
        // tap does nothing.
        if (mPresenter != null) {
            mPresenter.addQuestion(title, content);
        }
    }

    /**
     * 失败时提示已由 Presenter 给出, 界面保留输入以便重试
     */
    @Override
    public void addQuestionDone(boolean isSuccess) {
        if (isSuccess) {
            disPlayGeneralMsg("提问成功");
            // Posted before finish(). The receiver must subscribe with this same tag string for
            // the question list to refresh.
            EventBus.getDefault().post(new StudyRefreshEvent(), "StudyQuestionRefresh");
            finish();
        }
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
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

    /**
     * This screen only posts events, so it does not register as a receiver.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
