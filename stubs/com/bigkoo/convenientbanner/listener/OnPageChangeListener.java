// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry here serves.
package com.bigkoo.convenientbanner.listener;

import android.support.v7.widget.RecyclerView;

/** The scroll events of the banner's RecyclerView, and the page that became current. */
public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
