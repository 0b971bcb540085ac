/*
 * Binds the fragment's views by id from the inflated layout into its fields, and gives the
 * customer service, day and look-active views debounced click listeners that all forward to
 * onViewClicked. unbind reverses this by nulling every bound field and removing the three
 * listeners. A second unbind throws, because target has already been cleared.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixlavia.ouc.R;
import com.rd.PageIndicatorView;

import ezy.ui.layout.LoadingLayout;

public class NewActiveFragment_ViewBinding implements Unbinder {
  private NewActiveFragment target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View customerServiceView;

  private View mDayView;

  private View lookActiveBtnView;

  public NewActiveFragment_ViewBinding(final NewActiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout; the found
    // view is reused for the field cast and for the listener.
    view = Utils.findRequiredView(source, R.id.customer_service, "field 'customerService' and method 'onViewClicked'");
    target.customerService = Utils.castView(view, R.id.customer_service, "field 'customerService'", LinearLayout.class);
    customerServiceView = view;
    // The debouncing listener drops repeat clicks that come too close together, so a double tap
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.stickHeader = Utils.findRequiredViewAsType(source, R.id.stick_header, "field 'stickHeader'", RelativeLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", PageIndicatorView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", LinearLayout.class);
    target.mTask = Utils.findRequiredViewAsType(source, R.id.mTask, "field 'mTask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mDay, "field 'mDay' and method 'onViewClicked'");
    target.mDay = Utils.castView(view, R.id.mDay, "field 'mDay'", TextView.class);
    mDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lookActiveBtn, "field 'lookActiveBtn' and method 'onViewClicked'");
    target.lookActiveBtn = Utils.castView(view, R.id.lookActiveBtn, "field 'lookActiveBtn'", TextView.class);
    lookActiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewActiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later call fails the check above instead of
    // touching the fragment again.
    this.target = null;

    target.customerService = null;
    target.stickHeader = null;
    target.convenientBanner = null;
    target.pageIndicator = null;
    target.bannerLayout = null;
    target.mTask = null;
    target.mDay = null;
    target.recyclerView = null;
    target.loading = null;
    target.swipeRefresh = null;
    target.lookActiveBtn = null;
    target.emptyLayout = null;

    // Listeners are removed through the separately kept views, since the matching fields on the
    // target were just set to null.
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    mDayView.setOnClickListener(null);
    mDayView = null;
    lookActiveBtnView.setOnClickListener(null);
    lookActiveBtnView = null;
  }
}
