/*
 * Looks up StudyQuestionDetailActivity's title bar, header text views, reply list and loading
 * layout under a root view and stores them in the activity's fields, and unbind nulls those fields
 * again. No click listeners are set here, so unbind only clears references. Calling unbind a
 * second time throws.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyQuestionDetailActivity_ViewBinding implements Unbinder {
  private StudyQuestionDetailActivity target;

  public StudyQuestionDetailActivity_ViewBinding(StudyQuestionDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public StudyQuestionDetailActivity_ViewBinding(StudyQuestionDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails through Utils if the id is missing or the view has a different type, so
    // the layout must contain all eight views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.txtSubjectTitle = Utils.findRequiredViewAsType(source, R.id.txt_subject_title, "field 'txtSubjectTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtRealName = Utils.findRequiredViewAsType(source, R.id.txt_real_name, "field 'txtRealName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtReplyCount = Utils.findRequiredViewAsType(source, R.id.txt_reply_count, "field 'txtReplyCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    StudyQuestionDetailActivity target = this.target;
    // Nulling target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txtSubjectTitle = null;
    target.txtContent = null;
    target.txtRealName = null;
    target.txtTime = null;
    target.txtReplyCount = null;
    target.recyclerView = null;
    target.loading = null;
  }
}
