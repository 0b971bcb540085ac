/*
 * Assigns the three views LearnTextbookMyOrderFragment needs from its layout and clears them on
 * unbind. A missing or mistyped view id throws while binding, and the error names the field.
 */
package com.ixlavia.learnservice.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

import ezy.ui.layout.LoadingLayout;

public class LearnTextbookMyOrderFragment_ViewBinding implements Unbinder {
  private LearnTextbookMyOrderFragment target;

  public LearnTextbookMyOrderFragment_ViewBinding(LearnTextbookMyOrderFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LearnTextbookMyOrderFragment target = this.target;
    // A second unbind throws; nulling target first marks this binder as already used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadingLayout = null;
    target.mSwipeLayout = null;
  }
}
