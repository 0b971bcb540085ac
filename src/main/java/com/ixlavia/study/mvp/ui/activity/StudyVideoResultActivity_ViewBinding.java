/*
 * Binds StudyVideoResultActivity's fields to views under a source root and routes clicks on the
 * repeat button, the continue button and the course menu to its single onViewClicked handler
 * through debounced listeners. Each clickable view is also kept in its own field, so unbind can
 * null the activity's fields and detach all three listeners. unbind throws if it is called a
 * second time.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyIconTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyVideoResultActivity_ViewBinding implements Unbinder {
  private StudyVideoResultActivity target;

  /**
   * These three fields keep the views given click listeners, in the order repeat button, continue
   * button, course menu, so unbind can detach each one.
   */
  private View view2131427520;

  private View view2131427477;

  private View view2131427483;

  public StudyVideoResultActivity_ViewBinding(StudyVideoResultActivity target) {
    // The decor view is the lookup root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public StudyVideoResultActivity_ViewBinding(final StudyVideoResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong class, throws at once with the field name in the
    // message, so the layout must contain every view listed here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.doneIcon = Utils.findRequiredViewAsType(source, R.id.doneIcon, "field 'doneIcon'", StudyIconTextView.class);
    target.doneText = Utils.findRequiredViewAsType(source, R.id.doneText, "field 'doneText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    // The local view is reused for each clickable view: it is cast into the field, remembered for
    // unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.doaginBtn, "field 'doaginBtn' and method 'onViewClicked'");
    target.doaginBtn = Utils.castView(view, R.id.doaginBtn, "field 'doaginBtn'", Button.class);
    view2131427520 = view;
    // Taps that follow another too closely are dropped, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn' and method 'onViewClicked'");
    target.continueBtn = Utils.castView(view, R.id.continueBtn, "field 'continueBtn'", Button.class);
    view2131427477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.courseMenu, "field 'courseMenu' and method 'onViewClicked'");
    target.courseMenu = Utils.castView(view, R.id.courseMenu, "field 'courseMenu'", TextView.class);
    view2131427483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menuRecyclerView, "field 'menuRecyclerView'", RecyclerView.class);
    target.menuLoading = Utils.findRequiredViewAsType(source, R.id.menuLoading, "field 'menuLoading'", LoadingLayout.class);
    target.mainSlideMenu = Utils.findRequiredViewAsType(source, R.id.mainSlideMenu, "field 'mainSlideMenu'", SlideMenuLayout.class);
  }

  @Override
  public void unbind() {
    StudyVideoResultActivity target = this.target;
    // target is cleared before the fields, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.doneIcon = null;
    target.doneText = null;
    target.recyclerView = null;
    target.loading = null;
    target.doaginBtn = null;
    target.continueBtn = null;
    target.courseName = null;
    target.courseMenu = null;
    target.menuRecyclerView = null;
    target.menuLoading = null;
    target.mainSlideMenu = null;

    // Removing the listeners releases the anonymous classes, each of which holds the activity.
    view2131427520.setOnClickListener(null);
    view2131427520 = null;
    view2131427477.setOnClickListener(null);
    view2131427477 = null;
    view2131427483.setOnClickListener(null);
    view2131427483 = null;
  }
}
