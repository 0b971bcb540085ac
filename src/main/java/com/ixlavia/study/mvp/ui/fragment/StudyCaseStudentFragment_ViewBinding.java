/*
 * Finds the RecyclerView and the LoadingLayout in the fragment's root by id and stores them in the
 * fragment's fields, and unbind sets both back to null. findRequiredViewAsType throws, naming the
 * field, if a view is missing or has the wrong type.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

import ezy.ui.layout.LoadingLayout;

public class StudyCaseStudentFragment_ViewBinding implements Unbinder {
  private StudyCaseStudentFragment target;

  @UiThread
  public StudyCaseStudentFragment_ViewBinding(StudyCaseStudentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    StudyCaseStudentFragment target = this.target;
    // unbind may run only once, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
  }
}
