/*
 * Connects CardbagActivity's annotated view fields and the subsidy label's click handler to its
 * layout, and disconnects them on unbind. The constructor looks up each required view by id under
 * the source view, failing if a view is missing or has the wrong type. It keeps the subsidy view
 * so unbind can remove that listener later. unbind may run only once.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class CardbagActivity_ViewBinding implements Unbinder {
  private CardbagActivity target;

  /**
   * Held only so unbind can detach the click listener that the constructor sets.
   */
  private View view7f09060a;

  public CardbagActivity_ViewBinding(CardbagActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CardbagActivity_ViewBinding(final CardbagActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.couponTxt = Utils.findRequiredViewAsType(source, R.id.couponTxt, "field 'couponTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subsidyTxt, "field 'subsidyTxt' and method 'onViewClicked'");
    target.subsidyTxt = Utils.castView(view, R.id.subsidyTxt, "field 'subsidyTxt'", SuperTextView.class);
    view7f09060a = view;
    // The debouncing listener forwards taps to onViewClicked and drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    CardbagActivity target = this.target;
    // Clearing target right after this check makes a second unbind call fail here, before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.couponTxt = null;
    target.subsidyTxt = null;
    target.loading = null;

    view7f09060a.setOnClickListener(null);
    view7f09060a = null;
  }
}
