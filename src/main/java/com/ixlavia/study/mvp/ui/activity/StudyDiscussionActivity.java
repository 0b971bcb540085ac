/*
 * Shows one discussion task. It reads the task id, activity id, type, open type and title from the
 * launching intent, then asks the presenter for the discussion. From the reply it fills the
 * header, the requirement, the comment count and a three-page tab pager. The presenter calls back
 * into discussionDone or showError, which move the LoadingLayout between content, empty and error,
 * and the retry button repeats the same request. The slide-menu base class gets its menu views
 * through the overridden getters, and exam-type discussions lock the side menu and show the point
 * header instead of the course menu button.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.component.DaggerStudyDiscussionComponent;
import com.ixlavia.study.mvp.contract.StudyDiscussionContract;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionBean;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionContentBean;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionSubBean;
import com.ixlavia.study.mvp.presenter.StudyDiscussionPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyDiscussionTabAdapter;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionMyCommentFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionMyReplyFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionReplyFragment;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 讨论界面
 * 其中tab_replyFragment为【回复】页面
 */
public class StudyDiscussionActivity extends StudySlideMenuActivity<StudyDiscussionPresenter> implements StudyDiscussionContract.View {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    @BindView(R2.id.discussionTitle)
    TextView discussionTitle;
    @BindView(R2.id.discussionContent)
    TextView discussionContent;
    @BindView(R2.id.commentNum)
    TextView commentNum;
    @BindView(R2.id.commentReq)
    TextView commentReq;
    @BindView(R2.id.indicator)
    TabPageIndicator indicator;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.menuRecyclerView)
    RecyclerView menuRecyclerView;
    @BindView(R2.id.menuLoading)
    LoadingLayout menuLoading;
    @BindView(R2.id.teacherHeadImage)
    CircleImageView teacherHeadImage;
    @BindView(R2.id.menuTitleOne)
    TextView menuTitleOne;
    @BindView(R2.id.menuTitleTwo)
    TextView menuTitleTwo;
    @BindView(R2.id.menuTitleThree)
    TextView menuTitleThree;
    @BindView(R2.id.courseMenu)
    TextView courseMenu;
    @BindView(R2.id.mainSlideMenu)
    SlideMenuLayout mainSlideMenu;
    @BindView(R2.id.headerMenu)
    RelativeLayout mHeaderMenu;
    @BindView(R2.id.txtNeedPoint)
    TextView txtNeedPoint;
    @BindView(R2.id.txtMyPoint)
    TextView txtMyPoint;
    @BindView(R2.id.txtDone)
    TextView txtDone;
    @BindView(R2.id.headerPoint)
    LinearLayout headerPoint;

    private String taskId;//课程taskId
    private String actId;//课程Id
    private String actType;//课程actType
    private String title;//课程title
    /**
     * Text form of the main word count, filled in initMData and passed only to the reply page as a
     * String argument.
     */
    private String mainWordCount;
    /**
     * Read with getInt, so it is 0 when the intent has no OpenType extra; it is only forwarded to
     * the reply page.
     */
    private int openType;

    /**
     * Both beans are set in initMData and read again by initFragment, which dereferences them
     * without null checks.
     */
    private StudyDiscussionContentBean contentBean;//接口返回的实体
    private StudyDiscussionSubBean subBean;//接口返回的实体

    /**
     * These getters hand the slide-menu base class the ids and views of its menu container, menu
     * loading layout, menu list, teacher header and point header, so they must match ids in
     * study_activity_discussion.
     */
    @Override
    public int getSlideMenuLayout() {
        return R.id.mainSlideMenu;
    }

    @Override
    public int getLoadingLayout() {
        return R.id.menuLoading;
    }

    @Override
    public int getRecycleView() {
        return R.id.menuRecyclerView;
    }

    @Override
    public View getTeacherView() {
        return mHeaderMenu;
    }

    @Override
    public View getHeaderPointView() {
        return headerPoint;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injects mPresenter here; getData does nothing if the presenter was never
        // injected.
        DaggerStudyDiscussionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_discussion;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All extras are optional: with no extras the ids and title stay null and are still sent
        // to the presenter.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            actType = getIntent().getExtras().getString("ActType");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
        }
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action code 2 closes the screen; every other action is ignored.
                if (action == 2) {
                    killMyself();
                }
            }
        });
        titleBar.getCenterTextView().setText(title);
        menuTitleOne.setText(title);
        // Hands the activity id to the inherited getCurrentActionId before the discussion is
        // requested.
        getCurrentActionId(actId);

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the view to its loading state first, so the later discussionDone or
                // showError call can switch it again.
                loading.showLoading();
                getData();
            }
        });
        getData();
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
    public void killMyself() {
        finish();
    }

    @Override
    public void discussionDone(StudyDiscussionBean bean) {
        // A null result counts as no data, not as a failure; failures arrive through showError
        // instead.
        if (bean != null) {
            initMData(bean);
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void showError() {
        loading.showError();
    }

    private void getData() {
        if (mPresenter != null) {
            mPresenter.getDiscussion(taskId, actId, actType);
        }
    }

    /**
     * 初始化界面数据
     *
     * @param bean
     */
    private void initMData(StudyDiscussionBean bean) {
        // There are three outcomes: no forum info shows the empty view; forum info without
        // FORUMINFO shows content but gives the pager no pages; both present builds the tabs.
        contentBean = bean.getForumInfo();
        if (contentBean != null) {
            subBean = bean.getForumInfo().getFORUMINFO();
            if (subBean != null) {
                if (subBean.getFORUM_TITLE() != null) {
                    discussionTitle.setText(subBean.getFORUM_TITLE());
                }
                if (subBean.getFORUM_CONTENT() != null) {
                    RichText.fromHtml(subBean.getFORUM_CONTENT()).into(discussionContent);
                }
                if (subBean.getACT_REQUIRE_MESSAGE() != null) {
                    commentReq.setText("要求：" + subBean.getACT_REQUIRE_MESSAGE());
                }

                // Point header text is set for every discussion, but the header is only visible
                // when the examination type is "1".
                setHeaderPoint(subBean.getNEED_POINT(), subBean.getPRO_OVER());
                //考试：不能拖出右边的界面；显示头部的积分；学习：正常显示
                if ("1".equals(subBean.getEXAMINATION_TYPE())) {
                    headerPoint.setVisibility(View.VISIBLE);
                    canSlide(false);
                    courseMenu.setVisibility(View.GONE);
                } else {
                    headerPoint.setVisibility(View.GONE);
                    canSlide(true);
                    courseMenu.setVisibility(View.VISIBLE);
                }

            }
            if (contentBean.getFORUM_COUNT() != null) {
                // The count is read again through bean.getForumInfo(), the same object already
                // held in contentBean.
                commentNum.setText(bean.getForumInfo().getFORUM_COUNT());
            }
            if (subBean != null && !TextUtils.isEmpty(subBean.getMAIN_WORD_COUNT() + "")) {
                mainWordCount = subBean.getMAIN_WORD_COUNT() + "";
            }

            // Tabs are built only when FORUMINFO is present, because initFragment reads counts and
            // point settings from subBean and contentBean without null checks.
            if (subBean != null) {
                StudyDiscussionTabAdapter mAdapter = new StudyDiscussionTabAdapter(getSupportFragmentManager(), initFragment());
                viewpager.setAdapter(mAdapter);
                indicator.setViewPager(viewpager);
                StudyTabPagerIndicatorTool mTool = new StudyTabPagerIndicatorTool();
                // Styles the indicator after it is attached to the pager, so the tab views it
                // styles already exist.
                mTool.setTabPagerIndicator(StudyDiscussionActivity.this, indicator);
            }
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    /**
     * 初始化Fragment
     */
    private List<Fragment> initFragment() {
        // The list order sets the page order: reply is page 0, then my replies, then my comments.
        List<Fragment> mList = new ArrayList<>();
        //我的评论
        StudyDiscussionMyCommentFragment tab_myCommentFragment = new StudyDiscussionMyCommentFragment();
        // Each page gets its own Bundle carrying the same ActId, ActType and TaskId values this
        // screen was launched with.
        Bundle myCommentBundle = new Bundle();
        myCommentBundle.putString("ActId", actId);
        myCommentBundle.putString("ActType", actType);
        myCommentBundle.putString("TaskId", taskId);
        tab_myCommentFragment.setArguments(myCommentBundle);
        //我的回复
        StudyDiscussionMyReplyFragment tab_myReplyFragment = new StudyDiscussionMyReplyFragment();
        Bundle myReplyBundle = new Bundle();
        myReplyBundle.putString("ActId", actId);
        myReplyBundle.putString("ActType", actType);
        myReplyBundle.putString("TaskId", taskId);
        tab_myReplyFragment.setArguments(myReplyBundle);
        //回复
        StudyDiscussionReplyFragment tab_replyFragment = new StudyDiscussionReplyFragment();
        Bundle replyBundle = new Bundle();
        replyBundle.putString("ActId", actId);
        replyBundle.putString("ActType", actType);
        replyBundle.putString("TaskId", taskId);
        // Only the reply page receives the open type, the word count, the main, layer and personal
        // counts, and the point requirement.
        replyBundle.putInt("OpenType", openType);
        replyBundle.putString("MainWordCount", mainWordCount);

        replyBundle.putString("MainCount", subBean.getMAIN_COUNT());
        replyBundle.putString("LayerCount", subBean.getLAYER_COUNT());
        replyBundle.putString("MyCount", contentBean.getMY_COUNT());
        replyBundle.putString("MyReplayCount", contentBean.getMY_REPLAY_COUNT());

        replyBundle.putString("NeedTypeCode", subBean.getNEED_TYPE_CODE());
        replyBundle.putString("NeedPoint", subBean.getNEED_POINT());

        tab_replyFragment.setArguments(replyBundle);

        mList.add(tab_replyFragment);
        mList.add(tab_myReplyFragment);
        mList.add(tab_myCommentFragment);
        return mList;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @OnClick(R2.id.courseMenu)
    public void onViewClicked() {
        // Opens the right-hand course menu; the button is hidden for exam discussions, where
        // sliding is also disabled.
        mainSlideMenu.openRightSlide();
    }
}
