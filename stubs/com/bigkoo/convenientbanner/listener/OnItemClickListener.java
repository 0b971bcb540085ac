// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry here serves.
package com.bigkoo.convenientbanner.listener;

/** A tap on the page at this position of the data list. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
