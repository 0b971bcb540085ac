/*
 * Connects IntentionLabelActivity's recycler view, loading layout and submit button fields to
 * views found by id under a root, and routes submit clicks to onViewClicked. unbind clears the
 * fields and detaches the click listener. It may run only once: a second call throws because
 * target is already null.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.ixlavia.ouc.R;

import ezy.ui.layout.LoadingLayout;

public class IntentionLabelActivity_ViewBinding implements Unbinder {
  private IntentionLabelActivity target;

  /**
   * Kept apart from the activity's field, so unbind can still remove the listener after that field
   * is cleared.
   */
  private View submitView;

  @UiThread
  public IntentionLabelActivity_ViewBinding(IntentionLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntentionLabelActivity_ViewBinding(final IntentionLabelActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    // Any of these required lookups throws if its id is missing from the layout or has the wrong
    // view type.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", SuperTextView.class);
    submitView = view;
    // The debouncing listener drops extra clicks that arrive right after one, so a fast double tap
    // does not submit twice.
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
    IntentionLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
