/*
 * Shows a course introduction screen with two swipeable tabs, built for one course id that arrives
 * in the launching intent. Callers use startActivity, which packs the course id and a tab index
 * into extras. initData reads them back, sets up the title bar, and then calls initFragments. That
 * method builds both fragments, links them to the pager and the indicator, and selects the
 * requested tab. The courseId field is shared by both fragments and by the title bar's right-hand
 * view, which passes it to CommonUtils.findTeacherToActivity.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.di.component.DaggerCourseIntroComponent;
import com.ixlavia.ouc.mvp.contract.CourseIntroContract;
import com.ixlavia.ouc.mvp.presenter.CourseIntroPresenter;
import com.ixlavia.ouc.mvp.ui.fragment.CourseIntroBriefFragment;
import com.ixlavia.ouc.mvp.ui.fragment.CourseIntroReqFragment;
import com.ixlavia.ouc.utils.CommonUtils;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

public class CourseIntroActivity extends BaseActivity<CourseIntroPresenter> implements CourseIntroContract.View {

    /**
     * Stays null if the intent carries no extras, and that null then reaches both fragments and
     * the teacher helper.
     */
    private String courseId;
    public static final String EXTRA_COURSEID = "Extra_CourseId";
    public static final String EXTRA_POSITON = "Extra_Positon";

    /**
     * Titles are matched to pages by index, so this order must match the order initFragments adds
     * fragments: index 0 is the requirements fragment and index 1 the brief fragment.
     */
    private String[] mTitles = {"考核要求", "课程简介"};
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Tab index to open first; defaults to 0 when absent.
     */
    private int position;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    public static void startActivity(Context context, String courseId, int position) {
        Intent intent = new Intent(context, CourseIntroActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COURSEID, courseId);
        bundle.putInt(EXTRA_POSITON, position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseIntroComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course_intro;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no extras bundle, courseId stays null and position stays 0.
        if (getIntent().getExtras() != null) {
            courseId = getIntent().getExtras().getString(EXTRA_COURSEID, "");
            position = getIntent().getExtras().getInt(EXTRA_POSITON, 0);
        }

        titleBar.getCenterTextView().setText("课程介绍");

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the title bar action with value 2 closes the screen; every other action is
                // ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

        titleBar.getRightCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.findTeacherToActivity(CourseIntroActivity.this, courseId);
            }
        });

        // A limit of 3 is more than the two pages, so once both fragments are created neither is
        // destroyed when the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        // Must run after the extras are read, because it passes courseId to the fragments and
        // selects position.
        initFragments();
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


    private void initFragments() {
        CourseIntroReqFragment reqFragment = CourseIntroReqFragment.newInstance(courseId);
        CourseIntroBriefFragment briefFragment = CourseIntroBriefFragment.newInstance(courseId);

        mFragments.add(reqFragment);
        mFragments.add(briefFragment);

        mViewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), mFragments, mTitles));
        // The indicator takes its tabs from the pager, so the adapter is set before linking.
        indicator.setViewPager(mViewPager);

        setTabPagerIndicator();
        // ViewPager clamps the index to the available pages, so position 5 selects the last tab
        // and a negative value selects the first.
        mViewPager.setCurrentItem(position);
    }

    private void setTabPagerIndicator() {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        indicator.setDividerColor(Color.TRANSPARENT);
        indicator.setIndicatorColor(Color.parseColor("#3392ff"));
        indicator.setTextColorSelected(Color.parseColor("#3392ff"));
        indicator.setTextColor(Color.parseColor("#333333"));
        // Passing the 14 sp size through sp2px makes the tab text follow the user's font scale,
        // because scaledDensity includes that scale.
        indicator.setTextSize(sp2px(this, 14f));
    }

    // sp转px方法
    private int sp2px(Context context, float spVal) {
        // The result is rounded to the nearest pixel. For example, 14 sp at scaled density 2.0 gives 14 *
        // 2.0 + 0.5 = 28.5, which is cut to 28.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
