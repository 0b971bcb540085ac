/*
 * Shows the reply list for one discussion activity and lets the user post a new reply. initData
 * reads the activity settings from the fragment arguments, builds the list and asks the presenter
 * for replies; the presenter answers through discussionReplyDone, which fills the adapter or shows
 * the empty state. Tapping the input field opens a bottom comment dialog, and a
 * StudyReleaseCommentEvent tagged "StudyReleaseComment" carries its title and content to the
 * presenter's releaseComment together with the stored limits. On success the list is reloaded and,
 * depending on openType, a study-done or video-finish event is posted; a "Refresh" event also
 * reloads the list.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.component.DaggerStudyDiscussionReplyComponent;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyContract;
import com.ixlavia.study.mvp.model.bean.StudyCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionReplyBean;
import com.ixlavia.study.mvp.presenter.StudyDiscussionReplyPresenter;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionReplyDetailActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyDiscussionReplyAdapter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyReleaseCommentEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 讨论互动回复列表
 */
public class StudyDiscussionReplyFragment extends BaseFragment<StudyDiscussionReplyPresenter> implements StudyDiscussionReplyContract.View {


    /**
     * These fields are not private because the binding class assigns them directly on the
     * fragment.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.addEdit)
    EditText addEdit;
    @BindView(R2.id.addComment)
    LinearLayout addComment;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    /**
     * The root view is cached, so the layout is inflated only once per fragment instance even when
     * the view is recreated.
     */
    private View mView;
    private StudyDiscussionReplyAdapter mAdapter;
    /**
     * The dialog is created on the first tap of addEdit and reused afterwards; onReleaseSuccess
     * dismisses it.
     */
    private StudyCommentDialogFragment dialogFragment;
    /**
     * Each is read from the arguments in initData, stays null if its key is missing, and is passed
     * through unchanged to the detail activity and to releaseComment.
     */
    private String actId, actType, taskId, mainWordCount, mainCount, layerCount, needMyCount, myReplayCount, needTypeCode, needPoint;
    /**
     * 1 and 2 choose which completion event onReleaseSuccess posts; getInt returns 0 for a missing
     * key, so then neither event is posted.
     */
    private int openType;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Building the component with this fragment as the view injects mPresenter and lets it
        // call back showMessage, discussionReplyDone and the release callbacks.
        DaggerStudyDiscussionReplyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 如果mView已经存在则直接返回, 否则实例化mView
        if (null == mView) {
            mView = inflater.inflate(R.layout.study_fragment_discussion_reply, container, false);
        } else {
            // A reused view may still be attached to its old container, and Android throws
            // IllegalStateException when a view that already has a parent is added again, so it is
            // detached first.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments every setting stays null and openType is 0, yet the list is still
        // built and requested; initMView must run before getMData so mAdapter exists when the
        // reply arrives.
        if (getArguments() != null) {
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
            openType = getArguments().getInt("OpenType");
            mainWordCount = getArguments().getString("MainWordCount");//主贴上限
            mainCount = getArguments().getString("MainCount");//互动积分主贴上限
            layerCount = getArguments().getString("LayerCount");//互动积分分楼数上限
            needMyCount = getArguments().getString("MyCount");//自己的主贴数要求
            myReplayCount = getArguments().getString("MyReplayCount");//自己的回贴数要求
            needTypeCode = getArguments().getString("NeedTypeCode");
            needPoint = getArguments().getString("NeedPoint");
        }
        //初始化界面
        initMView();
        //获取数据
        getMData();
    }


    @Override
    public void showMessage(String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * A null bean, a null list and an empty list all show the empty state; only a non-empty list
     * is shown.
     */
    @Override
    public void discussionReplyDone(StudyDiscussionReplyBean bean) {
        if (bean != null) {
            List<StudyCommentBean> list = bean.getDataList();
            if (list != null && list.size() != 0) {
                // setNewData replaces the old items instead of appending, so a reload after
                // posting shows the current list without duplicates.
                mAdapter.setNewData(list);
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        } else {
            loading.showEmpty();
        }
    }

    @Override
    protected void loadData() {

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
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * The order is: dismiss the dialog, request the list again, then post the completion event for
     * the opener.
     */
    @Override
    public void onReleaseSuccess() {
        disPlayGeneralMsg("发布成功");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        getMData();
        // openType 1 posts StudyDoneEvent to "StudyDone", 2 posts StudyVideoActFinishEvent to
        // "VideoActFinish", and any other value posts nothing.
        if (openType == 1) {
            //发送学习完成事件
            EventBus.getDefault().post(new StudyDoneEvent(), "StudyDone");
        } else if (openType == 2) {
            //发送视频关闭事件
            EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
        }
    }

    @Override
    public void onReleaseFailure() {
        disPlayGeneralMsg("发布失败");
    }


    private void initMView() {
        // The app component's image loader is handed to the adapter so rows can load images.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        StudyDividerLine line = new StudyDividerLine(1);
        line.setSize(1);
        // ARGB value, an opaque light grey.
        line.setColor(0xffdddddd);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(line);
        mAdapter = new StudyDiscussionReplyAdapter(mContext, imageLoader, mainWordCount, true);
        recyclerView.setAdapter(mAdapter);
        // Tapping a reply opens the detail activity with the tapped position, every setting and
        // the reply itself; several keys differ from those read in initData, e.g. "LayerCount"
        // arrives and leaves as "layerCount", "MyCount" as "myCount".
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, StudyDiscussionReplyDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putInt("OpenType", openType);
                bundle.putString("ActId", actId);
                bundle.putString("TaskId", taskId);
                bundle.putString("ActType", actType);
                bundle.putString("MainCount", mainCount);//主贴上限
                bundle.putString("layerCount", layerCount);
                bundle.putString("myCount", needMyCount);
                bundle.putString("needCode", needTypeCode);
                bundle.putString("needPoint", needPoint);
                bundle.putString("replyCount", myReplayCount);
                bundle.putString("mainWordCount", mainWordCount);
                // The item must implement Parcelable to travel in the bundle; otherwise this cast
                // throws ClassCastException.
                bundle.putParcelable("DetailData", (Parcelable) mAdapter.getItem(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The first tap creates the dialog via initFragment; later taps show the same instance
        // again.
        addEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogFragment != null) {
                    dialogFragment.show(getChildFragmentManager(), "StudyCommentDialogFragment");
                } else {
                    initFragment();
                }
            }
        });
    }

    /**
     * With no presenter nothing is requested and the loading layout keeps its current state; the
     * last argument is always an empty string here.
     */
    private void getMData() {
        if (mPresenter != null) {
            mPresenter.getDiscussionReply(taskId, actId, actType, "");
        }
    }

    /**
     * 底部弹出框
     */
    private void initFragment() {
        // mainWordCount is handed to the dialog along with the fixed false flag.
        dialogFragment = StudyCommentDialogFragment.newInstance(false, mainWordCount);
        dialogFragment.show(getChildFragmentManager(), "StudyCommentDialogFragment");
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Any StudyRefreshEvent tagged "Refresh" reloads the list; the event's contents are ignored.
     */
    @Subscriber(tag = "Refresh")
    private void updateWithTag(StudyRefreshEvent event) {
        getMData();
    }

    /**
     * Only title and content come from the event; the result returns through onReleaseSuccess or
     * onReleaseFailure.
     */
    @Subscriber(tag = "StudyReleaseComment")
    private void updateWithTag(StudyReleaseCommentEvent event) {
        if (event != null && mPresenter != null) {
            mPresenter.releaseComment(actId, taskId, actType, event.getCommentTitle(), event.getCommentContent(), mainCount, layerCount, needMyCount, myReplayCount, needTypeCode, needPoint);
        }
    }

}
