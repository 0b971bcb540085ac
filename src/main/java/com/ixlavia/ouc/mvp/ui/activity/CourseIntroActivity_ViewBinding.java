/*
 * Connects CourseIntroActivity's three annotated view fields to views in its layout, and later
 * clears them. The one-argument constructor searches the window's decor view. Each lookup fails if
 * the id is missing or the view has the wrong type.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CourseIntroActivity_ViewBinding implements Unbinder {
  private CourseIntroActivity target;

  public CourseIntroActivity_ViewBinding(CourseIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseIntroActivity_ViewBinding(CourseIntroActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CourseIntroActivity target = this.target;
    // Clearing target first means a second unbind call reaches this check and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.indicator = null;
    target.mViewPager = null;
  }
}
