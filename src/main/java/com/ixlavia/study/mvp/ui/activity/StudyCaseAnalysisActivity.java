/*
 * Shows one case-analysis activity inside the slide-menu base screen. initData reads the ids and
 * title from the intent extras, wires the title bar and the loading layout, and asks the presenter
 * for the case. caseInfoDone fills the case texts, switches between exam and study mode, and
 * builds or refreshes the two tabs; showError leaves a retry button that loads again. Publishing
 * from the title bar opens the release screen for a result. A successful result runs the same load
 * again, which swaps in fresh tab fragments through CaseTabAdapter's generation counter.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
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
import com.ixlavia.study.di.component.DaggerStudyCaseAnalysisComponent;
import com.ixlavia.study.mvp.contract.StudyCaseAnalysisContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseAnalysisBean;
import com.ixlavia.study.mvp.presenter.StudyCaseAnalysisPresenter;
import com.ixlavia.study.mvp.ui.fragment.StudyCaseEssenceFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyCaseStudentFragment;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例分析界面: 案例, 问题与要求, 下方为 "学生分析" 与 "精华分析" 两个 Tab.
 * 标题栏右侧 "发布" 打开发布我的分析; 发布成功 (结果码 100) 后重新加载, Tab 换成新的列表.
 */
public class StudyCaseAnalysisActivity extends StudySlideMenuActivity<StudyCaseAnalysisPresenter> implements StudyCaseAnalysisContract.View {

    /**
     * 发布我的分析的请求码; 发布界面成功时返回结果码 100
     */
    private static final int REQUEST_RELEASE = 1;
    /**
     * Must equal the result code the release screen sets on success. Any other result, such as a
     * back press, does not reload.
     */
    private static final int RESULT_RELEASED = 100;

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    @BindView(R2.id.caseTitle)
    TextView caseTitle;
    @BindView(R2.id.caseContent)
    TextView caseContent;
    @BindView(R2.id.caseQuestionTitle)
    TextView caseQuestionTitle;
    @BindView(R2.id.caseQuestionContent)
    TextView caseQuestionContent;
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

    /**
     * Filled from the intent extras in initData and passed on unchanged to the presenter, the
     * release screen and the student tab.
     */
    private String taskId;
    private String actId;
    private String actType;
    private String title;
    /**
     * Stays 0 when no extras are given.
     */
    private int openType;
    /**
     * Null until the first successful load. After that the same adapter is kept and only its
     * fragments are replaced.
     */
    private CaseTabAdapter mTabAdapter;

    /**
     * This override and the four after it return resource ids and views to the slide-menu base
     * class.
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
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudyCaseAnalysisComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_case_analysis;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras all ids stay null and the title bar shows no title.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            actType = getIntent().getExtras().getString("ActType");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
        }
        titleBar.getCenterTextView().setText(title);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    killMyself();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    releaseAnalysis();
                }
            }
        });
        menuTitleOne.setText(title);
        getCurrentActionId(actId);

        // Retry shows the loading state again before reloading, so a second failure ends in
        // showError again.
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                getData();
            }
        });
        // First load. The same getData path also serves retry and the reload after publishing.
        loading.showLoading();
        getData();
    }

    private void getData() {
        if (mPresenter != null) {
            mPresenter.getCaseInfo(taskId, actId, actType);
        }
    }

    /**
     * 打开发布我的分析, 传入本活动的 id 与打开方式
     */
    private void releaseAnalysis() {
        Intent intent = new Intent(this, StudyReleaseCaseAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("ActType", actType);
        bundle.putString("TaskId", taskId);
        bundle.putInt("OpenType", openType);
        intent.putExtras(bundle);
        // Started for a result so that onActivityResult can reload once the analysis is published.
        startActivityForResult(intent, REQUEST_RELEASE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RELEASE && resultCode == RESULT_RELEASED) {
            // The new analysis is on the server now: reload the case (points, done state) and
            // rebuild the tabs so the student list is fetched again.
            getData();
        }
    }

    /**
     * 没有案例时显示空页面
     */
    @Override
    public void caseInfoDone(StudyCaseAnalysisBean bean) {
        // A null bean shows the empty view and leaves the texts, header and tabs as they were.
        if (bean == null) {
            loading.showEmpty();
            return;
        }
        // Each text is set only when non-empty, so on a reload an empty field keeps the text from
        // the previous load.
        if (!TextUtils.isEmpty(bean.getCASE_TITLE())) {
            caseTitle.setText(bean.getCASE_TITLE());
        }
        if (!TextUtils.isEmpty(bean.getCASE_CONTENT())) {
            RichText.fromHtml(bean.getCASE_CONTENT()).into(caseContent);
        }
        if (!TextUtils.isEmpty(bean.getQUESTION_TITLE())) {
            caseQuestionTitle.setText(bean.getQUESTION_TITLE());
        }
        if (!TextUtils.isEmpty(bean.getQUESTION_CONTENT())) {
            RichText.fromHtml(bean.getQUESTION_CONTENT()).into(caseQuestionContent);
        }
        if (!TextUtils.isEmpty(bean.getACT_REQUIRE_MESSAGE())) {
            commentReq.setText("要求：" + bean.getACT_REQUIRE_MESSAGE());
        }
        setHeaderPoint(bean.getNEED_POINT(), bean.getPRO_OVER());
        //考试：不能拖出右边的界面；显示头部的积分；学习：正常显示
        if ("1".equals(bean.getEXAMINATION_TYPE())) {
            // Exam mode (EXAMINATION_TYPE "1") shows the header points, disables sliding and hides
            // the course menu button. Any other value, including null, gives study mode.
            headerPoint.setVisibility(View.VISIBLE);
            canSlide(false);
            courseMenu.setVisibility(View.GONE);
        } else {
            headerPoint.setVisibility(View.GONE);
            canSlide(true);
            courseMenu.setVisibility(View.VISIBLE);
        }
        // Runs on every successful load, so each reload replaces both tab fragments.
        initTabs(bean);
        // Content is shown only after the tabs are in place.
        loading.showContent();
    }

    @Override
    public void showError() {
        loading.showError();
    }

    /**
     * 学生分析与精华分析两个 Tab. 再次加载时换成新的 Fragment, 列表随之重新取得.
     */
    private void initTabs(StudyCaseAnalysisBean bean) {
        // The student tab gets only the ids and fetches its own list. The essence tab gets its
        // list from this bean.
        List<Fragment> fragments = new ArrayList<>();
        StudyCaseStudentFragment studentFragment = new StudyCaseStudentFragment();
        Bundle studentBundle = new Bundle();
        studentBundle.putString("ActId", actId);
        studentBundle.putString("ActType", actType);
        studentBundle.putString("TaskId", taskId);
        studentFragment.setArguments(studentBundle);
        fragments.add(studentFragment);

        StudyCaseEssenceFragment essenceFragment = new StudyCaseEssenceFragment();
        Bundle essenceBundle = new Bundle();
        essenceBundle.putParcelableArrayList("EssenceList", bean.getEssenceList());
        essenceFragment.setArguments(essenceBundle);
        fragments.add(essenceFragment);

        // The indicator and its styling are set up once, together with the adapter. Later loads
        // only swap fragments, and notifyDataSetChanged inside setFragments refreshes the pager.
        if (mTabAdapter == null) {
            mTabAdapter = new CaseTabAdapter(getSupportFragmentManager());
            mTabAdapter.setFragments(fragments);
            viewpager.setAdapter(mTabAdapter);
            indicator.setViewPager(viewpager);
            new StudyTabPagerIndicatorTool().setTabPagerIndicator(this, indicator);
        } else {
            mTabAdapter.setFragments(fragments);
        }
    }

    /**
     * Left empty because load feedback comes from the LoadingLayout states.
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
    public boolean useFragment() {
        return true;
    }

    /**
     * courseMenu 只在学习模式下显示, 打开右侧课程目录
     */
    @OnClick(R2.id.courseMenu)
    public void onViewClicked() {
        mainSlideMenu.openRightSlide();
    }

    /**
     * 每套 Fragment 有自己的代号 (generation), 换一套时旧的 Fragment 被移除, 新的按新代号创建.
     */
    static class CaseTabAdapter extends FragmentPagerAdapter {
        /**
         * Titles by position; a position past the array gets an empty title.
         */
        private static final String[] TITLES = {"学生分析", "精华分析"};
        private List<Fragment> fragments = new ArrayList<>();
        /**
         * Counts setFragments calls. It starts at 0 and is 1 after the first set.
         */
        private int generation;

        CaseTabAdapter(FragmentManager fm) {
            super(fm);
        }

        void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
            generation++;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public long getItemId(int position) {
            // Distinct ids for each set make FragmentPagerAdapter look for new fragment tags
            // instead of reattaching the old fragments. For example, the first set uses ids 10 and
            // 11, and after one reload 20 and 21. Positions must stay below 10, or the ids of one
            // set would overlap the next.
            return generation * 10L + position;
        }

        @Override
        public int getItemPosition(Object object) {
            // Fragments from an older set are not in the current list, so they get POSITION_NONE
            // and the ViewPager drops them on notifyDataSetChanged. Current fragments keep their
            // index.
            return fragments.contains(object) ? fragments.indexOf(object) : PagerAdapter.POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position < TITLES.length ? TITLES[position] : "";
        }
    }
}
