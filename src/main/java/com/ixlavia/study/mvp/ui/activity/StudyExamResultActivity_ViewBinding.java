/*
 * Binds the result screen's widgets to the matching fields of StudyExamResultActivity by view id,
 * and sends clicks on courseMenu, seeanlsBtn and doaginBtn to the activity's single onViewClicked
 * method. The constructor fills every field and attaches the listeners. unbind nulls the fields,
 * detaches the listeners, and can run only once per binding.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.UiThread;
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
import com.ixlavia.study.widget.StudyIconTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyExamResultActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. Setting it to null marks this binding as
   * already cleared.
   */
  private StudyExamResultActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still reach
   * them to remove their listeners after the target fields are nulled.
   */
  private View viewSeeanlsBtn;

  private View viewDoaginBtn;

  private View viewCourseMenu;

  @UiThread
  public StudyExamResultActivity_ViewBinding(StudyExamResultActivity target) {
    // Searches the whole window via the decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyExamResultActivity_ViewBinding(final StudyExamResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or the view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.mainSlideMenu = Utils.findRequiredViewAsType(source, R.id.mainSlideMenu, "field 'mainSlideMenu'", SlideMenuLayout.class);
    // Looked up as a plain View first because the same view is both cast into the field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.courseMenu, "field 'courseMenu' and method 'onViewClicked'");
    target.courseMenu = Utils.castView(view, R.id.courseMenu, "field 'courseMenu'", TextView.class);
    viewCourseMenu = view;
    // All three clickable views call the same onViewClicked, so the activity must tell them apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ansGridView = Utils.findRequiredViewAsType(source, R.id.ansGridView, "field 'ansGridView'", CustomGridView.class);
    target.doneIcon = Utils.findRequiredViewAsType(source, R.id.doneIcon, "field 'doneIcon'", StudyIconTextView.class);
    target.doneStation = Utils.findRequiredViewAsType(source, R.id.doneStation, "field 'doneStation'", TextView.class);
    target.ansStation = Utils.findRequiredViewAsType(source, R.id.ansStation, "field 'ansStation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seeanlsBtn, "field 'seeanlsBtn' and method 'onViewClicked'");
    target.seeanlsBtn = Utils.castView(view, R.id.seeanlsBtn, "field 'seeanlsBtn'", Button.class);
    viewSeeanlsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doaginBtn, "field 'doaginBtn' and method 'onViewClicked'");
    target.doaginBtn = Utils.castView(view, R.id.doaginBtn, "field 'doaginBtn'", Button.class);
    viewDoaginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topicDoneStation = Utils.findRequiredViewAsType(source, R.id.topicDoneStation, "field 'topicDoneStation'", TextView.class);
    target.topicDoneStationT = Utils.findRequiredViewAsType(source, R.id.topicDoneStationT, "field 'topicDoneStationT'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyExamResultActivity target = this.target;
    // A second unbind on the same binding throws here rather than failing later on the nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mainSlideMenu = null;
    target.courseMenu = null;
    target.ansGridView = null;
    target.doneIcon = null;
    target.doneStation = null;
    target.ansStation = null;
    target.seeanlsBtn = null;
    target.doaginBtn = null;
    target.topicDoneStation = null;
    target.topicDoneStationT = null;
    target.loading = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous listeners, which capture the target, from views
    // that may outlive the activity.
    viewCourseMenu.setOnClickListener(null);
    viewCourseMenu = null;
    viewSeeanlsBtn.setOnClickListener(null);
    viewSeeanlsBtn = null;
    viewDoaginBtn.setOnClickListener(null);
    viewDoaginBtn = null;
  }
}
