/*
 * Builds the study home screen from the presenter's answers. loadData asks for the student's
 * majors and live lessons, and each onResume asks for today's study statistics. The presenter
 * answers through the view callbacks, which fill the header counts, a live-lesson banner and a
 * course list, or one of three empty-state views. The grade id from the statistics callback is
 * kept in mGradeId and put into every web-page link, so links opened before statistics arrive
 * carry no grade. Switching majors rewrites the global User student id, restarts IM, posts a
 * tagged event and queries again. A chained three-page newbie guide is built in initData and shown
 * from showContent or from a tagged event.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.binaryfork.spanny.Spanny;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonservice.event.StudyMajorEvent;
import com.ixlavia.commonservice.study.service.StudyService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerStudyIndex0829Component;
import com.ixlavia.ouc.di.module.StudyIndex0829Module;
import com.ixlavia.ouc.mvp.contract.StudyIndex0829Contract;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.SpecialtyStudyBean;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexCourseBean;
import com.ixlavia.ouc.mvp.model.bean.StudyMajorBean;
import com.ixlavia.ouc.mvp.model.bean.StudyMajorDataBean;
import com.ixlavia.ouc.mvp.model.bean.SwitchCourseBean;
import com.ixlavia.ouc.mvp.presenter.StudyIndex0829Presenter;
import com.ixlavia.ouc.mvp.ui.activity.CourseActivity;
import com.ixlavia.ouc.mvp.ui.activity.CourseCalendarActivity;
import com.ixlavia.ouc.mvp.ui.activity.CourseIndexActivity;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.adapter.StudyIndexKbAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.StudyIndexLiveAdapter;
import com.ixlavia.ouc.mvp.ui.event.ShowStudyIndexGuideEvent;
import com.ixlavia.ouc.utils.ImUtils;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activebox.IActiveBoxTag;
import com.ixlavia.ouc.utils.box.BoxManager;
import com.ixlavia.ouc.utils.box.IBoxTag;
import com.ixlavia.ouc.widget.SwitchCourseDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.rd.PageIndicatorView;

import ezy.ui.layout.LoadingLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implementing IBoxTag and IActiveBoxTag lets this fragment hand itself and its fixed tags to
 * BoxManager and ActiveBoxManager in the lifecycle methods below.
 */
public class StudyIndex0829Fragment extends BaseFragment<StudyIndex0829Presenter> implements StudyIndex0829Contract.View, IBoxTag, IActiveBoxTag {
    @BindView(R.id.txtTitle)
    TextView mTxtTitle;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.txtXqName)
    TextView mTxtXqName;
    @BindView(R.id.txtSpecialtyName)
    TextView mTxtSpecialtyName;
    @BindView(R.id.studyChange)
    ImageView mStudyChange;
    @BindView(R.id.txtStudyNumber)
    TextView mTxtStudyNumber;
    @BindView(R.id.txtHomeworkNumber)
    TextView mTxtHomeworkNumber;
    @BindView(R.id.txtRecentLive)
    TextView mTxtRecentLive;
    @BindView(R.id.convenientBanner)
    ConvenientBanner mConvenientBanner;
    @BindView(R.id.pageIndicator)
    PageIndicatorView mPageIndicator;
    @BindView(R.id.bannerLayout)
    LinearLayout bannerLayout;
    @BindView(R.id.bannerEmptyLayout)
    LinearLayout bannerEmptyLayout;
    @BindView(R.id.txtAllLive)
    TextView mTxtAllLive;
    @BindView(R.id.layoutStudyNumber)
    LinearLayout mLayoutStudyNumber;
    @BindView(R.id.layoutHomeworkNumber)
    LinearLayout mLayoutHomeworkNumber;
    @BindView(R.id.layoutAssessmentRequirements)
    LinearLayout mLayoutAssessmentRequirements;
    @BindView(R.id.txtCalendar)
    TextView mTxtCalendar;
    @BindView(R.id.layoutCourseInfo)
    LinearLayout mLayoutCourseInfo;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.txtCourseRecommend)
    TextView txtCourseRecommend;
    /**
     * Keeps the inflated layout so that initView can hand back the same view tree when the
     * fragment's view is created again, instead of inflating a new one.
     */
    private View mView;
    private SwitchCourseDialog switchCourseDialog;
    private StudyService studyService;
    private ImageLoader mImageLoader;
    private String mGradeId;
    /**
     * Today's date as eight digits (year, month, day), fixed when the instance is created.
     * onResume and loadData reuse it, while switchCourse formats a fresh local copy.
     */
    private String yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE).format(new Date(System.currentTimeMillis()));
    /**
     * Makes the automatic opening of the score page in getSpecialtyDone happen at most once per
     * fragment instance.
     */
    private boolean needShow = true;
    //课表适配器
    private StudyIndexKbAdapter mAdapter;
    //引导页
    private Controller controller;
    /**
     * Read from the arguments in initData and set back to false after the guide is first shown in
     * showContent, so later showContent calls do not show it again.
     */
    private boolean isShowStudyIndexGuide;
    public static final String EXTRA_TYPE = "isShowStudyIndexGuide";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment with BoxManager under the tag from getBoxTag. onPause, onResume
        // and onDestroy report to the manager under that same tag.
        BoxManager.getInstance().onCreate(getBoxTag(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BoxManager.getInstance().onDestory(getBoxTag());
    }

    @Override
    public void onPause() {
        super.onPause();
        BoxManager.getInstance().onPause(getBoxTag());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Statistics are requested on every resume rather than in loadData, so the counts refresh
        // whenever the user comes back. The request is skipped while no presenter has been
        // injected.
        if (mPresenter != null) {
            //获取专业成绩统计数据
            mPresenter.specialtyStudyStatis(User.Instance().getStudentId(), yyyyMMdd);
        }
        BoxManager.getInstance().onResume(getBoxTag());
        // ActiveBoxManager receives only the resume call from this fragment, with this fragment
        // itself alongside the tag.
        ActiveBoxManager.getInstance().onResume(getActiveBoxTag(), this);
    }

    @Override
    public boolean useEventBus() {
        // Returning true is what lets the two @Subscriber methods below receive the "StudyDone"
        // and "ShowStudyIndexGuide" events.
        return true;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
    }

    /**
     * @param isShowStudyIndexGuide 是否展示引导页
     */
    public static StudyIndex0829Fragment newInstance(boolean isShowStudyIndexGuide) {
        // Stores the guide flag in the arguments bundle under EXTRA_TYPE, so initData can read it
        // back later.
        StudyIndex0829Fragment fragment = new StudyIndex0829Fragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_TYPE, isShowStudyIndexGuide);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStudyIndex0829Component.builder()
                .appComponent(appComponent)
                .studyIndex0829Module(new StudyIndex0829Module(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent. The cached view is therefore detached from its old
        // container before being returned, because adding it to the new one while still attached
        // would throw IllegalStateException.
        if (null != mView) {
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (null != viewGroup) {
                viewGroup.removeView(mView);
            }
            return mView;
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_study_index0829, container, false);
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no arguments, or no stored flag, the guide flag stays false and the guide is only
        // shown later through the ShowStudyIndexGuide event.
        if (getArguments() != null) {
            //是否显示向导页
            isShowStudyIndexGuide = getArguments().getBoolean(EXTRA_TYPE, false);
        }
        //标题渐隐
        mScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade distance is 45dp in pixels. For example, at a density of 3 it is 135
                // px.
                int integer = ArmsUtils.dip2px(mContext.getApplicationContext(), 45);
                // At the very top the title is hidden and the status bar goes back to light text
                // over the transparent header.
                if (scrollY <= 0) {   //顶部隐藏标题
                    mTxtTitle.setAlpha(0f);
                    mTxtTitle.setVisibility(View.GONE);
                    ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(false).init();
                } else if (scrollY < integer) {   //按滑动距离渐显标题
                    // Alpha grows with the distance scrolled. With a threshold of 135 px, a
                    // scrollY of 54 gives 54 / 135 = 0.4. The cast to float comes before the
                    // division so that integer division does not truncate the result to 0.
                    mTxtTitle.setAlpha((float) scrollY / integer * 1f);
                    mTxtTitle.setVisibility(View.VISIBLE);
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                } else {
                    // Past the threshold the title is fully opaque. The status bar uses dark text
                    // in both visible branches.
                    mTxtTitle.setAlpha(1f);
                    mTxtTitle.setVisibility(View.VISIBLE);
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                }
            }
        });

        // The image loader must be obtained before initAdapter, because the course adapter is
        // given it in its constructor, and the live banner holders use it too.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        //课表列表适配器
        initAdapter();
        int statusBarHeight = DeviceUtils.getStatusBarHeight(getContext());
        // The status bar is transparent, so the title is pushed down by the status bar height to
        // keep its text out from under the bar.
        mTxtTitle.setPadding(0, mTxtTitle.getPaddingTop() + statusBarHeight, 0, mTxtTitle.getPaddingBottom());
        //新手课程引导图层
        controller = NewbieGuide.with(getActivity())
                .setLabel("StudyIndex_1")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mLayoutAssessmentRequirements)
                        .setLayoutRes(R.layout.layout_guide_study_index_1))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // The second guide is built and shown from inside the first one's removal
                        // callback, which keeps the pages from overlapping.
                        NewbieGuide.with(getActivity())
                                .setLabel("StudyIndex_3")
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(txtCourseRecommend)
                                        .setLayoutRes(R.layout.layout_guide_study_index_3))
                                .setOnGuideChangedListener(new OnGuideChangedListener() {
                                    @Override
                                    public void onShowed(Controller controller) {
                                    }

                                    @Override
                                    public void onRemoved(Controller controller) {
                                        // The last guide in the chain has no listener, so the
                                        // sequence ends when it is dismissed.
                                        NewbieGuide.with(getActivity())
                                                .setLabel("StudyIndex_2")
                                                .addGuidePage(GuidePage.newInstance()
                                                        .addHighLight(mTxtCalendar)
                                                        .setLayoutRes(R.layout.layout_guide_study_index_2))
                                                .show();
                                    }
                                }).show();
                    }
                }).build();

    }


    @Override
    protected void loadData() {
        //查询专业列表
        if (mPresenter != null) {
            // Only the major list and live lessons are loaded here. Statistics come from onResume,
            // and the course list comes through addKbList or the empty-state callbacks.
            mPresenter.getStudyMajor(User.Instance().getStudentId(), User.Instance().getIdCard());
            //查询直播列表
            mPresenter.getLiveList(User.Instance().getStudentId(), yyyyMMdd);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter are shown with the base fragment's general message display.
        disPlayGeneralMsg(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.studyChange,
            R.id.txtAllLive,
            R.id.layoutStudyNumber,
            R.id.layoutHomeworkNumber,
            R.id.layoutAssessmentRequirements,
            R.id.txtCalendar})
    public void onViewClicked(View view) {
        // Every web destination below opens the same site with the current student id and
        // mGradeId. The pages differ only in their active and edition query values. If statistics
        // have not arrived yet, mGradeId is null and string concatenation writes the text "null".
        switch (view.getId()) {
            case R.id.studyChange:
                switchCourse();
                break;
            case R.id.txtAllLive:
                // The list of all live lessons is opened with empty class, term-course and course
                // ids. Only the user's name, id and phone are filled in.
                Bundle bundle = new Bundle();
                bundle.putString("USER_NAME", User.Instance().getName());//用户名
                bundle.putString("CLASS_ID", "");//教学班id
                bundle.putString("TERMCOURSE_ID", "");//开课id
                bundle.putString("COURSE_ID", "");//课程id
                bundle.putString("USER_ID", User.Instance().getStudentId());//用户id
                bundle.putString("Phone", User.Instance().getPhone());
                ARouter.getInstance().build("/Live/LiveActionActivity").with(bundle).navigation(getActivity());
                break;
            case R.id.layoutStudyNumber:
                //学习行为
                CustomWebActivity.startActivity(mContext, "http://media.portal.example/score-behavior?studentId=" + User.Instance().getStudentId() + "&gradeId=" + mGradeId + "&active=a");
                break;
            case R.id.layoutHomeworkNumber:
                //习题成绩
                CustomWebActivity.startActivity(mContext, "http://media.portal.example/score-list?studentId=" + User.Instance().getStudentId() + "&gradeId=" + mGradeId + "&active=c&edition=n");
                break;
            case R.id.layoutAssessmentRequirements:
                //考核要求
                CustomWebActivity.startActivity(mContext, "http://media.portal.example/score-list?studentId=" + User.Instance().getStudentId() + "&gradeId=" + mGradeId + "&active=a&edition=n");
                break;
            case R.id.txtCalendar:
                CustomWebActivity.startActivity(mContext, "http://media.portal.example/score-list?studentId=" + User.Instance().getStudentId() + "&gradeId=" + mGradeId + "&active=b&edition=n");
                break;
        }
    }

    /**
     * The dialog entries and majorList are built from the same major list in the same order, so a
     * position picked in the dialog can index majorList directly.
     */
    private List<SwitchCourseBean> mSwitchCourseBeanList;
    private List<StudyMajorBean> majorList;

    /**
     * 获取专业列表成功
     *
     * @param bean
     */
    @Override
    public void getStudyMajorDone(StudyMajorDataBean bean) {
        //专业列表不能为空
        if (bean != null && bean.getMajorList() != null && bean.getMajorList().size() != 0) {
            // The entry list is rebuilt on every callback, but entries are only added when there
            // is more than one major. With a single major it stays empty and the switch button is
            // hidden.
            mSwitchCourseBeanList = new ArrayList<>();
            //不止一门专业
            if (bean.getMajorList().size() > 1) {
                for (int i = 0; i < bean.getMajorList().size(); i++) {
                    StudyMajorBean studyMajorBean = bean.getMajorList().get(i);
                    SwitchCourseBean switchCourseBean = new SwitchCourseBean();
                    switchCourseBean.setStudentId(studyMajorBean.getSTUDENT_ID());
                    switchCourseBean.setStudentNo(studyMajorBean.getXH());
                    switchCourseBean.setMajor(studyMajorBean.getZYMC());
                    switchCourseBean.setStatusMsg(studyMajorBean.getXJZT_NAME());
                    switchCourseBean.setStatus(studyMajorBean.getXJZT());
                    // The entry whose STUDENT_ID matches the current global student id is marked
                    // checked, so the dialog can show which major is active. equals is called on
                    // the major's id, not on the user's.
                    if (studyMajorBean.getSTUDENT_ID().equals(User.Instance().getStudentId())) {
                        switchCourseBean.setChecked(true);
                    } else {
                        switchCourseBean.setChecked(false);
                    }
                    mSwitchCourseBeanList.add(switchCourseBean);
                }
                if (mStudyChange != null) {
                    mStudyChange.setVisibility(View.VISIBLE);
                }
            } else {
                //一门专业隐藏切换按钮
                if (mStudyChange != null) {
                    mStudyChange.setVisibility(View.GONE);
                }
            }
            // majorList is kept even when there is only one major. switchCourse can only use it
            // when the button is visible, which needs two or more majors.
            majorList = bean.getMajorList();
        }
    }

    /**
     * 获取统计数据成功
     *
     * @param bean
     * @param currentTime
     */
    @Override
    public void getSpecialtyDone(SpecialtyStudyBean bean, String currentTime) {
        if (bean != null) {
            // Stored for the web links. It is overwritten by each statistics reply, including the
            // one after a major switch.
            mGradeId = bean.getActualGradeId();
            //学习行为
            String learnNum = TextUtils.isEmpty(bean.getBehaviorCount()) ? "0" : bean.getBehaviorCount();
            if (mTxtStudyNumber != null) {
                mTxtStudyNumber.setText(learnNum);
            }

            //习题成绩
            String hmkwNumAll = TextUtils.isEmpty(bean.getHomeworkTotal()) ? "0" : bean.getHomeworkTotal();
            String hmkwNumSc = TextUtils.isEmpty(bean.getHomeworkAchieve()) ? "0" : bean.getHomeworkAchieve();
            // The achieved count stays full size, and "/total" is appended at half size in the
            // given colour. For example, achieved "3" and total "10" show as a large 3 followed by
            // a smaller /10. Empty values become "0", giving 0/0.
            Spanny spanny = new Spanny(hmkwNumSc).append("/" + hmkwNumAll, new RelativeSizeSpan(0.5f), new ForegroundColorSpan(getResources().getColor(R.color.color_222222)));
            if (mTxtHomeworkNumber != null) {
                mTxtHomeworkNumber.setText(spanny);
            }

            //专业名称
            if (mTxtSpecialtyName != null) {
                // Empty parts become "" so the concatenation never writes the text "null". For
                // example, grade "A", specialty "B" and pycc name "C" give "AB(C)". With no pycc
                // name it is just "AB".
                String gradeName = TextUtils.isEmpty(bean.getGradeName()) ? "" : bean.getGradeName();
                String specialtyName = TextUtils.isEmpty(bean.getSpecialtyName()) ? "" : bean.getSpecialtyName();
                if (TextUtils.isEmpty(bean.getPyccName())) {
                    mTxtSpecialtyName.setText(gradeName + specialtyName);
                } else {
                    mTxtSpecialtyName.setText(gradeName + specialtyName + "(" + bean.getPyccName() + ")");
                }
            }

            //学期名称
            if (mTxtXqName != null) {
                mTxtXqName.setText(!TextUtils.isEmpty(bean.getKkxqName()) ? bean.getKkxqName() : "");
            }

            // When the behaviour count is "0" (empty counts as "0"), the score page opens by
            // itself. needShow is cleared at once, so the statistics request on every resume does
            // not open it again.
            if (learnNum.equals("0") && needShow) {
                CustomWebActivity.startActivity(mContext, "http://media.portal.example/score-list?studentId=" + User.Instance().getStudentId() + "&gradeId=" + mGradeId + "&active=a");
                needShow = false;
            }
        }
    }

    @Override
    public void getSpecialtyError() {

    }

    /**
     * 获取直播列表成功
     *
     * @param liveBean 直播列表
     */
    @Override
    public void getLiveDone(LiveGsonBean liveBean) {
        // The banner is only set up when the lesson list has at least one entry. Null or empty
        // lists fall through to the empty state.
        if (liveBean != null && liveBean.getLessonList() != null && liveBean.getLessonList().size() != 0) {
            if (bannerEmptyLayout != null) {
                bannerEmptyLayout.setVisibility(View.GONE);
            }
            if (bannerLayout != null) {
                bannerLayout.setVisibility(View.VISIBLE);
            }
            // The indicator gets the same count as the banner's pages, so the index from
            // onPageSelected maps one-to-one onto its dots.
            mPageIndicator.setCount(liveBean.getLessonList().size());

            // Each page is inflated from item_recent_live and bound by StudyIndexLiveAdapter with
            // the lesson at that position.
            mConvenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public StudyIndexLiveAdapter createHolder(View itemView) {
                    return new StudyIndexLiveAdapter(itemView, getActivity(), mImageLoader);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_recent_live;
                }
            }, liveBean.getLessonList()).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The bundle matches the one for the full live list, plus the ARouter flag and
                    // the clicked lesson's id, taken from the list by position.
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_NAME", User.Instance().getName());//用户名
                    bundle.putString("CLASS_ID", "");//教学班id
                    bundle.putString("TERMCOURSE_ID", "");//开课id
                    bundle.putString("COURSE_ID", "");//课程id
                    bundle.putString("USER_ID", User.Instance().getStudentId());//用户id
                    bundle.putString("Phone", User.Instance().getPhone());
                    bundle.putBoolean("ARouter", true);
                    //直播课id
                    bundle.putString("live_id", liveBean.getLessonList().get(position).getLessonId());//直播id
                    ARouter.getInstance().build("/Live/LiveDetailActivity").with(bundle).navigation(getActivity());
                }
            })
                    .setOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        }

                        @Override
                        public void onPageSelected(int index) {
                            // Keeps the indicator dot in step with the page the banner has moved
                            // to.
                            mPageIndicator.setSelection(index);
                        }
                    });
        } else {
            // Covers a null reply, a null lesson list and an empty lesson list: the banner is
            // hidden and the placeholder is shown.
            if (bannerEmptyLayout != null) {
                bannerEmptyLayout.setVisibility(View.VISIBLE);
            }
            if (bannerLayout != null) {
                bannerLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取直播列表失败
     */

    @Override
    public void getLiveError() {
        // A failed request shows the same placeholder as an empty reply, so the two cases look
        // alike to the user.
        if (bannerEmptyLayout != null) {
            bannerEmptyLayout.setVisibility(View.VISIBLE);
        }
        if (bannerLayout != null) {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        // The loading layout is only switched when its view is still bound.
        if (mLoading != null) {
            mLoading.showContent();
        }
        //显示课表新手引导图层
        if (isShowStudyIndexGuide) {
            // The guide shows here only when the argument flag was set. Clearing the flag means
            // repeated showContent calls do not show it again.
            controller.show();
            isShowStudyIndexGuide = false;
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void addKbList(List<StudyIndexCourseBean> list) {
        // Existing footers are removed before one is added, so repeated calls keep exactly one
        // "all courses" footer. loadMoreEnd then marks that there are no more pages.
        mAdapter.setNewData(list);
        mAdapter.removeAllFooterView();
        mAdapter.addFooterView(getAllCourseView());
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showKbEmpty() {
        // Clearing the data makes the adapter show the empty view. Status 3 is the no-course view,
        // and semesterNotBegin and semesterEnd below use statuses 1 and 2.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(getAdapterView(3));
    }

    @Override
    public void semesterNotBegin() {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(getAdapterView(1));
    }

    @Override
    public void semesterEnd() {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(getAdapterView(2));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        mAdapter = new StudyIndexKbAdapter(getContext(), mImageLoader);
        mRecyclerView.setAdapter(mAdapter);
        // A header tap opens the teacher page only when the item has a non-empty tutorship teacher
        // id. A tap on the whole item goes through toStudy.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imgHeader:
                        if (!TextUtils.isEmpty(mAdapter.getData().get(position).getTutorshipTeacherId())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("TeacherId", mAdapter.getData().get(position).getTutorshipTeacherId());
                            ARouter.getInstance().build("/app/CourseTeacherActivity").with(bundle).navigation();
                        }
                        break;
                    case R.id.layoutAll:
                        toStudy(mAdapter.getItem(position));
                        break;
                }
            }
        });
    }

    private void toStudy(StudyIndexCourseBean dataBean) {
        // The study service is looked up through ARouter on first use and then cached.
        // updateWithTag can only log out after toStudy has run at least once.
        if (studyService == null)
            studyService = ARouter.getInstance().navigation(StudyService.class);

        //studyType 学习类型：“0”直播，“2”学习通，其余进入课程首页
        if (dataBean.getStudyType().equals("0")) {
            //直播
            Bundle bundle = new Bundle();
            // For a live item (studyType "0"), the bundle is the same one used for banner clicks,
            // with the course item's lesson id as live_id.
            bundle.putString("USER_NAME", User.Instance().getName());//用户名
            bundle.putString("CLASS_ID", "");//教学班id
            bundle.putString("TERMCOURSE_ID", "");//开课id
            bundle.putString("COURSE_ID", "");//课程id
            bundle.putString("USER_ID", User.Instance().getStudentId());//用户id
            bundle.putString("Phone", User.Instance().getPhone());
            bundle.putBoolean("ARouter", true);
            //直播课id
            bundle.putString("live_id", dataBean.getLessonId());//直播id
            ARouter.getInstance().build("/Live/LiveDetailActivity").with(bundle).navigation(getActivity());
        } else if (dataBean.getStudyType().equals("2")) {
            //学习通
            studyService.initStudy(dataBean.getClassId(),
                    dataBean.getCourseId(),
                    dataBean.getTermcourseId(),
                    User.Instance().getStudentId(),
                    User.Instance().getName(),
                    dataBean.getCourseName(),
                    dataBean.getChooseId(),
                    AppConstants.APP_ID,
                    AppConstants.APP_CODE);
            // initStudy is called before gotoAct so the study session has its class, course,
            // student and app ids first. An empty proOver value is passed as "N".
            studyService.gotoAct(getActivity(), dataBean.getActName(), dataBean.getActId(), dataBean.getTaskId(),
                    dataBean.getActTypeId(), dataBean.getActName(),
                    TextUtils.isEmpty(dataBean.getProOver()) ? "N" : dataBean.getProOver(), 1);
        } else {
            // Any studyType other than "0" or "2" opens the course index with the item's course,
            // class and grade ids, and "0" as the third argument.
            CourseIndexActivity.startActivity(getContext(),
                    dataBean.getCourseId(),
                    dataBean.getClassId(),
                    "0",
                    dataBean.getGradeId());
        }
    }

    /**
     * 学习结束，关闭通道
     *
     * @param event
     */
    @Subscriber(tag = "StudyDone")
    private void updateWithTag(StudyDoneEvent event) {
        // Nothing happens unless toStudy has created the study service, since only that path sets
        // studyService.
        if (studyService != null) {
            studyService.studyLogout(getActivity());
        }
    }

    /**
     * 显示课表新手引导图层
     *
     * @param event
     */
    @Subscriber(tag = "ShowStudyIndexGuide")
    private void showGuide(ShowStudyIndexGuideEvent event) {
        // Unlike showContent, this path ignores the argument flag and shows the guide each time
        // the event arrives, once initData has built the controller.
        if (controller != null) {
            controller.show();
        }
    }

    /**
     * 查看全部课程，跳转到课程日历
     */
    private View getAllCourseView() {
        // Inflated with no parent, then handed to the adapter as the list footer. A tap opens the
        // course calendar.
        View allCourseView = LayoutInflater.from(getContext()).inflate(R.layout.layout_study_final_view_all_courses, null);
        allCourseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(CourseCalendarActivity.class);
            }
        });
        return allCourseView;
    }

    /**
     * status 1:未开学，2：结课，3：没课
     */
    private View getAdapterView(int status) {
        // Status 1 (term not started) and status 2 (course ended) use preset strings and share one
        // image. Any other value, such as 3 for no course, uses fixed text and the other image.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_study_final_not_started, null);
        TextView txtTermStatus = view.findViewById(R.id.txtTermStatus);
        TextView txtStatusAction = view.findViewById(R.id.txtStatusAction);
        ImageView imgStatus = view.findViewById(R.id.imgStatus);
        if (status == 1) {
            if (txtTermStatus != null) {
                txtTermStatus.setText(getString(R.string.study_final_not_started));
            }
            if (txtStatusAction != null) {
                txtStatusAction.setText(getString(R.string.study_final_preparation_term_content));
                txtStatusAction.setVisibility(View.VISIBLE);
            }
            imgStatus.setImageResource(R.mipmap.study_final_not_started);
        } else if (status == 2) {
            if (txtTermStatus != null) {
                txtTermStatus.setText(getString(R.string.study_final_end_of_school));
            }
            if (txtStatusAction != null) {
                txtStatusAction.setText(getString(R.string.study_final_look_back_course_content));
                txtStatusAction.setVisibility(View.VISIBLE);
            }
            imgStatus.setImageResource(R.mipmap.study_final_not_started);
        } else {
            if (txtTermStatus != null) {
                txtTermStatus.setText("暂未开放课程推送");
            }
            if (txtStatusAction != null) {
                txtStatusAction.setVisibility(View.VISIBLE);
                txtStatusAction.setText("查看全部课程内容");
            }
            imgStatus.setImageResource(R.mipmap.study_final_end_of_school);
        }
        if (txtStatusAction != null) {
            txtStatusAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // status is captured by the click listener. Status 1 opens the course screen,
                    // and every other status opens the score page with active=b, the same as the
                    // calendar link.
                    if (status == 1) {
                        ArmsUtils.startActivity(CourseActivity.class);
                    } else {
                        CustomWebActivity.startActivity(mContext, "http://media.portal.example/score-list?studentId=" + User.Instance().getStudentId() + "&gradeId=" + mGradeId + "&active=b&edition=n");
                    }
                }
            });
        }
        return view;
    }

    /**
     * 切换专业
     */
    private void switchCourse() {
        // The dialog is built once, on the first tap, with the entry list current at that moment.
        // Later callbacks assign a new list to mSwitchCourseBeanList but do not pass it to this
        // dialog.
        if (switchCourseDialog == null) {
            switchCourseDialog = new SwitchCourseDialog(getContext(), mSwitchCourseBeanList);
            switchCourseDialog.setOnEnterCourseListener(new SwitchCourseDialog.OnEnterCourseListener() {
                @Override
                public void onEnter(int position) {
                    // position is used as an index into majorList, which relies on the dialog
                    // entries having been built in majorList's order.
                    StudyMajorBean studyMajorBean = majorList.get(position);
                    // Overwrites the global student id and number, so every later
                    // User.Instance().getStudentId() read, including the queries below, uses the
                    // chosen major.
                    User.Instance().getUserBean().setStudentId(studyMajorBean.getSTUDENT_ID());
                    User.Instance().getUserBean().setStudentNo(studyMajorBean.getXH());
                    // IM is logged out and back in so its session follows the newly selected
                    // student id.
                    ImUtils.ImLogout();
                    ImUtils.ImLogin(getActivity());
                    // Tells other subscribers of the "StudyMajor" tag that the major changed.
                    EventBus.getDefault().post(new StudyMajorEvent(), "StudyMajor");
                    //获取当前日期
                    String yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE).format(new Date(System.currentTimeMillis()));
                    // Only statistics and live lessons are queried again here. The major list is
                    // not reloaded.
                    if (mPresenter != null) {
                        //获取专业成绩统计数据
                        mPresenter.specialtyStudyStatis(User.Instance().getStudentId(), yyyyMMdd);
                        //查询直播列表
                        mPresenter.getLiveList(User.Instance().getStudentId(), yyyyMMdd);
                    }
                    switchCourseDialog.dismiss();
                }
            });
        }
        switchCourseDialog.show();
    }

    @Override
    public String getActiveBoxTag() {
        // These fixed strings identify this fragment to ActiveBoxManager and BoxManager
        // respectively. They must stay in step with whatever those managers expect for this
        // screen.
        return "2";
    }

    @Override
    public Fragment getActiveFragment() {
        return this;
    }

    @Override
    public String getBoxTag() {
        return "02";
    }
}
