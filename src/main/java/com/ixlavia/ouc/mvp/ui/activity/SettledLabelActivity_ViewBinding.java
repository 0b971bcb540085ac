/*
 * Binds SettledLabelActivity's view fields to views looked up by id in a source view, and routes
 * clicks on the submit view to onViewClicked. The one-argument constructor uses the window's decor
 * view as the source, so the activity's layout must already be set. A required view that is
 * missing or has the wrong type makes the lookup throw. unbind clears the fields and the click
 * listener.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.ixlavia.ouc.R;

import ezy.ui.layout.LoadingLayout;

public class SettledLabelActivity_ViewBinding implements Unbinder {
  private SettledLabelActivity target;

  /**
   * Keeps the submit view so unbind can detach its listener after the activity's field has been
   * nulled.
   */
  private View view2131297798;

  @UiThread
  public SettledLabelActivity_ViewBinding(SettledLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettledLabelActivity_ViewBinding(final SettledLabelActivity target, View source) {
    this.target = target;

    View view;
    target.labelTip = Utils.findRequiredViewAsType(source, R.id.labelTip, "field 'labelTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", SuperTextView.class);
    view2131297798 = view;
    // DebouncingOnClickListener merges rapid repeated taps, so one burst of clicks leads to a
    // single onViewClicked call and one submit request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettledLabelActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTip = null;
    target.recyclerView = null;
    target.loading = null;
    target.submit = null;

    view2131297798.setOnClickListener(null);
    view2131297798 = null;
  }
}
