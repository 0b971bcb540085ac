/*
 * Shows one course's score and study-activity summary above four paged tabs: introduction,
 * catalogue, homework, and a study-tools page obtained through ARouter. A caller opens it with
 * startActivity, which packs the course, class, grade and start-page strings into extras that
 * initData reads back after it sizes the header. Every onResume, and every retry from the error
 * view, asks the presenter for the course study status; addCourseStudyStatus renders the result
 * and showError shows the failure layout. The first rendered result also builds the pager and
 * picks the opening tab. After that, header clicks, swipes and "CourseIndexTabChange" bus events
 * move the pager and the tab highlight together.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.binaryfork.spanny.Spanny;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixlavia.commonres.CustomHorizontalScrollView;
import com.ixlavia.commonres.statistics.StatisticsTool;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCourseIndexComponent;
import com.ixlavia.ouc.di.module.CourseIndexModule;
import com.ixlavia.ouc.mvp.contract.CourseIndexContract;
import com.ixlavia.ouc.mvp.model.bean.CourseStudyStatisBean;
import com.ixlavia.ouc.mvp.presenter.CourseIndexPresenter;
import com.ixlavia.ouc.mvp.ui.event.CourseIndexTabChangeEvent;
import com.ixlavia.ouc.mvp.ui.fragment.CourseCatalogueFragment;
import com.ixlavia.ouc.mvp.ui.fragment.CourseHomeworkFragment;
import com.ixlavia.ouc.mvp.ui.fragment.CourseIntroductionFragment;
import com.ixlavia.ouc.utils.CommonUtils;
import com.ixlavia.ouc.widget.ReqDialog;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import ezy.ui.layout.LoadingLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class CourseIndexActivity extends BaseActivity<CourseIndexPresenter> implements CourseIndexContract.View {
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.customer_service)
    LinearLayout mCustomerService;
    @BindView(R.id.horizontalScrollView)
    CustomHorizontalScrollView mHorizontalScrollView;
    @BindView(R.id.layoutRegularGrade)
    LinearLayout mLayoutRegularGrade;
    @BindView(R.id.regularGrade)
    TextView mRegularGrade;
    @BindView(R.id.regularGradeHint)
    TextView mRegularGradeHint;
    @BindView(R.id.layoutTestScores)
    LinearLayout mLayoutTestScores;
    @BindView(R.id.testScores)
    TextView mTestScores;
    @BindView(R.id.testScoresHint)
    TextView mTestScoresHint;
    @BindView(R.id.layoutTotalScore)
    LinearLayout mLayoutTotalScore;
    @BindView(R.id.totalScore)
    TextView mTotalScore;
    @BindView(R.id.totalScoreHint)
    TextView mTotalScoreHint;
    @BindView(R.id.layoutSchoolRecord)
    LinearLayout mLayoutSchoolRecord;
    @BindView(R.id.schoolRecord)
    TextView mSchoolRecord;
    @BindView(R.id.layoutVideoLearn)
    LinearLayout mLayoutVideoLearn;
    @BindView(R.id.videoLearn)
    TextView mVideoLearn;
    @BindView(R.id.layoutLive)
    LinearLayout mLayoutLive;
    @BindView(R.id.live)
    TextView mLive;
    @BindView(R.id.layoutTask)
    LinearLayout mLayoutTask;
    @BindView(R.id.task)
    TextView mTask;
    @BindView(R.id.layoutTab)
    LinearLayout mLayoutTab;
    @BindView(R.id.imgFindTeacher)
    ImageView mImgFindTeacher;
    @BindView(R.id.txtFindTeacher)
    TextView mTxtFindTeacher;
    @BindView(R.id.layoutHeader)
    LinearLayout mLayoutHeader;
    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.layoutCenter)
    LinearLayout mLayoutCenter;
    @BindView(R.id.imgLeft)
    ImageView mImgLeft;
    @BindView(R.id.imgRight)
    ImageView mImgRight;
    @BindView(R.id.layoutMenuIntroduction)
    LinearLayout mLayoutMenuIntroduction;
    @BindView(R.id.txtMenuIntroduction)
    TextView mTxtMenuIntroduction;
    @BindView(R.id.layoutMenuCatalogue)
    LinearLayout mLayoutMenuCatalogue;
    @BindView(R.id.txtMenuCatalogue)
    TextView mTxtMenuCatalogue;
    @BindView(R.id.layoutMenuHomework)
    LinearLayout mLayoutMenuHomework;
    @BindView(R.id.txtMenuHomework)
    TextView mTxtMenuHomework;
    @BindView(R.id.layoutMenuMore)
    LinearLayout layoutMenuMore;
    @BindView(R.id.txtMenuMore)
    TextView txtMenuMore;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Holds the four tab labels in page order, so index i highlights the tab for pager page i; it
     * is filled in initData and must be set before tabChangeStyle or onPageSelected runs.
     */
    private TextView[] mTabs;
    /**
     * Stays true until the first status result has built the fragments, so later onResume
     * refreshes update only the header and never add a second set of pages.
     */
    private boolean firstFlag = true;

    /**
     * Holds the four pager pages in tab order; it is filled once by initFragments and passed to
     * the adapter.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    /**
     * Read from the intent extras and defaulted to an empty string when a key is absent; all three
     * stay null if the intent carries no extras at all.
     */
    private String courseId;
    private String classId;
    private String gradeId;
    /**
     * The requested opening page as a string; only "1" and "2" change the page, and it defaults to
     * "0" when absent.
     */
    private String skipToPosition;
    /**
     * Bundle keys shared by startActivity and initData; both sides must use the same constant for
     * a value to arrive.
     */
    public final static String EXTRA_COURSEID = "Extra_CourseId";
    public final static String EXTRA_CLASSID = "Extra_ClassId";
    public final static String EXTRA_POSITION = "Extra_Position";
    public final static String EXTRA_GRADEID = "Extra_GradeId";

    /**
     * Every argument is stored as a string, including the position, so callers pass "1" or "2"
     * rather than an int.
     */
    public static void startActivity(Context context, String courseId, String classId, String position, String gradeId) {
        Intent intent = new Intent(context, CourseIndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COURSEID, courseId);
        bundle.putString(EXTRA_CLASSID, classId);
        bundle.putString(EXTRA_POSITION, position);
        bundle.putString(EXTRA_GRADEID, gradeId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course_index;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseIndexComponent
                .builder()
                .appComponent(appComponent)
                .courseIndexModule(new CourseIndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initStatusBarFill();
        // Each getString call falls back to its default when that single key is missing.
        if (getIntent().getExtras() != null) {
            courseId = getIntent().getExtras().getString(EXTRA_COURSEID, "");
            classId = getIntent().getExtras().getString(EXTRA_CLASSID, "");
            skipToPosition = getIntent().getExtras().getString(EXTRA_POSITION, "0");
            gradeId = getIntent().getExtras().getString(EXTRA_GRADEID, "");
        }
        mLoading.setErrorText(getResources().getString(R.string.api_error));
        mLoading.setRetryText(getResources().getString(R.string.error_text));
        // Retry repeats the same request that onResume sends, so a failed load can be fetched
        // again without leaving the screen.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.getCourseStudyStatus(User.Instance().getStudentId(), courseId);
                }
            }
        });
        // The array order here must match the fragment order in initFragments, because
        // onPageSelected indexes it by page position.
        mTabs = new TextView[]{mTxtMenuIntroduction, mTxtMenuCatalogue, mTxtMenuHomework, txtMenuMore};
        mTitle.setVisibility(View.VISIBLE);
        mCustomerService.setVisibility(View.VISIBLE);
        // The two arrows show which way the stats strip can still scroll: at the left edge only
        // the right arrow shows, and at the right edge only the left one.
        mHorizontalScrollView.setOnScrollStopLister(new CustomHorizontalScrollView.OnScrollStopLister() {
            @Override
            public void onScrollToLeftEdge() {
                mImgRight.setVisibility(View.VISIBLE);
                mImgLeft.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToRightEdge() {
                mImgRight.setVisibility(View.GONE);
                mImgLeft.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void launchActivity(Intent intent) {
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
    protected void onResume() {
        super.onResume();
        // The status is fetched again on every resume, so scores refresh after the user returns
        // from a fragment or another screen.
        if (mPresenter != null) {
            mPresenter.getCourseStudyStatus(User.Instance().getStudentId(), courseId);
        }
    }

    @Override
    public void addCourseStudyStatus(CourseStudyStatisBean courseStudyStatisBean) {
        mTitle.setText(TextUtils.isEmpty(courseStudyStatisBean.getCourseName()) ? "" : courseStudyStatisBean.getCourseName());

        String achieve = TextUtils.isEmpty(courseStudyStatisBean.getStudyScore()) ? "--" : courseStudyStatisBean.getStudyScore();
        // For a study score of "90", dataConversion gives "90.0", so the cell shows a large "90.0"
        // followed by the normal-size unit.
        Spanny spanny = new Spanny(dataConversion(achieve), new RelativeSizeSpan(2f))
                .append("分");
        mRegularGrade.setText(spanny);

        achieve = TextUtils.isEmpty(courseStudyStatisBean.getExamScore()) ? "--" : courseStudyStatisBean.getExamScore();
        spanny = new Spanny(dataConversion(achieve), new RelativeSizeSpan(2f))
                .append("分");
        mTestScores.setText(spanny);

        achieve = TextUtils.isEmpty(courseStudyStatisBean.getTotalScore()) ? "--" : courseStudyStatisBean.getTotalScore();
        spanny = new Spanny(dataConversion(achieve), new RelativeSizeSpan(2f))
                .append("分");
        mTotalScore.setText(spanny);

        // Kept in its own variable because the first-load branch below tests it to choose the
        // default tab.
        String studyBehavior = TextUtils.isEmpty(courseStudyStatisBean.getStudyBehavior()) ? "0" : courseStudyStatisBean.getStudyBehavior();
        spanny = new Spanny(studyBehavior, new RelativeSizeSpan(2f))
                .append("次");
        mSchoolRecord.setText(spanny);

        achieve = TextUtils.isEmpty(courseStudyStatisBean.getStudyVideoNum()) ? "0" : courseStudyStatisBean.getStudyVideoNum();
        spanny = new Spanny(achieve, new RelativeSizeSpan(2f))
                .append("个");
        mVideoLearn.setText(spanny);

        achieve = TextUtils.isEmpty(courseStudyStatisBean.getOnlineAchieve()) ? "0" : courseStudyStatisBean.getOnlineAchieve();
        spanny = new Spanny(achieve, new RelativeSizeSpan(2f))
                .append("次");
        mLive.setText(spanny);

        achieve = TextUtils.isEmpty(courseStudyStatisBean.getHomeworkAchieve()) ? "0" : courseStudyStatisBean.getHomeworkAchieve();
        spanny = new Spanny(achieve, new RelativeSizeSpan(2f))
                .append("个");
        mTask.setText(spanny);

        // Runs on every status result, not only the first, so each resume records another entry.
        new StatisticsTool().addData(this, User.Instance().getName(), courseId, "课程首页",
                TextUtils.isEmpty(courseStudyStatisBean.getCourseName()) ? "" : courseStudyStatisBean.getCourseName(),
                "C001", !TextUtils.isEmpty(courseStudyStatisBean.getRecId()) ? courseStudyStatisBean.getRecId() : "");

        // The first result supplies the term course id, course name and choose id that the
        // homework and tools pages need, which is why the pager is built here and not in initData.
        if (firstFlag) {
            initFragments(courseStudyStatisBean.getTermcourseId(), courseStudyStatisBean.getCourseName(), courseStudyStatisBean.getChooseId());
            if (!studyBehavior.equals("0")) {//有学习行为时默认显示课程目录
                tabChangeStyle(mTxtMenuCatalogue);
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(1);
                }
            }
            // The explicit start position is applied after the study-behavior default, so it wins.
            // For example, with a behavior count of "5" and a position of "2", the pager moves to
            // page 1 and then to page 2. With "0" and "0", the pager stays on page 0.
            if ("1".equals(skipToPosition)) {
                tabChangeStyle(mTxtMenuCatalogue);
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(1);
                }
            } else if ("2".equals(skipToPosition)) {
                tabChangeStyle(mTxtMenuHomework);
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(2);
                }
            }
            firstFlag = false;
        }

        // Reached on every successful result and swaps the loading layout from its error or
        // initial state to the content.
        mLoading.showContent();
    }

    @Override
    public void showError() {
        mLoading.showError();
    }

    /**
     * Turns a score string into one-decimal text. Exactly "0" becomes "--", "--" passes through,
     * and any parsable number is reformatted, so "87.26" becomes "87.3" and "0.0" stays "0.0".
     * Text that does not parse as a double is caught and returned unchanged.
     */
    private String dataConversion(String achieve) {
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数
        if (achieve.equals("0")) {
            return "--";
        } else if (achieve.equals("--")) {
            return achieve;
        } else {
            try {
                String num = df.format(Double.parseDouble(achieve));//返回的是String类型的
                return num;
            } catch (Exception e) {
                return achieve;
            }
        }
    }

    /**
     * One handler serves the back button, customer service, both scroll arrows, the four tabs and
     * the seven stat cells, and it branches on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.customer_service, R.id.imgLeft, R.id.imgRight, R.id.layoutMenuIntroduction, R.id.layoutMenuCatalogue, R.id.layoutMenuHomework, R.id.layoutMenuMore,R.id.layoutRegularGrade, R.id.layoutTestScores, R.id.layoutTotalScore, R.id.layoutSchoolRecord, R.id.layoutVideoLearn, R.id.layoutLive, R.id.layoutTask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.customer_service:
                // The course id is passed along so the teacher lookup is tied to the course on
                // screen.
                CommonUtils.findTeacherToActivity(CourseIndexActivity.this, courseId);

                break;
            // Each arrow jumps to one end of the strip and sets the arrows itself, matching what
            // the scroll-stop listener would show at that edge.
            case R.id.imgLeft:
                mHorizontalScrollView.fullScroll(View.FOCUS_LEFT);
                mImgRight.setVisibility(View.VISIBLE);
                mImgLeft.setVisibility(View.GONE);
                break;
            case R.id.imgRight:
                mHorizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                mImgRight.setVisibility(View.GONE);
                mImgLeft.setVisibility(View.VISIBLE);
                break;
            case R.id.layoutMenuIntroduction:
                tabChangeStyle(mTxtMenuIntroduction);
                // The null check guards the tab clicks only; updateWithTag and onPageSelected use
                // mViewPager directly.
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(0);
                }
                break;
            case R.id.layoutMenuCatalogue:
                tabChangeStyle(mTxtMenuCatalogue);
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(1);
                }
                break;
            case R.id.layoutMenuHomework:
                tabChangeStyle(mTxtMenuHomework);
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(2);
                }
                break;
            case R.id.layoutMenuMore:
                tabChangeStyle(txtMenuMore);
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(3);
                }
                break;
            // Each stat cell opens a dialog with its own explanatory text, title and button label;
            // these cases do not change the page or tab.
            case R.id.layoutRegularGrade:
                new ReqDialog(this,
                        "\u5e73\u65f6\u5b66\u4e60\u6210\u7ee9100%\u6765\u81ea\u5f62\u8003\u4efb\u52a1\u83b7\u5f97\u5206\u6570\uff0c\u5e76\u5360\u671f\u672b\u7efc\u5408\u8003\u6838\u5206\u6570\u4e00\u5b9a\u6bd4\u4f8b\uff0c\u5b8c\u6210\u5f62\u8003\u4efb\u52a1\u5c31\u80fd\u83b7\u5f97\u5e73\u65f6\u6210\u7ee9\u5206\u6570\uff01",
                        "\u5e73\u65f6\u6210\u7ee9",
                        "\u6211\u77e5\u9053\u4e86").show();
                break;
            case R.id.layoutTestScores:
                new ReqDialog(this,
                        "\u671f\u672b\u8003\u8bd5\u6210\u7ee9\u662f\u53c2\u52a0\u671f\u672b\u8003\u8bd5\u6240\u83b7\u5f97\u6210\u7ee9\uff01",
                        "\u671f\u672b\u8003\u8bd5\u6210\u7ee9",
                        "\u6211\u77e5\u9053\u4e86").show();
                break;
            case R.id.layoutTotalScore:
                new ReqDialog(this,
                        "\u7531\u5e73\u65f6\u6210\u7ee9\u548c\u671f\u672b\u8003\u8bd5\u6210\u7ee9\u6309\u7167\u5f62\u8003\u6bd4\u4f8b\u6784\u6210\uff0c\u4f8b\u5982\u5e73\u65f6\u6210\u7ee9\u536030\uff05\uff0c\u5219\u672b\u671f\u8003\u8bd5\u6210\u7ee9\u536070\uff05\uff0c\u5219\u8bfe\u7a0b\u603b\u6210\u7ee9=\u5e73\u65f6\u6210\u7ee9\uff0830\uff05\uff09+\u671f\u672b\u8003\u8bd5\u6210\u7ee9\uff0870\uff05\uff09",
                        "\u8bfe\u7a0b\u603b\u6210\u7ee9",
                        "\u6211\u77e5\u9053\u4e86").show();
                break;
            case R.id.layoutSchoolRecord:
                new ReqDialog(this,
                        "\u5b66\u4e60\u884c\u4e3a\u6b21\u6570\u662f\u5b66\u4e60\u8fc7\u7a0b\u4e2d\u4ea7\u751f\u7684\u5b66\u4e60\u884c\u4e3a\u70b9\u51fb\u6b21\u6570\uff0c\u5982\u70b9\u51fb\u5b66\u4e60\u8bfe\u7a0b\u3001\u5f62\u8003\u4efb\u52a1\u7b49\uff0c\u53ef\u4f5c\u4e3a\u5f62\u8003\u4efb\u52a1\u7684\u5b66\u4e60\u884c\u4e3a\u8868\u73b0\u8003\u6838\u4f9d\u636e\uff01",
                        "\u5b66\u4e60\u6b21\u6570",
                        "\u6211\u77e5\u9053\u4e86").show();
                break;
            case R.id.layoutVideoLearn:
                new ReqDialog(this,
                        "\u89c6\u9891\u5b66\u4e60\u4e2a\u6570\u662f\u8bfe\u7a0b\u5b66\u4e60\u4e2d\u5b8c\u6210\u89c6\u9891\u5b66\u4e60\u6d3b\u52a8\u4e2a\u6570\uff0c\u9700\u5b8c\u621020\u4e2a\u89c6\u9891\u5b66\u4e60\u624d\u80fd\u8fdb\u884c\u5f62\u8003\u4efb\u52a1\u5b66\u4e60\uff01",
                        "\u89c6\u9891\u5b66\u4e60",
                        "\u6211\u77e5\u9053\u4e86").show();
                break;
            case R.id.layoutLive:
                new ReqDialog(this,
                        "\u89c2\u770b\u76f4\u64ad\u6216\u89c2\u770b\u5f55\u64ad\u90fd\u53ef\u4ee5\u8ba1\u7b97\u6210\u7ee9\uff0c\u6bcf\u95e8\u8bfe\u7a0b\u81f3\u5c11\u4e00\u6b21\uff1a\u89c2\u770b\u76f4\u64ad\uff1a\u89c2\u770b1\u5c0f\u65f6\u4ee5\u4e0a\uff0c\u89c2\u770b\u5f55\u64ad\uff1a\u89c2\u770b1\u5c0f\u65f6\u4ee5\u4e0a\uff0c\u770b\u5f55\u64ad\u8fc7\u7a0b\u4e2d\uff0c\u81f3\u5c11\u53d1\u8868\u4e00\u6761\u8bc4\u8bba\u3002",
                        "\u53c2\u4e0e\u76f4\u64ad",
                        "\u6211\u77e5\u9053\u4e86").show();
                break;
            case R.id.layoutTask:
                new ReqDialog(this,
                        "\u5f62\u8003\u4efb\u52a1\u5305\u542b\u5f62\u8003\u4f5c\u4e1a/\u7efc\u5408\u6d4b\u8bd5\u3001\u5b9e\u65f6\u6559\u5b66\u6d3b\u52a8\u3001\u5b66\u4e60\u884c\u4e3a\u8868\u73b0\uff0c\u5b8c\u6210\u5f62\u8003\u4efb\u52a1\u5373\u53ef\u83b7\u5f97\u5e73\u65f6\u5b66\u4e60\u6210\u7ee9\u5206\u6570\uff01",
                        "\u5b8c\u6210\u5f62\u8003\u4efb\u52a1",
                        "\u6211\u77e5\u9053\u4e86").show();
                break;
        }
    }


    /**
     * Page indices follow the add order below: 0 introduction, 1 catalogue, 2 homework, 3 the
     * routed tools page. Changing that order also requires changing mTabs and every setCurrentItem
     * index in this class. The course id, class id, grade id and the passed term course id reach
     * the first three pages through their newInstance factories.
     */
    private void initFragments(String termCourseId, String courseName, String chooseId) {
        Fragment introductionFragment = CourseIntroductionFragment.newInstance(courseId);
        Fragment catalogueFragment = CourseCatalogueFragment.newInstance(courseId);
        Fragment homeworkFragment = CourseHomeworkFragment.newInstance(courseId, termCourseId, classId, gradeId);
        // The tools page is built by route path, so its arguments travel in this bundle under
        // string keys that the target page has to read by the same names.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRouter", true);
        bundle.putString("COURSE_ID", courseId);
        bundle.putString("USER_ID", User.Instance().getStudentId());
        bundle.putString("TYPE_ID", AppConstants.APP_ID);
        bundle.putString("APP_ID", AppConstants.APP_CODE);
        bundle.putString("CLASS_ID", classId);
        bundle.putString("TERMCOURSE_ID", termCourseId);
        bundle.putString("USER_NAME", User.Instance().getName());
        bundle.putString("COURSE_NAME", courseName);
        bundle.putString("CHOOSE_ID", chooseId);
        // The navigation result is cast to Fragment, so the "/study/StudyTool" route has to
        // resolve to a Fragment instance for this cast to succeed.
        Fragment toolCatalogueFragment = (Fragment) ARouter.getInstance().build("/study/StudyTool").with(bundle).navigation();//更多界面(学习工具)

        mFragments.add(introductionFragment);
        mFragments.add(catalogueFragment);
        mFragments.add(homeworkFragment);
        mFragments.add(toolCatalogueFragment);
        mViewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), mFragments));
        // Starts on the introduction page; addCourseStudyStatus may move it to page 1 or 2 right
        // after this returns.
        mViewPager.setCurrentItem(0);
        // A limit of 4 is at least the number of pages minus one, so every page stays attached
        // while the user switches tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < 4) {
                    tabChangeStyle(mTabs[position]);
                    mViewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });
    }

    /**
     * Pushes the header and title bar down by the status-bar height and splits the remaining
     * screen width between the stat cells. The right arrow's width and side margins are subtracted
     * first: on a 1080-pixel screen with a 40-pixel arrow and 10-pixel margins, 1020 remains. That
     * gives each of the three score cells 340 and each of the four count cells 255.
     */
    private void initStatusBarFill() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // The casts assume the header sits in a FrameLayout, the title bar in a RelativeLayout and
        // the arrow and cells in LinearLayouts; any other parent type makes the cast throw.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mLayoutHeader.getLayoutParams();
        params.topMargin = statusBarHeight;
        mLayoutHeader.setLayoutParams(params);

        RelativeLayout.LayoutParams paramsTitle = (RelativeLayout.LayoutParams) mTitleBar.getLayoutParams();
        paramsTitle.topMargin = statusBarHeight;
        mTitleBar.setLayoutParams(paramsTitle);

        LinearLayout.LayoutParams paramsImg = (LinearLayout.LayoutParams) mImgRight.getLayoutParams();
        int padding = paramsImg.width + paramsImg.leftMargin + paramsImg.rightMargin;
        int widthRegular = (ScreenUtils.getAppScreenWidth() - padding) / 3;
        int widthTask = (ScreenUtils.getAppScreenWidth() - padding) / 4;

        // The same LayoutParams object is assigned to all three score cells, so they share one
        // width and any later edit to it affects all three.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mLayoutRegularGrade.getLayoutParams();
        params1.width = widthRegular;
        mLayoutRegularGrade.setLayoutParams(params1);
        mLayoutTestScores.setLayoutParams(params1);
        mLayoutTotalScore.setLayoutParams(params1);

        // The task cell's params object is likewise shared by the four count cells.
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) mLayoutTask.getLayoutParams();
        params2.width = widthTask;
        mLayoutTask.setLayoutParams(params2);
        mLayoutSchoolRecord.setLayoutParams(params2);
        mLayoutVideoLearn.setLayoutParams(params2);
        mLayoutLive.setLayoutParams(params2);
    }

    /**
     * Compares by reference, so only the exact TextView from mTabs gets the selected background
     * and every other tab is cleared. Passing a view that is not in mTabs leaves all four tabs
     * unhighlighted.
     */
    private void tabChangeStyle(TextView view) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == view) {
                mTabs[i].setBackgroundResource(R.drawable.bg_course_index_column_cheek);
            } else {
                mTabs[i].setBackground(null);
            }
        }
    }

    /**
     * Receives events posted with the "CourseIndexTabChange" tag, which this activity accepts
     * because useEventBus returns true. Positions 0 to 3 select the matching tab and page; any
     * other position, or a null event, changes nothing. mViewPager has no adapter until the first
     * status result, so an event that arrives earlier finds no pages to move to.
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "CourseIndexTabChange")
    private void updateWithTag(CourseIndexTabChangeEvent event) {
        if (event != null) {
            if (event.getPosition() == 0) {
                tabChangeStyle(mTxtMenuIntroduction);
                mViewPager.setCurrentItem(0);
            } else if (event.getPosition() == 1) {
                tabChangeStyle(mTxtMenuCatalogue);
                mViewPager.setCurrentItem(1);
            } else if (event.getPosition() == 2) {
                tabChangeStyle(mTxtMenuHomework);
                mViewPager.setCurrentItem(2);
            } else if (event.getPosition() == 3) {
                tabChangeStyle(txtMenuMore);
                mViewPager.setCurrentItem(3);
            }
        }
    }
}
