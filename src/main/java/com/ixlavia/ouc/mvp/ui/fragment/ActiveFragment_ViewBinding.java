/*
 * Connects the fragment's view fields to views found by id under the source view and wires the
 * date text's click to onViewClicked. Lookups are required, so a missing or wrongly typed view
 * fails here at construction. unbind clears every bound field and the listener, and may be called
 * only once.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.necer.calendar.MonthCalendar;

import ezy.ui.layout.LoadingLayout;

public class ActiveFragment_ViewBinding implements Unbinder {
  private ActiveFragment target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View viewActiveDate;

  public ActiveFragment_ViewBinding(final ActiveFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activeDate, "field 'activeDate' and method 'onViewClicked'");
    target.activeDate = Utils.castView(view, R.id.activeDate, "field 'activeDate'", TextView.class);
    viewActiveDate = view;
    // Debouncing listener, so rapid repeated taps are collapsed before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.monthLayout = Utils.findRequiredViewAsType(source, R.id.monthLayout, "field 'monthLayout'", LinearLayout.class);
    target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.monthCalendar, "field 'monthCalendar'", MonthCalendar.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActiveFragment target = this.target;
    // A second unbind throws because target was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no view references after unbind; code that touches
    // them later must check for null.
    target.activeDate = null;
    target.recyclerView = null;
    target.monthLayout = null;
    target.monthCalendar = null;
    target.loading = null;
    target.swipeRefresh = null;

    viewActiveDate.setOnClickListener(null);
    viewActiveDate = null;
  }
}
