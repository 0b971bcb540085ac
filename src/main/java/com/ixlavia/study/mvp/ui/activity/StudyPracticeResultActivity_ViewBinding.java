/*
 * Binds StudyPracticeResultActivity's view fields to the views in its layout, routes clicks on
 * three of them into the activity's single onViewClicked, and undoes all of this in unbind. The
 * constructor looks up each id under a root view and stores the three clickable views in its own
 * fields. If a required view is missing or has the wrong type, the lookup through Utils fails.
 * unbind nulls the activity's fields and detaches each listener, and it may run only once, since a
 * second call throws.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.CustomGridView;
import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyPracticeResultActivity_ViewBinding implements Unbinder {
  private StudyPracticeResultActivity target;

  /**
   * Keeps the clickable view here so unbind can still remove its listener after the activity's
   * field has been nulled.
   */
  private View view2131427798;

  private View view2131427403;

  private View view2131427510;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public StudyPracticeResultActivity_ViewBinding(StudyPracticeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyPracticeResultActivity_ViewBinding(final StudyPracticeResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.rightGridView = Utils.findRequiredViewAsType(source, R.id.rightGridView, "field 'rightGridView'", CustomGridView.class);
    target.warnGridView = Utils.findRequiredViewAsType(source, R.id.warnGridView, "field 'warnGridView'", CustomGridView.class);
    // Uses the untyped lookup because the same view is both cast into the field and given the
    // click listener below.
    view = Utils.findRequiredView(source, R.id.seeanlsBtn, "field 'seeanlsBtn' and method 'onViewClicked'");
    target.seeanlsBtn = Utils.castView(view, R.id.seeanlsBtn, "field 'seeanlsBtn'", Button.class);
    view2131427798 = view;
    // The debouncing listener filters rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, so the activity must tell them apart
        // by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doaginBtn, "field 'doaginBtn' and method 'onViewClicked'");
    target.doaginBtn = Utils.castView(view, R.id.doaginBtn, "field 'doaginBtn'", Button.class);
    view2131427403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.courseMenu, "field 'courseMenu' and method 'onViewClicked'");
    target.courseMenu = Utils.castView(view, R.id.courseMenu, "field 'courseMenu'", TextView.class);
    view2131427510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainSlideMenu = Utils.findRequiredViewAsType(source, R.id.mainSlideMenu, "field 'mainSlideMenu'", SlideMenuLayout.class);
  }

  @Override
  public void unbind() {
    StudyPracticeResultActivity target = this.target;
    // Nulling target first makes a repeated unbind fail fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rightGridView = null;
    target.warnGridView = null;
    target.seeanlsBtn = null;
    target.doaginBtn = null;
    target.recyclerView = null;
    target.loading = null;
    target.courseMenu = null;
    target.mainSlideMenu = null;

    // The anonymous listeners capture the activity, so detaching them drops that reference from
    // the views.
    view2131427798.setOnClickListener(null);
    view2131427798 = null;
    view2131427403.setOnClickListener(null);
    view2131427403 = null;
    view2131427510.setOnClickListener(null);
    view2131427510 = null;
  }
}
