/*
 * Connects a course-calendar screen's fields to views found by id, and sends clicks on four of
 * those views to the screen's onViewClicked; unbind later undoes both. The constructor searches
 * one root view, keeps each clickable view in a private field and gives it a debouncing listener.
 * unbind nulls the screen's fourteen view fields, then detaches those four listeners. Binding
 * needs the layout to be in place already, and unbind may run only once, since it clears the
 * target and throws when called again.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.necer.calendar.Miui10Calendar;

import ezy.ui.layout.LoadingLayout;

public class CourseCalendarActivity_ViewBinding implements Unbinder {
  private CourseCalendarActivity target;

  /**
   * Each of these four private View fields keeps one clickable view, so unbind can still remove
   * that view's listener after the screen's own fields have been nulled.
   */
  private View view7f09007d;

  private View view7f0901a5;

  private View view7f0900ee;

  private View view7f0900ef;

  /**
   * Searches from the window's decor view, so lookups cover the whole window; the content view
   * must already be set, or the first required lookup below throws.
   */
  public CourseCalendarActivity_ViewBinding(CourseCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseCalendarActivity_ViewBinding(final CourseCalendarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and the method when the id is
    // absent, and castView throws if the view is not an ImageView; the same local then receives
    // the listener.
    target.back = Utils.castView(view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'"), R.id.back, "field 'back'", ImageView.class);
    view7f09007d = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind detaches it; the debouncing base drops a rapid repeat click before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgFindTeacher = Utils.findRequiredViewAsType(source, R.id.imgFindTeacher, "field 'imgFindTeacher'", ImageView.class);
    target.txtFindTeacher = Utils.findRequiredViewAsType(source, R.id.txtFindTeacher, "field 'txtFindTeacher'", TextView.class);
    target.customerService = Utils.castView(view = Utils.findRequiredView(source, R.id.customer_service, "field 'customerService' and method 'onViewClicked'"), R.id.customer_service, "field 'customerService'", LinearLayout.class);
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.schoolTime = Utils.findRequiredViewAsType(source, R.id.schoolTime, "field 'schoolTime'", TextView.class);
    target.calendarLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.calendarLeft, "field 'calendarLeft' and method 'onViewClicked'"), R.id.calendarLeft, "field 'calendarLeft'", ImageView.class);
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activeDate = Utils.findRequiredViewAsType(source, R.id.activeDate, "field 'activeDate'", TextView.class);
    target.calendarRight = Utils.castView(view = Utils.findRequiredView(source, R.id.calendarRight, "field 'calendarRight' and method 'onViewClicked'"), R.id.calendarRight, "field 'calendarRight'", ImageView.class);
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.monthCalendar, "field 'monthCalendar'", Miui10Calendar.class);
    target.monthLayout = Utils.findRequiredViewAsType(source, R.id.monthLayout, "field 'monthLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseCalendarActivity target = this.target;
    // Because target is nulled right after this check, a second call to unbind fails here instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.imgFindTeacher = null;
    target.txtFindTeacher = null;
    target.customerService = null;
    target.titleBar = null;
    target.schoolTime = null;
    target.calendarLeft = null;
    target.activeDate = null;
    target.calendarRight = null;
    target.recyclerView = null;
    target.loading = null;
    target.monthCalendar = null;
    target.monthLayout = null;

    // Detaching each listener breaks the chain from view to listener to activity that the
    // constructor set up.
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
  }
}
