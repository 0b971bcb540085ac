/*
 * Connects a SelectCompanySuccessActivity to its company-name TextView and its confirm Button by
 * looking each up by id under a root view. Clicks on the button go to target.onClick through a
 * debouncing listener. The button view is also kept here so that unbind can detach that listener.
 * unbind nulls the activity's fields, clears the listener, and throws if it is called again.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class SelectCompanySuccessActivity_ViewBinding implements Unbinder {
  private SelectCompanySuccessActivity target;

  private View btnConfirmView;

  public SelectCompanySuccessActivity_ViewBinding(SelectCompanySuccessActivity target) {
    // Uses the window decor view as the lookup root, so setContentView must already have happened.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCompanySuccessActivity_ViewBinding(final SelectCompanySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    // A single untyped lookup serves both as the mBtnConfirm field, after the cast, and as the
    // view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing wrapper calls onClick with no argument, matching the activity's @OnClick
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCompanySuccessActivity target = this.target;
    // The nulled target field marks the binder as already unbound, so a repeated unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompanyName = null;
    target.mBtnConfirm = null;

    // Detaching the listener releases the anonymous class, which keeps the activity reachable.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
