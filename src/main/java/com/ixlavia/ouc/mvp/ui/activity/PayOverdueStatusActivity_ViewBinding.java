/*
 * Binds PayOverdueStatusActivity's annotated fields to views found under a root view and sends
 * clicks on the pay and service buttons to onViewClicked. unbind reverses both. The one-argument
 * constructor uses the window's decor view as root, so the layout must already be set. Both click
 * listeners are debounced, and the button views are kept in fields so unbind can detach them.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PayOverdueStatusActivity_ViewBinding implements Unbinder {
  private PayOverdueStatusActivity target;

  /**
   * Pay button, kept so unbind can clear its click listener.
   */
  private View view2131296472;

  /**
   * Service button, kept for the same reason as the pay button.
   */
  private View view2131296475;

  public PayOverdueStatusActivity_ViewBinding(PayOverdueStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayOverdueStatusActivity_ViewBinding(final PayOverdueStatusActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in the error.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service, "field 'btnService' and method 'onViewClicked'");
    target.btnService = Utils.castView(view, R.id.btn_service, "field 'btnService'", Button.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
  }

  @Override
  public void unbind() {
    PayOverdueStatusActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnPay = null;
    target.btnService = null;
    target.reason = null;

    // Listeners are removed so the buttons stop calling into the activity after unbinding.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
  }
}
