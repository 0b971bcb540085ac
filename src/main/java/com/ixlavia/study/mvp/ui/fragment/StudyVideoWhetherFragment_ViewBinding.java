/*
 * Copies the three views that StudyVideoWhetherFragment needs from an inflated layout into its
 * fields, and nulls those fields again on unbind.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyVideoWhetherFragment_ViewBinding implements Unbinder {
  private StudyVideoWhetherFragment target;

  public StudyVideoWhetherFragment_ViewBinding(StudyVideoWhetherFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different type; the quoted
    // field name goes into that error message.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyVideoWhetherFragment target = this.target;
    // Unbinding works once only; target is nulled below, so a second call throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;
  }
}
