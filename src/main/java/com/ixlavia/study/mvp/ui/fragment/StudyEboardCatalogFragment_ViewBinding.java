/*
 * Binds the catalog fragment's list and loading views from its layout and clears them on unbind,
 * so the fragment keeps no views after they are destroyed.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

import ezy.ui.layout.LoadingLayout;

public class StudyEboardCatalogFragment_ViewBinding implements Unbinder {
  private StudyEboardCatalogFragment target;

  public StudyEboardCatalogFragment_ViewBinding(StudyEboardCatalogFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id fails at bind time rather than later on use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    StudyEboardCatalogFragment target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
  }
}
