/*
 * Binds titleBar and content of StudyExamFileWebActivity from the given root view, which defaults
 * to the window's decor view, and nulls them again in unbind. No listeners are attached, so unbind
 * only clears the fields.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyExamFileWebActivity_ViewBinding implements Unbinder {
  private StudyExamFileWebActivity target;

  public StudyExamFileWebActivity_ViewBinding(StudyExamFileWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyExamFileWebActivity_ViewBinding(StudyExamFileWebActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StudyExamFileWebActivity target = this.target;
    // Calling unbind twice throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.content = null;
  }
}
