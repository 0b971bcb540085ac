/*
 * Binds StudyCertificateActivity's title bar, list, refresh layout and loading layout to views
 * looked up by id in a source view. The one-argument constructor uses the window's decor view, so
 * the layout must already be set, and a missing or wrongly typed view makes the lookup throw. No
 * click listeners are attached, so unbind only nulls the four fields.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyCertificateActivity_ViewBinding implements Unbinder {
  private StudyCertificateActivity target;

  @UiThread
  public StudyCertificateActivity_ViewBinding(StudyCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCertificateActivity_ViewBinding(StudyCertificateActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCertificateActivity target = this.target;
    // target is nulled first, so calling unbind a second time throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.loading = null;
  }
}
