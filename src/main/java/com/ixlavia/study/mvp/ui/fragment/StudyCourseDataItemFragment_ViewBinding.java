/*
 * Finds the FrameLayout with id webLayout in the given root and stores it in the fragment's
 * webLayout field. unbind sets the field back to null and throws IllegalStateException on a second
 * call.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyCourseDataItemFragment_ViewBinding implements Unbinder {
  private StudyCourseDataItemFragment target;

  @UiThread
  public StudyCourseDataItemFragment_ViewBinding(StudyCourseDataItemFragment target, View source) {
    this.target = target;

    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StudyCourseDataItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webLayout = null;
  }
}
