/*
 * Binds the control fragment's view pager and loading layout from its root view in the
 * constructor, and clears both fields again in unbind.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.ouc.R;

import ezy.ui.layout.LoadingLayout;

public class StudyShowControlFragment_ViewBinding implements Unbinder {
  private StudyShowControlFragment target;

  public StudyShowControlFragment_ViewBinding(StudyShowControlFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    StudyShowControlFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLoading = null;
  }
}
