/*
 * Connects StudyReleaseCaseAnalysisActivity's fields to views found by id through Butter Knife's
 * Utils. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any root the caller passes.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds the title bar and the two input fields. No click listeners are set, so unbind only clears fields.
 */
public class StudyReleaseCaseAnalysisActivity_ViewBinding implements Unbinder {
  private StudyReleaseCaseAnalysisActivity target;

  public StudyReleaseCaseAnalysisActivity_ViewBinding(StudyReleaseCaseAnalysisActivity target) {
    // The decor view is used as root, so the content view must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public StudyReleaseCaseAnalysisActivity_ViewBinding(StudyReleaseCaseAnalysisActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.replyTitle = Utils.findRequiredViewAsType(source, R.id.replyTitle, "field 'replyTitle'", EditText.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.replyContent, "field 'replyContent'", EditText.class);
  }

  @Override
  public void unbind() {
    StudyReleaseCaseAnalysisActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops the binder's reference to the activity.
    this.target = null;

    target.titleBar = null;
    target.replyTitle = null;
    target.replyContent = null;
  }
}
