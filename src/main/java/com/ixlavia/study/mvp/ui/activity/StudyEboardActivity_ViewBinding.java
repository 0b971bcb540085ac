/*
 * Binds the e-board activity's view fields to views found by id and routes clicks on the course
 * menu to the activity's onViewClicked. The constructor looks each id up under a root view and
 * casts it, and attaches a debouncing listener to the course-menu view. unbind nulls every field
 * and removes that listener, so it must run only once.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.GsyVideoPlayerStandard;
import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.study.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public class StudyEboardActivity_ViewBinding implements Unbinder {
    private StudyEboardActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view it was set on.
     */
    private View courseMenuClickView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * inflated.
     */
    public StudyEboardActivity_ViewBinding(StudyEboardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listener below captures it.
     */
    public StudyEboardActivity_ViewBinding(final StudyEboardActivity target, View source) {
        this.target = target;

        target.studyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.studyVideoPlayer, "field 'studyVideoPlayer'", GsyVideoPlayerStandard.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.teacherHeadImage = Utils.findRequiredViewAsType(source, R.id.teacherHeadImage, "field 'teacherHeadImage'", CircleImageView.class);
        target.menuTitleOne = Utils.findRequiredViewAsType(source, R.id.menuTitleOne, "field 'menuTitleOne'", TextView.class);
        target.menuTitleTwo = Utils.findRequiredViewAsType(source, R.id.menuTitleTwo, "field 'menuTitleTwo'", TextView.class);
        target.menuTitleThree = Utils.findRequiredViewAsType(source, R.id.menuTitleThree, "field 'menuTitleThree'", TextView.class);
        // The course menu is found as a plain View first because the same view serves both as a
        // field and as a click source; castView then checks it is a TextView.
        View view = Utils.findRequiredView(source, R.id.courseMenu, "field 'courseMenu' and method 'onViewClicked'");
        target.courseMenu = Utils.castView(view, R.id.courseMenu, "field 'courseMenu'", TextView.class);
        courseMenuClickView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so each
        // accepted click reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mainSlideMenu = Utils.findRequiredViewAsType(source, R.id.mainSlideMenu, "field 'mainSlideMenu'", SlideMenuLayout.class);
        // The field mHeaderMenu is filled from the view whose id is headerMenu.
        target.mHeaderMenu = Utils.findRequiredViewAsType(source, R.id.headerMenu, "field 'mHeaderMenu'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StudyEboardActivity target = this.target;
        // Calling unbind a second time throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.studyVideoPlayer = null;
        target.indicator = null;
        target.mViewPager = null;
        target.recyclerView = null;
        target.loading = null;
        target.teacherHeadImage = null;
        target.menuTitleOne = null;
        target.menuTitleTwo = null;
        target.menuTitleThree = null;
        target.courseMenu = null;
        target.mainSlideMenu = null;
        target.mHeaderMenu = null;

        // The listener is removed last so the view no longer holds a reference back to the
        // activity.
        courseMenuClickView.setOnClickListener(null);
        courseMenuClickView = null;
    }
}
