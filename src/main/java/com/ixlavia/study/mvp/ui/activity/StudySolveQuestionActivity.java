/*
 * Teacher question-and-answer screen with three tabs: answered, unanswered and the user's own
 * questions. initData logs a view event and sets up the title bar, where the left button closes
 * the screen and the right text opens StudyAddQuestionActivity. It then builds one
 * StudySolveQuestionItemFragment per tab, passes each its tab type as an argument, and hands them
 * to a ViewPager that a TabPageIndicator displays.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.mvp.ui.adapter.StudyCourseTabAdapter;
import com.ixlavia.study.mvp.ui.fragment.StudySolveQuestionItemFragment;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * 教师答疑列表
 */
public class StudySolveQuestionActivity extends BaseActivity {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.indicator)
    TabPageIndicator indicator;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_solve_question;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_answer_span");
        titleBar.getCenterTextView().setText("教师答疑");
        titleBar.getRightTextView().setText("添加");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    // The add tap is recorded in both the statistics log and the behavior log
                    // before the add screen opens.
                    DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_answer_add");
                    StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_answer_add");
                    ArmsUtils.startActivity(StudyAddQuestionActivity.class);
                }
            }
        });

        // The array length sets the tab count. Index i maps to fType i+1 (1 answered, 2
        // unanswered, 3 mine), which is passed to the fragment under the key fType.
        String[] titles = new String[3];
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            int fType = 0;
            if (i == 0) {
                fType = 1;
                titles[i] = "已解答";
            } else if (i == 1) {
                fType = 2;
                titles[i] = "未解答";
            } else if (i == 2) {
                fType = 3;
                titles[i] = "我的答疑";
            }

            bundle.putInt("fType", fType);

            StudySolveQuestionItemFragment fragment = new StudySolveQuestionItemFragment();
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }

        // Titles and fragments share index order, so tab i's title belongs to the fragment built
        // in iteration i.
        StudyCourseTabAdapter mTabAdapter = new StudyCourseTabAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mTabAdapter);
        // Attached after the pager has its adapter, and styled only afterwards by
        // setTabPagerIndicator.
        indicator.setViewPager(viewPager);
        setTabPagerIndicator();
        // With three pages, a limit of 3 keeps every tab's fragment alive once created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    private void setTabPagerIndicator() {
        // A new tool is created for each call; it applies the shared tab styling to indicator.
        StudyTabPagerIndicatorTool tool = new StudyTabPagerIndicatorTool();
        tool.setTabPagerIndicator(this, indicator);
    }


}
