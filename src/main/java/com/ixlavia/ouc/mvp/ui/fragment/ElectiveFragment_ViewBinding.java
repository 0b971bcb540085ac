/*
 * Binds ElectiveFragment's three view fields to views in an inflated layout and clears them later.
 * The constructor looks up each id in source and casts it, throwing if a view is missing or has
 * another type; unbind nulls the fields and the stored target.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

import ezy.ui.layout.LoadingLayout;

public class ElectiveFragment_ViewBinding implements Unbinder {
  private ElectiveFragment target;

  public ElectiveFragment_ViewBinding(ElectiveFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.webContainer, "field 'webContainer'", FrameLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ElectiveFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.webContainer = null;
    target.swipeRefresh = null;
  }
}
