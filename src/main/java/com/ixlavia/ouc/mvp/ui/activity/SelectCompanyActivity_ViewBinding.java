/*
 * Connects a SelectCompanyActivity to the views it uses (a LoadingLayout, a RecyclerView and a
 * skip TextView) by looking each one up by id under a root view. Clicks on the skip text are
 * routed to target.onViewClicked through a debouncing listener. The skip view is also kept in a
 * field of this binder so that unbind can detach that listener. unbind clears every field it set
 * and works once per binder; a second call throws.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

import ezy.ui.layout.LoadingLayout;

public class SelectCompanyActivity_ViewBinding implements Unbinder {
  private SelectCompanyActivity target;

  private View tvSkipView;

  public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target) {
    // The activity's window decor view is the lookup root, so the activity's layout must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCompanyActivity_ViewBinding(final SelectCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is fetched untyped first because it serves two purposes: it is cast into the tvSkip
    // field, and it receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    // DebouncingOnClickListener forwards the click to doClick, which calls the activity's
    // no-argument handler and discards the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCompanyActivity target = this.target;
    // this.target is nulled just below, so it doubles as the "already unbound" flag; calling
    // unbind twice therefore fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.recyclerView = null;
    target.tvSkip = null;

    // Removing the listener drops the anonymous class, which holds a reference to the activity.
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
