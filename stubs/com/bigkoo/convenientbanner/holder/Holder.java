// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry here serves:
// the view holder of one banner page.
package com.bigkoo.convenientbanner.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** initView is called from the constructor, before a subclass's own fields are set. */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
