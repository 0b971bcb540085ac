/*
 * Binds CourseFragment's eight view fields to views in its inflated layout, including the title
 * bar, four summary TextViews, the LoadingLayout, the RecyclerView and the SwipeRefreshLayout.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class CourseFragment_ViewBinding implements Unbinder {
    private CourseFragment target;

    public CourseFragment_ViewBinding(CourseFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has another type;
        // the quoted field name appears in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.courseTotal = Utils.findRequiredViewAsType(source, R.id.courseTotal, "field 'courseTotal'", TextView.class);
        target.courseDone = Utils.findRequiredViewAsType(source, R.id.courseDone, "field 'courseDone'", TextView.class);
        target.scoreTotal = Utils.findRequiredViewAsType(source, R.id.scoreTotal, "field 'scoreTotal'", TextView.class);
        target.scorePoint = Utils.findRequiredViewAsType(source, R.id.scorePoint, "field 'scorePoint'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
        target.refreshCourse = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'refreshCourse'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CourseFragment target = this.target;
        // A null target means unbind already ran; it throws so a double unbind is caught instead
        // of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eight fields are set back to null so the fragment holds no views after unbind; code
        // that reads them afterwards sees null.
        target.titleBar = null;
        target.courseTotal = null;
        target.courseDone = null;
        target.scoreTotal = null;
        target.scorePoint = null;
        target.loading = null;
        target.rvCourse = null;
        target.refreshCourse = null;
    }
}
