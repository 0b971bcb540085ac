/*
 * Pager adapter that serves caller-supplied fragments by position and labels them from a fixed
 * list of three titles.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 讨论界面的三个 Tab: 回复, 我的回复, 我的评论 (顺序与 fragments 一致)
 */
public class StudyDiscussionTabAdapter extends FragmentPagerAdapter {
    /**
     * Labels are matched by index, so any fragment after the third gets an empty label.
     */
    private static final String[] TITLES = {"回复", "我的回复", "我的评论"};
    private List<Fragment> fragments;

    public StudyDiscussionTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < TITLES.length ? TITLES[position] : "";
    }
}
