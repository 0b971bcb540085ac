// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry here serves.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Makes the holder of a page from the view inflated from getLayoutId(). */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
