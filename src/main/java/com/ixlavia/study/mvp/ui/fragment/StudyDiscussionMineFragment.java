/*
 * Loads the discussion comments of one activity for the current user, keeps only those the
 * subclass's accept method approves, and lists them; tapping one opens the reply detail screen.
 * initView builds the view once and reuses it later. initData reads the ids from the arguments,
 * wires the list and the loading layout, and sends the first request. The presenter answers
 * through discussionReplyDone. The retry button and a "Refresh" event on the event bus both send
 * the same request again, using StudyConstants.userId as the user.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyContract;
import com.ixlavia.study.mvp.model.bean.StudyCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionReplyBean;
import com.ixlavia.study.mvp.presenter.StudyDiscussionReplyPresenter;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionReplyDetailActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyDiscussionReplyAdapter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 讨论中 "我的评论" 与 "我的回复" 的共同部分: 取与本人有关的评论, 由子类挑出要显示的,
 * 点开后只能查看 (详情界面不显示回复框).
 */
public abstract class StudyDiscussionMineFragment extends BaseFragment<StudyDiscussionReplyPresenter> implements StudyDiscussionReplyContract.View {

    /**
     * Both views are looked up in initView from the inflated layout, so initData must run after
     * initView.
     */
    RecyclerView recyclerView;
    LoadingLayout loading;

    /**
     * The root view is kept after the first inflate, so the list and its adapter survive when the
     * fragment's view is recreated.
     */
    private View mView;
    private StudyDiscussionReplyAdapter mAdapter;
    /**
     * Read from the argument keys ActId, ActType and TaskId. Without arguments they stay null and
     * are still sent with the request.
     */
    private String actId, actType, taskId;

    /**
     * 这条评论是否显示在本页
     */
    protected abstract boolean accept(StudyCommentBean bean);

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == mView) {
            mView = inflater.inflate(R.layout.study_fragment_discussion_mine, container, false);
            recyclerView = mView.findViewById(R.id.recyclerView);
            loading = mView.findViewById(R.id.loading);
        } else {
            // A kept view may still hang on its old container, and a view with a parent cannot be
            // added to another one, so it is detached before being returned.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        return mView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        StudyDividerLine line = new StudyDividerLine(1);
        line.setSize(1);
        line.setColor(0xffdddddd);
        recyclerView.addItemDecoration(line);
        mAdapter = new StudyDiscussionReplyAdapter(mContext, ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, StudyDiscussionReplyDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen gets the whole comment as a Parcelable, its row position and
                // the "ismyreply" marker, with canComment set to false.
                bundle.putParcelable("DetailData", mAdapter.getItem(position));
                bundle.putInt("position", position);
                bundle.putString("ismyreply", "ismyreply");
                bundle.putBoolean("canComment", false);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading state is shown before the request so the error view is replaced
                // while waiting.
                loading.showLoading();
                getMData();
            }
        });
        getMData();
    }

    private void getMData() {
        // If the presenter has not been injected, no request is sent and the loading layout keeps
        // its current state.
        if (mPresenter != null) {
            mPresenter.getDiscussionReply(taskId, actId, actType, StudyConstants.userId);
        }
    }

    @Override
    public void discussionReplyDone(StudyDiscussionReplyBean bean) {
        // The comments are filtered in the order the server sends them. A null bean or a null list
        // gives no matches. For example, 5 comments of which 2 pass accept put 2 rows in the
        // adapter.
        List<StudyCommentBean> mine = new ArrayList<>();
        if (bean != null && bean.getDataList() != null) {
            for (StudyCommentBean comment : bean.getDataList()) {
                if (accept(comment)) {
                    mine.add(comment);
                }
            }
        }
        // When nothing matches, the adapter is not cleared; its old rows are only hidden behind
        // the empty view.
        if (mine.size() != 0) {
            mAdapter.setNewData(mine);
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    /**
     * 本页不发表评论
     */
    @Override
    public void onReleaseSuccess() {

    }

    @Override
    public void onReleaseFailure() {

    }

    /**
     * 在讨论中发表或回复成功后重新加载
     */
    @Subscriber(tag = "Refresh")
    private void updateWithTag(StudyRefreshEvent event) {
        // Sends the same request with the stored ids; the result again goes through
        // discussionReplyDone and the subclass filter.
        getMData();
    }

    @Override
    public boolean useEventBus() {
        // Returning true registers this fragment with the event bus, which the "Refresh"
        // subscriber above needs.
        return true;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter are shown through the base fragment's general message
        // display.
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
