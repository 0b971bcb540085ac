/*
 * Shows a week calendar of a student's study schedule and, under it, the course items for the
 * selected day, filled through CourseCalendarPresenter's contract callbacks. Each date change in
 * the calendar stores the date and starts two presenter requests, one keyed by month and one keyed
 * by day. The answers come back through getSpecialtyDone, getLiveDone, addKbList or one of three
 * empty states, which fill the header texts, mark live-lesson days on the calendar painter and
 * fill or clear the list. Tapping a list item opens a live page, the shared study module or a
 * course index, depending on the item's study type.
 */
package com.ixlavia.ouc.mvp.ui.activity;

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
import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.study.service.StudyService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCourseCalendarComponent;
import com.ixlavia.ouc.mvp.contract.CourseCalendarContract;
import com.ixlavia.ouc.mvp.model.bean.LiveBean;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.SpecialtyStudyBean;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexCourseBean;
import com.ixlavia.ouc.mvp.presenter.CourseCalendarPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.StudyIndexKbAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.TodayPainter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import ezy.ui.layout.LoadingLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.LocalDate;
import org.simple.eventbus.Subscriber;

public class CourseCalendarActivity extends BaseActivity<CourseCalendarPresenter> implements CourseCalendarContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.schoolTime)
    TextView schoolTime;
    @BindView(R.id.activeDate)
    TextView activeDate;
    @BindView(R.id.calendarLeft)
    ImageView calendarLeft;
    @BindView(R.id.calendarRight)
    ImageView calendarRight;
    @BindView(R.id.monthCalendar)
    Miui10Calendar monthCalendar;
    @BindView(R.id.monthLayout)
    LinearLayout monthLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.customer_service)
    LinearLayout customerService;
    @BindView(R.id.imgFindTeacher)
    ImageView imgFindTeacher;
    @BindView(R.id.txtFindTeacher)
    TextView txtFindTeacher;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;

    /**
     * Draws the calendar cells; getLiveDone passes it the dates that have live lessons.
     */
    private TodayPainter todayPainter;
    private StudyIndexKbAdapter mAdapter;
    /**
     * Fetched from ARouter on the first item tap that needs it, and null until then, which
     * updateWithTag checks for.
     */
    private StudyService studyService;
    /**
     * Date last picked in the calendar; null until the first change callback, and while it is null
     * the arrow buttons and the header date do nothing.
     */
    private LocalDate mLocalDate;
    /**
     * Month key (yyyyMM) and day key (yyyyMMdd) built from the selected date for the two presenter
     * requests.
     */
    private DateFormat yearMonthDf = new SimpleDateFormat("yyyyMM", Locale.CHINESE);
    private DateFormat yearMonthDayDf = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
    /**
     * Grade id from the last getSpecialtyDone; appended as is to the score page address opened
     * from the empty-state action.
     */
    private String mGradeId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseCalendarComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course_calendar;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //使Toolbar为状态栏让出空间
        initStatusBarFill();
        // Transparent status bar with light icons; initStatusBarFill, called just before, moves
        // the title bar down so it is not drawn under the bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).navigationBarDarkIcon(false).init();
        monthCalendar.setSelectedMode(SelectedModel.SINGLE_SELECTED);
        todayPainter = new TodayPainter(this, monthCalendar);
        monthCalendar.setCalendarPainter(todayPainter);
        monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
                // Only a real date starts requests; a change with no selected date leaves
                // mLocalDate and the screen as they were.
                if (localDate != null) {
                    mLocalDate = localDate;
                    // The month key goes to getSpecialtyStudy and the day key to getData; each
                    // helper calls a different presenter method.
                    String format = yearMonthDf.format(localDate.toDate());
                    getSpecialtyStudy(format);
                    String format1 = yearMonthDayDf.format(localDate.toDate());
                    getData(format1);
                }
            }
        });
        //切换为周视图
        monthCalendar.toWeek();
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        //课表列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new StudyIndexKbAdapter(this, imageLoader);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id: the whole row opens the study flow, and
                // the avatar opens the teacher page.
                switch (view.getId()) {
                    case R.id.layoutAll:
                        toStudy((StudyIndexCourseBean) mAdapter.getItem(position));
                        break;
                    case R.id.imgHeader:
                        // The teacher page opens only when the item has a tutorship teacher id;
                        // otherwise the tap is ignored.
                        if (!TextUtils.isEmpty(mAdapter.getData().get(position).getTutorshipTeacherId())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("TeacherId", mAdapter.getData().get(position).getTutorshipTeacherId());
                            ARouter.getInstance().build("/app/CourseTeacherActivity").with(bundle).navigation();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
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
    public void getSpecialtyDone(SpecialtyStudyBean bean, String format) {
        if (bean != null) {
            // Stored even when the text fields below are empty, so the score link always uses the
            // latest grade received.
            mGradeId = bean.getActualGradeId();
            if (!TextUtils.isEmpty(bean.getSpecialtyName())) {
                title.setText(bean.getSpecialtyName());
            }
            if (!TextUtils.isEmpty(bean.getGradeName())) {
                schoolTime.setText(bean.getGradeName());
            }
            // The header joins the term name, the selected date's year in parentheses and the
            // format value passed back; it needs a non-empty actual year, though it prints
            // mLocalDate's year instead.
            if (!TextUtils.isEmpty(bean.getKkxqName()) && !TextUtils.isEmpty(bean.getActualYear()) && mLocalDate != null) {
                activeDate.setText(bean.getKkxqName() + "(" + mLocalDate.getYear() + ") - " + format);
            }
        }
    }

    @Override
    public void getLiveDone(LiveGsonBean liveGsonBean) {
        // A null or empty lesson list leaves the painter's previous map in place, so earlier live
        // markers stay on the calendar.
        if (liveGsonBean != null && liveGsonBean.getLessonList() != null && liveGsonBean.getLessonList().size() != 0) {
            Map<LocalDate, String> map = new HashMap<>();
            for (LiveBean bean : liveGsonBean.getLessonList()) {
                if (!TextUtils.isEmpty(bean.getOnlinetutorStart())) {
                    // Keeps only the text before the first space, which must be a date string that
                    // Joda's LocalDate can parse; several lessons on one day collapse into one
                    // key.
                    String[] split = bean.getOnlinetutorStart().split(" ");
                    map.put(new LocalDate(split[0]), "直播");
                }
            }
            todayPainter.setLiveMap(map);
        }
    }

    @Override
    public void addKbList(List<StudyIndexCourseBean> caledarList) {
        mAdapter.setNewData(caledarList);
        // Marks the list as complete, so no load-more request follows, then shows the content
        // instead of the loading state.
        mAdapter.loadMoreEnd();
        loading.showContent();
    }

    @Override
    public void showKbEmpty() {
        // Clearing the data makes the adapter show the empty view built for each state: 3 for no
        // content here, 1 for term not started, 2 for term ended.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(getAdapterView(3));
        loading.showContent();
    }

    @Override
    public void semesterNotBegin() {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(getAdapterView(1));
        loading.showContent();
    }

    @Override
    public void semesterEnd() {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(getAdapterView(2));
        loading.showContent();
    }

    @OnClick({R.id.back, R.id.customer_service, R.id.calendarLeft, R.id.calendarRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.calendarLeft:
                if (monthCalendar != null && mLocalDate != null) {
                    // Moves the selection one day back with plusDays(-1) and passes that day's ISO
                    // yyyy-MM-dd text from LocalDate.toString.
                    monthCalendar.jumpDate(mLocalDate.plusDays(-1).toString());
                }
                break;
            case R.id.calendarRight:
                if (monthCalendar != null && mLocalDate != null) {
                    monthCalendar.jumpDate(mLocalDate.plusDays(1).toString());
                }
                break;
            case R.id.customer_service:
                // Chat opens only when a headmaster is set, with the headmaster's chat id, chat
                // type 1 and nickname; otherwise a message is shown.
                if (User.Instance().getHeadmaster() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", User.Instance().getHeadmaster().getTEACHERHXID());
                    bundle.putInt("chatType", 1);
                    bundle.putString("nickName", User.Instance().getHeadmaster().getNICKNAME());
                    ARouter.getInstance().build("/im/ChatActivity").with(bundle).navigation(this);
                } else {
                    disPlayGeneralMsg("暂无法跟老师聊天");
                }
                break;
        }
    }

    private void initStatusBarFill() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getApplicationContext());
        // The cast requires titleBar's parent to be a LinearLayout. Top margin is the status bar
        // height plus 5dp, so a 24px bar at 2x density gives 24 + 10 = 34px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + ArmsUtils.dip2px(getApplicationContext(), 5.0f);
        titleBar.setLayoutParams(layoutParams);
    }

    private void getSpecialtyStudy(String format) {
        if (mPresenter != null) {
            // Passes the month key (yyyyMM) and the current student id to getLiveList; does
            // nothing when no presenter has been injected.
            mPresenter.getLiveList(User.Instance().getStudentId(), format);
        }
    }

    private void getData(String format) {
        if (mPresenter != null) {
            // Passes the day key (yyyyMMdd) and the current student id to specialtyStudyStatis,
            // under the same presenter check.
            mPresenter.specialtyStudyStatis(User.Instance().getStudentId(), format);
        }
    }

    //跳转到学习
    private void toStudy(StudyIndexCourseBean bean) {
        // Looked up once and reused for later taps and for the logout in updateWithTag.
        if (studyService == null) {
            studyService = ARouter.getInstance().navigation(StudyService.class);
        }
        //调用直播页面
        if (bean.getStudyType().equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putString("USER_NAME", User.Instance().getName());
            bundle.putString("CLASS_ID", "");
            bundle.putString("TERMCOURSE_ID", "");
            bundle.putString("COURSE_ID", "");
            bundle.putString("USER_ID", User.Instance().getStudentId());
            bundle.putString("Phone", User.Instance().getPhone());
            bundle.putBoolean("ARouter", true);
            bundle.putString("live_id", bean.getLessonId());
            ARouter.getInstance().build("/Live/LiveDetailActivity").with(bundle).navigation(this);
        } else {
            if (bean.getStudyType().equals("2")) {
                //初始化学习模块
                studyService.initStudy(bean.getClassId(), bean.getCourseId(),
                        bean.getTermcourseId(), User.Instance().getStudentId(),
                        User.Instance().getName(), bean.getCourseName(),
                        bean.getChooseId(), AppConstants.APP_ID, AppConstants.APP_CODE);
                //调用学习方法
                studyService.gotoAct(this, bean.getActName(), bean.getActId(), bean.getTaskId(),
                        bean.getActTypeId(), bean.getActName(),
                        TextUtils.isEmpty(bean.getProOver()) ? "N" : bean.getProOver(), 1);
            } else {
                // Fallback for every study type other than "0" and "2"; the third argument is a
                // fixed "0".
                CourseIndexActivity.startActivity(this, bean.getCourseId(), bean.getClassId(), "0", bean.getGradeId());
            }
        }
    }

    /**
     * Builds a fresh empty-state view on each call: 1 means term not started, 2 means term ended,
     * and any other value shows no content with the action hidden.
     */
    private View getAdapterView(final int status) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_study_final_not_started, null);
        TextView txtTermStatus = view.findViewById(R.id.txtTermStatus);
        TextView txtStatusAction = view.findViewById(R.id.txtStatusAction);
        ImageView imgStatus = view.findViewById(R.id.imgStatus);
        if (status == 1) {
            txtTermStatus.setText(getString(R.string.study_final_not_started));
            txtStatusAction.setText(getString(R.string.study_final_preparation_term_content));
            imgStatus.setImageResource(R.mipmap.study_final_not_started);
            txtStatusAction.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            txtTermStatus.setText(getString(R.string.study_final_end_of_school));
            txtStatusAction.setText(getString(R.string.study_final_look_back_course_content));
            imgStatus.setImageResource(R.mipmap.study_final_not_started);
            txtStatusAction.setVisibility(View.VISIBLE);
        } else {
            txtTermStatus.setText("暂无内容");
            imgStatus.setImageResource(R.mipmap.no_data);
            txtStatusAction.setVisibility(View.GONE);
        }
        // The listener is set for every status, but in the no-content case the action view is gone
        // and cannot be tapped; status 1 opens CourseActivity, and status 2 opens a score page in
        // the web activity with the student id and mGradeId.
        txtStatusAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 1) {
                    ArmsUtils.startActivity(CourseActivity.class);
                } else {
                    CustomWebActivity.startActivity(CourseCalendarActivity.this,
                            "http://scores.example/score-list?studentId=" + User.Instance().getStudentId()
                                    + "&gradeId=" + mGradeId + "&active=b&edition=n");
                }
            }
        });
        return view;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscriber(tag = "StudyDone")
    private void updateWithTag(StudyDoneEvent doneEvent) {
        if (studyService != null) {
            studyService.studyLogout(this);
        }
    }
}
