/*
 * Stores the tab indicator, the view pager and the loading layout, found by id in the fragment's
 * root, in the fragment's fields. It throws, naming the field, if any of them is missing or has
 * the wrong type.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.study.R;

import ezy.ui.layout.LoadingLayout;

public class StudyCourseFragment_ViewBinding implements Unbinder {
  private StudyCourseFragment target;

  @UiThread
  public StudyCourseFragment_ViewBinding(StudyCourseFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    StudyCourseFragment target = this.target;
    // unbind may run only once, because the first call clears target before the three fields are
    // set back to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.mViewPager = null;
    target.loading = null;
  }
}
