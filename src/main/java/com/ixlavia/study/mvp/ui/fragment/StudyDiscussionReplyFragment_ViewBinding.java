/*
 * Connects the discussion fragment's four view fields to views in its inflated layout and clears
 * them again. The constructor looks up each id in source and casts it to the field's type; unbind
 * nulls every field and drops the target, so the fragment keeps no views after its view is
 * destroyed.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

import ezy.ui.layout.LoadingLayout;

public class StudyDiscussionReplyFragment_ViewBinding implements Unbinder {
  private StudyDiscussionReplyFragment target;

  public StudyDiscussionReplyFragment_ViewBinding(StudyDiscussionReplyFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id fails at bind time with the field name in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.addEdit = Utils.findRequiredViewAsType(source, R.id.addEdit, "field 'addEdit'", EditText.class);
    target.addComment = Utils.findRequiredViewAsType(source, R.id.addComment, "field 'addComment'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    StudyDiscussionReplyFragment target = this.target;
    // Once cleared, target is null and a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.addEdit = null;
    target.addComment = null;
    target.loading = null;
  }
}
