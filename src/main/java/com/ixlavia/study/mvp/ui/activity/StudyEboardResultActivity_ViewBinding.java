/*
 * Connects the e-board result screen's layout to the activity's fields and sends clicks on three
 * of those views to the activity's onViewClicked. The constructor looks up each required view by
 * id under a root view and casts it to the field's type. It also keeps its own references to the
 * clickable views so unbind can detach their listeners. unbind clears the target first and then
 * every field it set, so calling it a second time throws instead of touching views again.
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

public class StudyEboardResultActivity_ViewBinding implements Unbinder {
  private StudyEboardResultActivity target;

  /**
   * Views that carry click listeners, held here because the activity fields are nulled in unbind
   * before the listeners are removed from these references.
   */
  private View doaginBtnClickView;
  private View continueBtnClickView;
  private View courseMenuClickView;

  public StudyEboardResultActivity_ViewBinding(StudyEboardResultActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout;
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StudyEboardResultActivity_ViewBinding(final StudyEboardResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.doneIcon = Utils.findRequiredViewAsType(source, R.id.doneIcon, "field 'doneIcon'", StudyIconTextView.class);
    target.doneText = Utils.findRequiredViewAsType(source, R.id.doneText, "field 'doneText'", TextView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the click method, so a failed lookup reports which
    // binding it belonged to.
    view = Utils.findRequiredView(source, R.id.doaginBtn, "field 'doaginBtn' and method 'onViewClicked'");
    target.doaginBtn = Utils.castView(view, R.id.doaginBtn, "field 'doaginBtn'", Button.class);
    doaginBtnClickView = view;
    // A debouncing listener drops rapid repeat clicks; the clicked view is handed on so the single
    // onViewClicked can tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn' and method 'onViewClicked'");
    target.continueBtn = Utils.castView(view, R.id.continueBtn, "field 'continueBtn'", Button.class);
    continueBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menuRecyclerView, "field 'menuRecyclerView'", RecyclerView.class);
    target.menuLoading = Utils.findRequiredViewAsType(source, R.id.menuLoading, "field 'menuLoading'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.courseMenu, "field 'courseMenu' and method 'onViewClicked'");
    target.courseMenu = Utils.castView(view, R.id.courseMenu, "field 'courseMenu'", TextView.class);
    courseMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainSlideMenu = Utils.findRequiredViewAsType(source, R.id.mainSlideMenu, "field 'mainSlideMenu'", SlideMenuLayout.class);
  }

  @Override
  public void unbind() {
    StudyEboardResultActivity target = this.target;
    // target is cleared before anything else, which makes a second unbind fail on this check
    // rather than on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.doneIcon = null;
    target.doneText = null;
    target.courseName = null;
    target.recyclerView = null;
    target.doaginBtn = null;
    target.continueBtn = null;
    target.loading = null;
    target.menuRecyclerView = null;
    target.menuLoading = null;
    target.courseMenu = null;
    target.mainSlideMenu = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it after unbind.
    doaginBtnClickView.setOnClickListener(null);
    doaginBtnClickView = null;
    continueBtnClickView.setOnClickListener(null);
    continueBtnClickView = null;
    courseMenuClickView.setOnClickListener(null);
    courseMenuClickView = null;
  }
}
