/*
 * Binds StudyTestActivity's btnGoIn button and routes its clicks to onViewClicked. It keeps the
 * button view so that unbind can detach the listener and clear the field.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyTestActivity_ViewBinding implements Unbinder {
  private StudyTestActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewBtnGoIn;

  @UiThread
  public StudyTestActivity_ViewBinding(StudyTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyTestActivity_ViewBinding(final StudyTestActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btnGoIn, "field 'btnGoIn' and method 'onViewClicked'");
    target.btnGoIn = Utils.castView(view, R.id.btnGoIn, "field 'btnGoIn'", Button.class);
    viewBtnGoIn = view;
    // The debouncing listener ignores a click that follows right after another, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StudyTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGoIn = null;

    // Removing the listener stops the view from holding the activity through the anonymous class.
    viewBtnGoIn.setOnClickListener(null);
    viewBtnGoIn = null;
  }
}
