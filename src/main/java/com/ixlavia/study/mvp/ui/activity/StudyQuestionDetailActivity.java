/*
 * Shows one question passed in the intent as a "userQuestionBean" parcel, lists its replies, and
 * lets the user answer a listed reply. initData sets up the title bar, the loading layout's retry
 * action and the reply list. Only when the parcel is present does it fill the header and ask the
 * presenter for replies. Tapping a reply stores that reply's subject and id and opens a comment
 * dialog, and the typed text comes back as a StudyQuestionCommentEvent that updateWithTag
 * URL-encodes and hands to the presenter. replyQuestionDone closes the dialog and, when the reply
 * succeeded, reloads the list.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.di.component.DaggerStudyQuestionDetailComponent;
import com.ixlavia.study.mvp.contract.StudyQuestionDetailContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionMapBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyBean;
import com.ixlavia.study.mvp.presenter.StudyQuestionDetailPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyQuestionDetailAdapter;
import com.ixlavia.study.mvp.ui.event.StudyQuestionCommentEvent;
import com.ixlavia.study.mvp.ui.fragment.StudyQuestionCommentDialog;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import ezy.ui.layout.LoadingLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 答疑详情
 */
public class StudyQuestionDetailActivity extends BaseActivity<StudyQuestionDetailPresenter> implements StudyQuestionDetailContract.View {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.txt_subject_title)
    TextView txtSubjectTitle;
    @BindView(R2.id.txt_content)
    TextView txtContent;
    @BindView(R2.id.txt_real_name)
    TextView txtRealName;
    @BindView(R2.id.txt_time)
    TextView txtTime;
    @BindView(R2.id.txt_reply_count)
    TextView txtReplyCount;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    private StudyQuestionMapBean uqBean;
    private StudyQuestionDetailAdapter mAdapter;
    private StudyQuestionCommentDialog commentDialog;
    /**
     * subjectId and parentId hold the most recently tapped reply and are read only when the
     * dialog's event arrives, so a new reply always targets the last tapped item.
     */
    private String subjectId;
    private String parentId;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudyQuestionDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_question_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        titleBar.getCenterTextView().setText("答疑详情");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String title) {
                if (action == 2) {
                    finish();
                }
            }
        });

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        // Retry empties the list and reloads; without a question no request is made, and the
        // loading state stays shown.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                mAdapter.removeAll();
                if (uqBean != null) {
                    getMData();
                }
            }
        });

        // Draws a divider of size 1 in opaque colour 0xFFDDDDDD between the replies.
        StudyDividerLine dividerLine = new StudyDividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(dividerLine);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new StudyQuestionDetailAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击回复
                subjectId = mAdapter.getItem(position).getSubject_id();
                parentId = mAdapter.getItem(position).getId();
                // One dialog instance is created lazily and reused for every tap.
                if (commentDialog == null) {
                    commentDialog = new StudyQuestionCommentDialog();
                }
                commentDialog.show(getSupportFragmentManager(), "StudyQuestionComment");
            }
        });

        // Without the parcel, no header is filled and no request is made.
        if (getIntent().getExtras() != null) {
            uqBean = getIntent().getExtras().getParcelable("userQuestionBean");
        }
        if (uqBean != null) {
            initMView();
            getMData();
        }

    }

    /**
     * Left empty because request state is shown through the loading layout in getReplyDone and
     * showError.
     */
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
    public void getReplyDone(List<StudyQuestionReplyBean> questionReplyBeenList) {
        // A null list and an empty list both show the empty state; for example, a question with
        // zero replies never shows an empty list view.
        if (questionReplyBeenList != null && questionReplyBeenList.size() != 0) {
            mAdapter.setNewData(questionReplyBeenList);
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void showError() {
        loading.showError();
    }

    @Override
    public void replyQuestionDone(boolean isSuc) {
        // The keyboard is hidden and the dialog is closed whether or not the reply succeeded; only
        // on success is the list reloaded, so after a failure the old replies stay.
        hideSoftInput();
        // The isAdded check skips dismissing a dialog that was never shown or is already closed.
        if (commentDialog != null && commentDialog.isAdded()) {
            commentDialog.dismiss();
        }
        if (isSuc)
            getMData();
    }

    /**
     * 初始化视图
     */
    private void initMView() {
        // Each header field is set only when its value is non-empty, so missing values leave the
        // layout's own text in place.
        if (!TextUtils.isEmpty(uqBean.getSUBJECT_TITLE())) {
            txtSubjectTitle.setText(uqBean.getSUBJECT_TITLE());
        }
        if (!TextUtils.isEmpty(uqBean.getSUBJECT_CONTENT())) {
            // The question body is HTML and is rendered through RichText rather than set as plain
            // text.
            RichText.fromHtml(uqBean.getSUBJECT_CONTENT()).into(txtContent);
        }
        if (!TextUtils.isEmpty(uqBean.getREALNAME())) {
            txtRealName.setText(uqBean.getREALNAME());
        }
        if (!TextUtils.isEmpty(uqBean.getCREATED_DT())) {
            txtTime.setText(uqBean.getCREATED_DT());
        }
        if (!TextUtils.isEmpty(uqBean.getREPLY_COUNT())) {
            txtReplyCount.setText(uqBean.getREPLY_COUNT());
        }
    }

    /**
     * 获取当前问题所有评论
     */
    private void getMData() {
        if (mPresenter != null){
            // Replies are fetched by the question's SUBJECT_ID, not by the subject id stored from
            // a tapped reply.
            mPresenter.getReplay(uqBean.getSUBJECT_ID());
        }
    }

    /**
     * updateWithTag depends on this screen receiving event bus posts, and this override requests
     * that.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    public void hideSoftInput() {
        // The decor view's window token identifies this window; flag 0 requests no special hiding
        // conditions.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Receives only events posted with the tag "StudyQuestionComment".
     */
    @Subscriber(tag = "StudyQuestionComment")
    private void updateWithTag(StudyQuestionCommentEvent event) {
        try {
            if (mPresenter != null){
                // The text is URL-encoded as UTF-8 before sending, so "a b" becomes "a+b"; the
                // user id comes from StudyConstants.
                mPresenter.replyQuestion(subjectId, URLEncoder.encode(event.getContent(), "UTF-8"), parentId, StudyConstants.userId);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
