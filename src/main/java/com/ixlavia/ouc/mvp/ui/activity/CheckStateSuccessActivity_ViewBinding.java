/*
 * Connects a CheckStateSuccessActivity's fields to views found in its window and routes taps on
 * the next-step button to the activity's onViewClicked. Construction looks up each required view
 * by id, so the layout must already be set when it runs. unbind reverses the work: it nulls the
 * fields, detaches the click listener and may succeed only once.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckStateSuccessActivity_ViewBinding implements Unbinder {
  private CheckStateSuccessActivity target;

  /**
   * Kept so that unbind can still remove the click listener after the activity's own button field
   * has been nulled.
   */
  private View view7f0900da;

  public CheckStateSuccessActivity_ViewBinding(CheckStateSuccessActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CheckStateSuccessActivity_ViewBinding(final CheckStateSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.wvBook = Utils.findRequiredViewAsType(source, R.id.wv_book, "field 'wvBook'", FrameLayout.class);
    // Fetched as a plain View first so that one reference can be cast into the field and also kept
    // for later listener removal.
    view = Utils.findRequiredView(source, R.id.btn_roll_next, "field 'btnRollNext' and method 'onViewClicked'");
    target.btnRollNext = Utils.castView(view, R.id.btn_roll_next, "field 'btnRollNext'", Button.class);
    view7f0900da = view;
    // The debouncing listener filters rapid repeated taps before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckStateSuccessActivity target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.wvBook = null;
    target.btnRollNext = null;

    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
  }
}
