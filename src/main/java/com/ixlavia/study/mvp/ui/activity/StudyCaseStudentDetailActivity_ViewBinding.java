/*
 * Looks up eleven views by id under a root view and assigns them to the student detail activity's
 * fields. unbind() sets the same eleven fields back to null.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyIconTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the detail views of a student's analysis. No click listeners are set, so unbind only clears fields.
 */
public class StudyCaseStudentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound. Setting it to null in unbind() marks the binding as
   * cleared.
   */
  private StudyCaseStudentDetailActivity target;

  public StudyCaseStudentDetailActivity_ViewBinding(StudyCaseStudentDetailActivity target) {
    // The decor view is the top of the window's view tree, so all of the activity's layout views
    // lie beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public StudyCaseStudentDetailActivity_ViewBinding(StudyCaseStudentDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted field name appears in that error, so binding fails at the first bad view.
    target.replyProblem = Utils.findRequiredViewAsType(source, R.id.replyProblem, "field 'replyProblem'", TextView.class);
    target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
    target.wo = Utils.findRequiredViewAsType(source, R.id.wo, "field 'wo'", TextView.class);
    target.replyIcon = Utils.findRequiredViewAsType(source, R.id.replyIcon, "field 'replyIcon'", CircleImageView.class);
    target.replyTime = Utils.findRequiredViewAsType(source, R.id.replyTime, "field 'replyTime'", TextView.class);
    target.replyReq = Utils.findRequiredViewAsType(source, R.id.replyReq, "field 'replyReq'", TextView.class);
    target.teacherIcon = Utils.findRequiredViewAsType(source, R.id.teacherIcon, "field 'teacherIcon'", StudyIconTextView.class);
    target.teacherText = Utils.findRequiredViewAsType(source, R.id.teacherText, "field 'teacherText'", TextView.class);
    target.teacherMarkText = Utils.findRequiredViewAsType(source, R.id.teacherMarkText, "field 'teacherMarkText'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    StudyCaseStudentDetailActivity target = this.target;
    // Guards against unbinding twice: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds these views after unbinding.
    target.replyProblem = null;
    target.commentReq = null;
    target.wo = null;
    target.replyIcon = null;
    target.replyTime = null;
    target.replyReq = null;
    target.teacherIcon = null;
    target.teacherText = null;
    target.teacherMarkText = null;
    target.line = null;
    target.titleBar = null;
  }
}
