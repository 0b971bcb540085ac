/*
 * Butter Knife binding for StudySolveQuestionActivity. The constructor finds the title bar, the
 * tab indicator and the pager in the given view, or in the window's decor view by default, and
 * assigns them to the activity's fields; it fails if any view is missing or of the wrong type.
 * unbind nulls those fields and can run only once.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudySolveQuestionActivity_ViewBinding implements Unbinder {
  private StudySolveQuestionActivity target;

  public StudySolveQuestionActivity_ViewBinding(StudySolveQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudySolveQuestionActivity_ViewBinding(StudySolveQuestionActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StudySolveQuestionActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
