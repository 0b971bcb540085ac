/*
 * Supplies a ViewPager with a fixed list of fragments. Item IDs are offset by this adapter's
 * creation time, and every page reports POSITION_NONE, so a new adapter or a data change makes the
 * pager rebuild its pages.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class SchoolWorkTabAdapter extends FragmentPagerAdapter{

    private List<Fragment> mFragmentList;
    /**
     * Creation timestamp added to every item ID, so fragments this instance creates get IDs
     * distinct from those a FragmentManager kept for an earlier instance.
     */
    private long time;


    public SchoolWorkTabAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mFragmentList = list;
        this.time= System.currentTimeMillis();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }


    /**
     * Returns the live list backing the pager. Changes through it need notifyDataSetChanged to
     * take effect.
     */
    public List<Fragment> getData(){
        return mFragmentList;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position)+time;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
        // recreate it.
        return POSITION_NONE;
    }
}
