/*
 * Shows a student's classroom for one course as one scroll view with three stacked sections: live
 * lessons, homework and questions. Each section has a tab header that highlights as the user
 * scrolls or taps it. startActivity packs the course id, class id and a target section as Intent
 * extras; initData reads them, wires the three lists and asks the presenter for all three data
 * sets. The presenter answers through the ClassroomContract.View callbacks, which fill the
 * adapters or swap in empty views. showContent measures the section tops after layout and scrolls
 * to the requested section, and a StudyDone event makes the next load show and then clear a
 * loading indicator.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.HoldTabScrollView;
import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.study.service.StudyService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerClassroomComponent;
import com.ixlavia.ouc.di.module.ClassroomModule;
import com.ixlavia.ouc.mvp.contract.ClassroomContract;
import com.ixlavia.ouc.mvp.model.bean.HomeworkBean;
import com.ixlavia.ouc.mvp.model.bean.LiveBean;
import com.ixlavia.ouc.mvp.model.bean.WeibaTeacherBean;
import com.ixlavia.ouc.mvp.presenter.ClassroomPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.CourseIndexHomeworkAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.LiveAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.QuestionAdapter;
import com.ixlavia.ouc.utils.CommonUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 学员课堂页面
 */
public class ClassroomActivity extends BaseActivity<ClassroomPresenter> implements ClassroomContract.View {

    /**
     * initData reads this with EXTRA_SKIP_LIVE as the default, and showContent acts only on the
     * homework and questions values, so live or any other value leaves the page at the top.
     */
    public static final String EXTRA_SKIP_POSITION = "EXTRA_SKIP_POSITION"; //Intent传参 --> 跳转到指定位置(作业、直播、问答)

    public static final String EXTRA_SKIP_LIVE = "EXTRA_SKIP_LIVE"; //Intent传参 --> 跳转到指定位置: 直播
    public static final String EXTRA_SKIP_HOMEWORK = "EXTRA_SKIP_HOMEWORK"; //Intent传参 --> 跳转到指定位置: 作业
    public static final String EXTRA_SKIP_QUESTIONS = "EXTRA_SKIP_QUESTIONS"; //Intent传参 --> 跳转到指定位置: 问答

    /**
     * Compared against EXTRA_SKIP_HOMEWORK and EXTRA_SKIP_QUESTIONS in showContent to choose the
     * first scroll target.
     */
    private String skipToPosition;


    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.customer_service)
    LinearLayout mCustomerService;
    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.holdTabScrollView)
    HoldTabScrollView mHoldTabScrollView;
    @BindView(R.id.txtLive)
    TextView mTxtLive;
    @BindView(R.id.viewLive)
    View mViewLive;
    @BindView(R.id.layoutLive)
    LinearLayout mLayoutLive;
    @BindView(R.id.layoutTitleLive)
    LinearLayout mLayoutTitleLive;
    @BindView(R.id.recyclerLive)
    RecyclerView mRecyclerLive;
    @BindView(R.id.txtHomework)
    TextView mTxtHomework;
    @BindView(R.id.viewHomework)
    View mViewHomework;
    @BindView(R.id.layoutHomework)
    LinearLayout mLayoutHomework;
    @BindView(R.id.layoutTitleHomework)
    LinearLayout mLayoutTitleHomework;
    @BindView(R.id.recyclerViewHomework)
    RecyclerView mRecyclerViewHomework;
    @BindView(R.id.txtQuestions)
    TextView mTxtQuestions;
    @BindView(R.id.viewQuestions)
    View mViewQuestions;
    @BindView(R.id.layoutQuestions)
    LinearLayout mLayoutQuestions;
    @BindView(R.id.layoutTitleQuestions)
    LinearLayout mLayoutTitleQuestions;
    @BindView(R.id.recyclerViewQuestions)
    RecyclerView mRecyclerViewQuestions;

    private CourseIndexHomeworkAdapter mHomeworkAdapter;

    private String courseId;
    private String classId;

    /**
     * Keys filled by startActivity and read in initData, where an absent key yields an empty
     * string.
     */
    public static final String EXTRA_CLASSID = "Extra_ClassId";
    public static final String EXTRA_COURSEID = "Extra_CourseId";


    private LiveAdapter mLiveAdapter;
    private QuestionAdapter mQuestionAdapter;
    /**
     * Parallel arrays indexed by section (0 live, 1 homework, 2 questions): tabChangeStyle finds a
     * View in mTabs and restyles the TextView at the same index, so both arrays must keep the same
     * order.
     */
    private TextView[] mTextViews;
    private View[] mTabs;

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is injected in setupActivityComponent; on each return to the foreground
        // only the homework list is fetched again, while the live and question lists come once
        // from getData.
        if (mPresenter != null) {
            mPresenter.getHomeworkList(User.Instance().getStudentId(), "", courseId, "");
        }
    }

    /**
     * Puts course id, class id and the target section into a Bundle under the EXTRA_* keys; skipTo
     * is expected to be one of the EXTRA_SKIP_* values.
     */
    public static void startActivity(Context context, String course, String classid, String skipTo) {

        Intent intent = new Intent(context, ClassroomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COURSEID, course);
        bundle.putString(EXTRA_CLASSID, classid);
        bundle.putString(EXTRA_SKIP_POSITION, skipTo);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public boolean useEventBus() {
        // Returning true lets the base activity register with the event bus, so updateWithTag
        // receives StudyDone events.
        return true;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // ClassroomModule binds this activity as the contract view, and inject(this) sets
        // mPresenter through ClassroomActivity_MembersInjector.
        DaggerClassroomComponent
                .builder()
                .appComponent(appComponent)
                .classroomModule(new ClassroomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_classroom;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: extras must be read before the adapters and getData use courseId and
        // classId, and mTabs/mTextViews must exist before a scroll or a tab click reaches
        // tabChangeStyle.
        initStatusBarFill();

        if (getIntent().getExtras() != null) {
            courseId = getIntent().getExtras().getString(EXTRA_COURSEID, "");
            classId = getIntent().getExtras().getString(EXTRA_CLASSID, "");
            skipToPosition = getIntent().getExtras().getString(EXTRA_SKIP_POSITION, EXTRA_SKIP_LIVE);
        }

        mTabs = new View[]{mViewLive, mViewHomework, mViewQuestions};
        mTextViews = new TextView[]{mTxtLive, mTxtHomework, mTxtQuestions};

        initHomeworkAdapter();
        initLiveAdapter();
        initQuestionAdapter();

        // 根据滚动位置高亮对应的标签
        mHoldTabScrollView.setOnObservableScrollViewScrollChanged(new HoldTabScrollView.OnHoldTabScrollViewScrollChanged() {
            @Override
            public void onObservableScrollViewScrollChanged(int l, int t, int oldl, int oldt) {
                // Maps the vertical offset t to a section by the measured tops; with mHomeworkTop
                // 800 and mQuestionsTop 1500, t 400 lights live, t 800 homework and t 1600
                // questions. While both tops are still 0, any offset falls into the questions
                // branch; after measuring, t 0 matches no branch and the highlight stays as it
                // was.
                if (t < mHomeworkTop && t > 0) {
                    tabChangeStyle(mViewLive);
                } else if (t < mQuestionsTop && t >= mHomeworkTop) {
                    tabChangeStyle(mViewHomework);
                } else if (t >= mQuestionsTop) {
                    tabChangeStyle(mViewQuestions);
                }
            }
        });


        getData();
    }


    /**
     * Set by a StudyDone event so that the next showLoading/hideLoading pair actually shows and
     * closes the loading indicator; other loads run without one.
     */
    private boolean needRefresh;

    @Subscriber(tag = "StudyDone")
    private void updateWithTag(StudyDoneEvent event) {
        if (studyService != null) {
            studyService.studyLogout(this);
        }
        needRefresh = true;
    }

    @Override
    public void showLoading() {
        if (needRefresh)
            disPlayLoading();
    }

    @Override
    public void hideLoading() {
        if (needRefresh) {
            // The flag is cleared only after closing, so one StudyDone event covers a single
            // loading cycle.
            closeLoading();
            needRefresh = false;
        }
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
    public void addHomeworkData(List<HomeworkBean> data, boolean success) {
        // On success the page title comes from the first item: "课堂" alone when its course name is
        // empty, otherwise the name plus "-课堂"; a null or empty list shows the no-homework view.
        // On failure only the empty view is replaced by the not-opened layout, and items already
        // in the adapter are not cleared here.
        if (success) {
            if (data != null && data.size() > 0) {
                mTitle.setText(TextUtils.isEmpty(data.get(0).getCourseName()) ? "课堂" : data.get(0).getCourseName() + "-课堂");
                mHomeworkAdapter.setNewData(data);
            } else {
                homeworkEmptyView();//无作业
            }
        } else {
            View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_homework_unopen, null);
            mHomeworkAdapter.setEmptyView(view);//作业未开启
        }
    }

    @Override
    public void homeworkEmptyView() {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_homework_empty, null);
        mHomeworkAdapter.setEmptyView(view);//无作业
    }


    @Override
    public void addListData(List<LiveBean> data) {
        mLiveAdapter.setNewData(data);
    }

    @Override
    public void liveEmptyView() {
        mLiveAdapter.setEmptyView(emptyView());
    }

    @Override
    public void showContent() {
        // Measuring and the scroll are both posted through WeakHandlerTool's handler, with the
        // measuring Runnable queued first, so run in order the tops are set before the scroll
        // reads them; live needs no scroll since it sits at offset 0.
        mLoading.showContent();
        getViewHeightAndWidth();
        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
            @Override
            public void run() {
                if (skipToPosition.equals(EXTRA_SKIP_HOMEWORK)) { //作业
                    mHoldTabScrollView.smoothScrollToSlow(0, mHomeworkTop, 300);
                    tabChangeStyle(mViewHomework);

                } else if (skipToPosition.equals(EXTRA_SKIP_QUESTIONS)) { //问答
                    mHoldTabScrollView.smoothScrollToSlow(0, mQuestionsTop, 300);
                    tabChangeStyle(mViewQuestions);

                }
            }
        });
    }

    /**
     * Next question page to request: it starts at 1 and advances on every addQuestions call, so
     * the first response replaces the list and later ones append.
     */
    private int page = 1;

    @Override
    public void addQuestions(List<WeibaTeacherBean> data, boolean hasMoreData) {
        // Example: the first response at page 1 calls setNewData and page becomes 2; the load-more
        // listener then requests page 2, whose items are appended. When hasMoreData is false,
        // load-more is disabled and the end state is shown.
        if (page == 1) {
            mQuestionAdapter.setNewData(data);
        } else {
            mQuestionAdapter.addData(data);
        }
        page++;
        mQuestionAdapter.setEnableLoadMore(hasMoreData);
        if (hasMoreData) {
            mQuestionAdapter.loadMoreComplete();
        } else {
            mQuestionAdapter.loadMoreEnd();
        }
    }

    @Override
    public void questionsEmptyView() {
        mQuestionAdapter.setEmptyView(emptyView());
    }


    /**
     * Header taps scroll to the measured section top over 300 ms and highlight the tab at once
     * instead of waiting for the scroll listener.
     */
    @OnClick({R.id.back, R.id.customer_service, R.id.layoutTitleLive, R.id.layoutTitleHomework, R.id.layoutTitleQuestions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.customer_service:
                CommonUtils.findTeacherToActivity(this, courseId);
                break;
            case R.id.layoutTitleLive:
                mHoldTabScrollView.smoothScrollToSlow(0, mLiveTop, 300);
                tabChangeStyle(mViewLive);
                break;
            case R.id.layoutTitleHomework:
                mHoldTabScrollView.smoothScrollToSlow(0, mHomeworkTop, 300);
                tabChangeStyle(mViewHomework);
                break;
            case R.id.layoutTitleQuestions:
                mHoldTabScrollView.smoothScrollToSlow(0, mQuestionsTop, 300);
                tabChangeStyle(mViewQuestions);
                break;
        }
    }

    /**
     * Moves the title bar down by the status bar height so the status bar does not cover it; the
     * cast needs the title bar's parent to be a LinearLayout.
     */
    private void initStatusBarFill() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTitleBar.getLayoutParams();
        params.topMargin = statusBarHeight;
        mTitleBar.setLayoutParams(params);
    }


    private void getData() {
        if (mPresenter != null) {
            mPresenter.getHomeworkList(User.Instance().getStudentId(), "", courseId, "");
            mPresenter.getLiveList(User.Instance().getStudentId(), courseId);
            // Questions are requested with the current page, which is 1 on the first call.
            mPresenter.getWeibaTeacher(classId, User.Instance().getPhone(), page);
        }

    }

    private void initHomeworkAdapter() {
        mRecyclerViewHomework.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        mHomeworkAdapter = new CourseIndexHomeworkAdapter();
        mRecyclerViewHomework.setAdapter(mHomeworkAdapter);
        mHomeworkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeworkBean bean = mHomeworkAdapter.getItem(position);
                // An openStatus of "0" marks a locked item: its openExplain text, if any, appears
                // in a one-button dialog, and with no text the tap does nothing.
                if ("0".equals(bean.getOpenStatus())) {
                    if (!TextUtils.isEmpty(bean.getOpenExplain())) {
                        //弹窗 展示提示文字
                        final NormalDialog dialog = new NormalDialog(ClassroomActivity.this);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog
                                .content(bean.getOpenExplain())
                                .btnNum(1)
                                .btnText("我知道了")
                                .show();
                        dialog.setOnBtnClickL(
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        dialog.dismiss();
                                    }
                                });
                    }
                } else {
                    // Any other status looks up StudyService through ARouter on first use,
                    // initialises it with the item's ids and the user's details, then opens the
                    // study activity; the kept instance lets updateWithTag log it out later.
                    if (studyService == null) {
                        studyService = ARouter.getInstance().navigation(StudyService.class);
                    }
                    studyService.initStudy(bean.getClassId(), bean.getCourseId(), bean.getTermcourseId(), User.Instance().getStudentId(), User.Instance().getName(), bean.getCourseName(), bean.getChooseId(), AppConstants.APP_ID, AppConstants.APP_CODE);
                    studyService.gotoAct(ClassroomActivity.this, bean.getActName(), bean.getActId(), bean.getTaskId(), bean.getActTypeId(), bean.getActName(), bean.getProOver(), 1);
                }
            }
        });
    }

    private void initLiveAdapter() {
        mRecyclerLive.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        mLiveAdapter = new LiveAdapter(getBaseContext());
        mRecyclerLive.setAdapter(mLiveAdapter);
        mLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Fills the extras read by the live detail route; class, term course and course
                // ids go empty, and only the user name, user id, phone and the lesson id as
                // live_id carry values.
                Bundle bundle = new Bundle();
                bundle.putString("USER_NAME", User.Instance().getName());
                bundle.putString("CLASS_ID", "");
                bundle.putString("TERMCOURSE_ID", "");
                bundle.putString("COURSE_ID", "");
                bundle.putString("USER_ID", User.Instance().getStudentId());
                bundle.putString("Phone", User.Instance().getPhone());
                bundle.putBoolean("ARouter", true);
                LiveBean liveBean = mLiveAdapter.getItem(position);
                bundle.putString("live_id", liveBean.getLessonId());
                ARouter.getInstance()
                        .build("/Live/LiveDetailActivity")
                        .with(bundle)
                        .navigation(ClassroomActivity.this);
            }
        });
    }

    private void initQuestionAdapter() {
        mRecyclerViewQuestions.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        mQuestionAdapter = new QuestionAdapter(getBaseContext());
        mRecyclerViewQuestions.setAdapter(mQuestionAdapter);
        mQuestionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mPresenter == null) {
                    return;
                }
                // Asks for the current page, which the previous addQuestions call already advanced
                // past the last page shown.
                mPresenter.getWeibaTeacher(classId, User.Instance().getPhone(), page);
            }
        }, mRecyclerViewQuestions);

        // Opens the post detail route with the tapped question's post_id.
        mQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("postId", mQuestionAdapter.getData().get(position).getPost_id());
                ARouter.getInstance()
                        .build("/sns/SnsWeibaPostDetail")
                        .with(bundle)
                        .navigation(ClassroomActivity.this);
            }
        });
    }


    private void tabChangeStyle(View view) {
        // Matches by identity against mTabs: the matching tab shows its underline and gets a 15sp
        // dark label, and every other tab hides its underline and gets a 13sp grey label.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == view) {
                mTabs[i].setVisibility(View.VISIBLE);
                mTextViews[i].setTextSize(15);
                mTextViews[i].setTextColor(this.getResources().getColor(R.color.color_222222));
            } else {
                mTabs[i].setVisibility(View.GONE);
                mTextViews[i].setTextSize(13);
                mTextViews[i].setTextColor(this.getResources().getColor(R.color.color_666));
            }
        }
    }

    /**
     * Reuses the homework-empty layout but overrides its hint and image for a generic no-content
     * state; the layout must contain txtHint and imgShow.
     */
    private View emptyView() {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_homework_empty, null);
        TextView txtHint = (TextView) view.findViewById(R.id.txtHint);
        ImageView imgShow = (ImageView) view.findViewById(R.id.imgShow);
        txtHint.setText("暂无内容");
        imgShow.setImageResource(R.mipmap.no_data);
        return view;
    }

    /**
     * Scroll offsets of each section's header: live stays 0 as the first section, and
     * getViewHeightAndWidth sets the other two.
     */
    private int mLiveTop = 0;
    private int mHomeworkTop = 0;
    private int mQuestionsTop = 0;

    private void getViewHeightAndWidth() {
        // Posted so the heights are read after layout. The tops stack: homework starts after the
        // live header and list, questions after those plus the homework header and list; for
        // example 60+500 gives 560, then 560+60+700 gives 1320.
        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mLayoutLive != null && mRecyclerLive != null) {
                    mHomeworkTop = mLayoutLive.getHeight() + mRecyclerLive.getHeight();
                }
                if (mLayoutHomework != null && mRecyclerViewHomework != null) {
                    mQuestionsTop = mHomeworkTop + mLayoutHomework.getHeight() + mRecyclerViewHomework.getHeight();
                }
            }
        });
    }

    /**
     * Null until the first unlocked homework tap, which is why updateWithTag checks it.
     */
    private StudyService studyService;

}
