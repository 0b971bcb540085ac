/*
 * Binds the three layout views that CourseCatalogueFragment declares with @BindView to its fields,
 * and clears them again on unbind.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

import ezy.ui.layout.LoadingLayout;

public class CourseCatalogueFragment_ViewBinding implements Unbinder {
    private CourseCatalogueFragment target;

    public CourseCatalogueFragment_ViewBinding(CourseCatalogueFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has another type, and the quoted field name goes into that error message.
        target.mLayoutCourseCatalogue = Utils.findRequiredViewAsType(source, R.id.layoutCourseCatalogue, "field 'mLayoutCourseCatalogue'", LinearLayout.class);
        target.mRecyclerViewCourseCatalogue = Utils.findRequiredViewAsType(source, R.id.recyclerViewCourseCatalogue, "field 'mRecyclerViewCourseCatalogue'", RecyclerView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        CourseCatalogueFragment target = this.target;
        // Clearing target first makes a second unbind fail fast with IllegalStateException instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from keeping the old view tree after its view is
        // destroyed.
        target.mLayoutCourseCatalogue = null;
        target.mRecyclerViewCourseCatalogue = null;
        target.mLoading = null;
    }
}
