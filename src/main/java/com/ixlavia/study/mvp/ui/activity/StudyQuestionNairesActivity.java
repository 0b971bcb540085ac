/*
 * Lets the user answer a questionnaire and submit it. initData reads the activity id, type, task
 * id, open type and title from the intent extras, wires the views and asks the presenter for the
 * questions. Results come back through questionNairesDone or showError, which switch the
 * LoadingLayout between loading, content, empty and error. submit checks that every topic held by
 * the adapter has a non-blank answer before handing that list to the presenter. On success,
 * submitDone posts events chosen by openType, opens StudyQuestionNairesResultActivity with the
 * same extras and finishes.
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

import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.di.component.DaggerStudyQuestionNairesComponent;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicBean;
import com.ixlavia.study.mvp.presenter.StudyQuestionNairesPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyQuestionNairesAdapter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 问卷 (BACT005) 作答. 每题都要作答才能提交; 提交成功后按打开方式通知 (1: 刷新并完成, 2: 视频中的活动结束),
 * 打开问卷结果并关闭本界面.
 */
public class StudyQuestionNairesActivity extends BaseActivity<StudyQuestionNairesPresenter> implements StudyQuestionNairesContract.View {

    private CommonTitleBar titleBar;
    private LoadingLayout loading;
    private TextView naireDesc;
    private RecyclerView recyclerView;
    private Button submitBtn;

    private StudyQuestionNairesAdapter mAdapter;
    /**
     * Copied from the intent extras in initData and passed unchanged to the presenter and to the
     * result screen; they stay null when the intent has no extras.
     */
    private String actId, actType, taskId, title;
    /**
     * Chooses which events submitDone posts: 1 and 2 each post their own. Any other value posts
     * none, including the 0 that getInt returns when the extra is missing.
     */
    private int openType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudyQuestionNairesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_question_naires;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            actType = getIntent().getExtras().getString("ActType");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
        }
        titleBar = findViewById(R.id.titleBar);
        loading = findViewById(R.id.loading);
        naireDesc = findViewById(R.id.naireDesc);
        recyclerView = findViewById(R.id.recyclerView);
        submitBtn = findViewById(R.id.submitBtn);

        // Falls back to the default label when no title was passed; questionNairesDone may later
        // replace it with the name from the server.
        titleBar.getCenterTextView().setText(TextUtils.isEmpty(title) ? "问卷" : title);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built with false here; the result screen builds the same adapter with true.
        mAdapter = new StudyQuestionNairesAdapter(false);
        recyclerView.setAdapter(mAdapter);
        // Hidden until topics arrive, so nothing can be submitted while loading, on an error, on a
        // server message or with an empty list.
        submitBtn.setVisibility(View.GONE);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        // Retry repeats the first request, switching the layout back to loading first so the error
        // view is replaced at once.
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

    /**
     * When mPresenter is null the request is skipped and the loading view stays up.
     */
    private void getData() {
        if (mPresenter != null) {
            mPresenter.getQuestionNaires(actId, taskId, actType);
        }
    }

    /**
     * 没有题目时显示空页面; ERROR_MSG 非空 (如问卷已结束) 时只显示这句话, 不能提交.
     */
    @Override
    public void questionNairesDone(StudyQuestionNairesBean bean) {
        if (bean == null) {
            loading.showEmpty();
            return;
        }
        // An empty name keeps the title chosen in initData.
        if (!TextUtils.isEmpty(bean.getACT_NAME())) {
            titleBar.getCenterTextView().setText(bean.getACT_NAME());
        }
        if (!TextUtils.isEmpty(bean.getERROR_MSG())) {
            naireDesc.setText(bean.getERROR_MSG());
            submitBtn.setVisibility(View.GONE);
            loading.showContent();
            return;
        }
        // The description is set before the empty check, so it is already filled in even when the
        // empty view is shown next.
        naireDesc.setText(bean.getDESCRIPTION());
        if (bean.getTopicList() == null || bean.getTopicList().size() == 0) {
            loading.showEmpty();
            return;
        }
        // setNewData replaces the list, so a retry does not append the topics a second time.
        mAdapter.setNewData(bean.getTopicList());
        submitBtn.setVisibility(View.VISIBLE);
        loading.showContent();
    }

    @Override
    public void showError() {
        loading.showError();
    }

    /**
     * 第一道没答的题给出提示; 都答了才提交
     */
    private void submit() {
        List<StudyQuestionNairesTopicBean> topics = mAdapter.getData();
        // Example: with three topics where the second answer is only spaces, trim makes it empty,
        // the message reads 请完成第2题 and nothing is sent.
        for (int i = 0; i < topics.size(); i++) {
            String answer = topics.get(i).getAnswer();
            if (answer == null || answer.trim().length() == 0) {
                disPlayGeneralMsg("请完成第" + (i + 1) + "题");
                return;
            }
        }
        if (mPresenter != null) {
            // The adapter's own list is sent, so the answers stored in its topics are what get
            // submitted.
            mPresenter.submitQuestionNaires(actId, taskId, topics);
        }
    }

    @Override
    public void submitDone(boolean isSuccess) {
        // On failure the screen stays open with its answers, so the user can press submit again.
        if (!isSuccess) {
            return;
        }
        disPlayGeneralMsg("提交成功");
        // Events are posted before the screen finishes. openType 1 posts a refresh and a
        // study-done event, tagged Refresh and StudyDone; openType 2 posts one tagged
        // VideoActFinish.
        if (openType == 1) {
            EventBus.getDefault().post(new StudyRefreshEvent(), "Refresh");
            EventBus.getDefault().post(new StudyDoneEvent(), "StudyDone");
        } else if (openType == 2) {
            EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
        }
        // All five extras are forwarded, though the result screen reads only ActId, TaskId and
        // Title.
        Intent intent = new Intent(this, StudyQuestionNairesResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("ActType", actType);
        bundle.putString("TaskId", taskId);
        bundle.putInt("OpenType", openType);
        bundle.putString("Title", title);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing after startActivity means that going back from the result screen skips the
        // answered form.
        finish();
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

    @Override
    public boolean useEventBus() {
        // The activity posts through EventBus.getDefault() in submitDone regardless of this flag.
        return false;
    }
}
