/*
 * Pager adapter that serves caller-supplied fragments and titles by position.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 带标题的分页适配器: 第 i 页为 fragments[i], 标题为 titles[i]
 */
public class StudyCourseTabAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> mFragments;
    private final String[] mTitles;

    public StudyCourseTabAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than fragments. A missing title, or a null array, gives an empty
        // label; with three fragments and two titles, the third tab reads "".
        return mTitles != null && position < mTitles.length ? mTitles[position] : "";
    }
}
