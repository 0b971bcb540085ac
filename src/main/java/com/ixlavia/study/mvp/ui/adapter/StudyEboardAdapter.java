/*
 * Pager adapter that serves caller-supplied fragments by position and labels them from a fixed
 * list of two titles.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 电子板块的两页: 目录与简介 (顺序与 fragments 一致)
 */
public class StudyEboardAdapter extends FragmentPagerAdapter {
    /**
     * Labels are matched by index, so any fragment after the second gets an empty label.
     */
    private static final String[] TITLES = {"目录", "简介"};
    private List<Fragment> fragments;

    public StudyEboardAdapter(FragmentManager fm, List<Fragment> fragments) {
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
