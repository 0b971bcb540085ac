/*
 * Shows one discussion reply with its nested replies and lets the user post a reply to it.
 * initData copies the parcelled reply plus a set of counters and flags from the intent extras,
 * then initMView wires the title bar and input field and initMData fills the header and list from
 * that reply. Tapping the input opens a comment dialog, and the text it submits arrives as a
 * tagged event-bus post that is stored and handed to the presenter. When the presenter reports
 * success, onReleaseSuccess prepends a local copy of the reply to the list, posts follow-up events
 * chosen by openType and dismisses the dialog.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.component.DaggerStudyDiscussionReplyDetailComponent;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyDetailContract;
import com.ixlavia.study.mvp.model.bean.StudyCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyCommentSubBean;
import com.ixlavia.study.mvp.model.bean.StudyCommentSubMapBean;
import com.ixlavia.study.mvp.presenter.StudyDiscussionReplyDetailPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyDiscussionReplyDetailAdapter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyReleaseNoTitleCommentEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.fragment.StudyCommentDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StudyDiscussionReplyDetailActivity extends BaseActivity<StudyDiscussionReplyDetailPresenter> implements StudyDiscussionReplyDetailContract.View {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R2.id.detailIcon)
    CircleImageView detailIcon;
    @BindView(R2.id.detailTitle)
    TextView detailTitle;
    @BindView(R2.id.detailContent)
    TextView detailContent;
    @BindView(R2.id.detailName)
    TextView detailName;
    @BindView(R2.id.detailTime)
    TextView detailTime;
    @BindView(R2.id.detailLayout)
    LinearLayout detailLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.detailCommentLayout)
    LinearLayout detailCommentLayout;
    @BindView(R2.id.addEdit)
    EditText addEdit;
    @BindView(R2.id.addComment)
    LinearLayout addComment;


    /**
     * Obtained from the app component in initData before initMData runs, which needs it to load
     * the avatar.
     */
    private ImageLoader mImageLoader;
    private StudyDiscussionReplyDetailAdapter mAdapter;
    /**
     * The reply being displayed; stays null when the intent has no extras, in which case initMData
     * leaves every view unfilled and mAdapter is never created.
     */
    private StudyCommentBean bean;
    /**
     * Created on the first tap on addEdit and reused for later taps; onReleaseSuccess dismisses
     * it.
     */
    private StudyCommentDialogFragment commentDialogFragment;
    private String actId;
    private String taskId;
    /**
     * mainCount, layerCount, myCount, needCode, needPoint and replyCount are not read here; they
     * are passed unchanged to the presenter with each release in updateWithTag.
     */
    private String mainCount;
    private String layerCount;
    private String myCount;
    private String needCode;
    private String needPoint;
    private String replyCount;
    /**
     * Only handed to the comment dialog when it is created.
     */
    private String mainWordCount;
    private String isMyReply;
    private boolean canComment;
    /**
     * commentTitle and commentContent are captured when the dialog's event arrives, so that
     * notification can build the local list entry once the request succeeds.
     */
    private String commentTitle;
    private String commentContent;
    /**
     * Only 1 and 2 lead notification to post events. It becomes -1 when extras exist without
     * "OpenType" and stays 0 when there are no extras, so neither case posts anything.
     */
    private int openType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudyDiscussionReplyDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_discussion_reply_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // Extras are read only when the intent carries a bundle; otherwise every field keeps its
        // default value.
        if (getIntent().getExtras() != null) {
            bean = getIntent().getExtras().getParcelable("DetailData");
            actId = getIntent().getStringExtra("ActId");
            taskId = getIntent().getStringExtra("TaskId");
            mainCount = getIntent().getStringExtra("MainCount");
            layerCount = getIntent().getStringExtra("layerCount");
            myCount = getIntent().getStringExtra("myCount");
            needCode = getIntent().getStringExtra("needCode");
            needPoint = getIntent().getStringExtra("needPoint");
            replyCount = getIntent().getStringExtra("replyCount");
            mainWordCount = getIntent().getStringExtra("mainWordCount");
            isMyReply = getIntent().getStringExtra("ismyreply");
            canComment = getIntent().getBooleanExtra("canComment", false);
            canComment = getIntent().getBooleanExtra("canComment", false);
            openType = getIntent().getIntExtra("OpenType", -1);
        }
        // Listeners are wired first, then the views are filled from the values read above.
        initMView();
        initMData();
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
    public void killMyself() {
        finish();
    }

    /**
     * Called by the presenter after releaseNoTitleComment succeeds: shows the message, prepends
     * the new reply and posts events, then closes the dialog that produced the text.
     */
    @Override
    public void onReleaseSuccess() {
        disPlayGeneralMsg("发布成功");
        notification();
        commentDialogFragment.dismiss();
    }

    @Override
    public void onReleaseFailure() {
        // The comment dialog is not dismissed here, so it stays on screen after a failed release.
        disPlayGeneralMsg("发布失败，请稍后再试");
    }

    /**
     * 初始化头布局
     */
    private void initMView() {
        titleBar.getCenterTextView().setText("讨论详情");
        // Only action value 2 closes the screen; any other title-bar action is ignored.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
        addEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap creates and shows the dialog through initFragment; every later tap
                // shows the same instance again.
                if (commentDialogFragment != null) {
                    commentDialogFragment.show(getSupportFragmentManager(), "StudyCommentDialogFragment");
                } else {
                    initFragment();
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initMData() {
        if (bean != null) {
            // The avatar is requested only for a non-empty path that passes the URL check, and not
            // while the activity is finishing; otherwise the view keeps its layout image.
            if (bean.getIMG_PATH() != null && bean.getIMG_PATH().length() != 0) {
                if (RegexUtils.isURL(bean.getIMG_PATH())) {
                    if (!isFinishing()) {
                        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                                .url(bean.getIMG_PATH())
                                .imageView(detailIcon)
                                .build());
                    }
                }
            }
            // Each text view is set only when its value is non-empty, so a null or empty field
            // leaves the layout's own text in place.
            if (bean.getREPLY_TITLE() != null && bean.getREPLY_TITLE().length() != 0) {
                detailTitle.setText(bean.getREPLY_TITLE());
            }
            if (bean.getFORUM_CONTENT() != null && bean.getFORUM_CONTENT().length() != 0) {
                // The body is treated as HTML and rendered into the text view by RichText.
                RichText.fromHtml(bean.getFORUM_CONTENT()).into(detailContent);
            }
            if (bean.getUSER_NAME() != null && bean.getUSER_NAME().length() != 0) {
                detailName.setText(bean.getUSER_NAME());
            }
            if (bean.getCREATED_DT() != null && bean.getCREATED_DT().length() != 0) {
                detailTime.setText(bean.getCREATED_DT());
            }

            // The adapter exists only when bean is present, which is why notification checks
            // mAdapter for null.
            mAdapter = new StudyDiscussionReplyDetailAdapter();
            //不滑动
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mAdapter);
            // An empty or missing reply list leaves the adapter empty rather than passing it null.
            if (bean.getREPLY_LIST() != null && bean.getREPLY_LIST().size() != 0) {
                mAdapter.setNewData(bean.getREPLY_LIST());
            }
            // The input row is hidden only when isMyReply is exactly "ismyreply" and canComment is
            // false; with canComment true, or isMyReply empty, it stays visible.
            if (!TextUtils.isEmpty(isMyReply)) {
                if (!canComment && isMyReply.equals("ismyreply")) {
                    addComment.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initFragment() {
        // Builds the dialog with the word count from the extras and keeps it in the field so later
        // taps reuse it.
        commentDialogFragment = StudyCommentDialogFragment.newInstance(true, mainWordCount);
        commentDialogFragment.show(getSupportFragmentManager(), "StudyCommentDialogFragment");
    }

    private void notification() {
        // Builds a local entry for the just-posted reply from the captured title and content,
        // without reloading from the server.
        StudyCommentSubBean subBean = new StudyCommentSubBean();
        StudyCommentSubMapBean subMapBean = new StudyCommentSubMapBean();
        subMapBean.setREPLY_TITLE(commentTitle);
        subMapBean.setFORUM_CONTENT(commentContent);
        // The timestamp is the device's current time in TimeUtils' default format, not a time
        // returned by the server.
        subMapBean.setCREATED_DT(TimeUtils.date2String(new Date(System.currentTimeMillis())));//本地日期时间
        subBean.setMap(subMapBean);
        if (mAdapter != null) {
            // Inserting at index 0 puts the new reply at the top; the whole list is then redrawn.
            mAdapter.getData().add(0, subBean);
            mAdapter.notifyDataSetChanged();
        }
        // openType 1 posts the "Refresh" and "StudyDone" tags, 2 posts "VideoActFinish", and any
        // other value posts nothing.
        if (openType == 1) {
            EventBus.getDefault().post(new StudyRefreshEvent(), "Refresh");
            EventBus.getDefault().post(new StudyDoneEvent(), "StudyDone");
        } else if (openType == 2) {
            EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
        }
    }

    /**
     * Receives the dialog's submission posted under the "StudyReleaseNoTitleComment" tag.
     */
    @Subscriber(tag = "StudyReleaseNoTitleComment")
    private void updateWithTag(StudyReleaseNoTitleCommentEvent event) {
        // The text is stored before the request so that onReleaseSuccess can show it once the
        // presenter answers.
        commentTitle = event.getCommentTitle();
        commentContent = event.getCommentContent();
        if (mPresenter != null) {
            // Sends the content, the shown reply's id and author name, and the counters from the
            // extras; it dereferences bean, so it relies on DetailData having been supplied.
            mPresenter.releaseNoTitleComment(actId, taskId, event.getCommentContent(), bean.getFORUM_REPLY_ID()
                    , mainCount, layerCount, myCount, needCode, needPoint,
                    bean.getUSER_NAME(), replyCount);
        }

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    /**
     * Opts this screen into event-bus use; the tagged subscriber above depends on receiving those
     * posts.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Reports that this screen hosts fragments, as the comment dialog is shown through its
     * fragment manager.
     */
    @Override
    public boolean useFragment() {
        return true;
    }
}
