/*
 * Connects ActiveDetailActivity's view fields to the views of a layout and sends clicks on the
 * order, submit and group-icon views to the activity's one onViewClicked handler. The constructor
 * finds each view by id under a root view and stores it into the activity's fields. It also keeps
 * the three clickable views in its own fields. unbind undoes this by clearing the activity's
 * fields and removing the three click listeners, and it may run only once per binding.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class ActiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private ActiveDetailActivity target;

  /**
   * These three are kept apart from the activity's fields so that unbind can still detach the
   * listeners after those fields are nulled.
   */
  private View orderClick;
  private View submitClick;
  private View groupIconClick;

  public ActiveDetailActivity_ViewBinding(ActiveDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ActiveDetailActivity_ViewBinding(final ActiveDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is absent or the view is not of the
    // given class. A layout change therefore fails here instead of leaving a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.iconActive = Utils.findRequiredViewAsType(source, R.id.iconActive, "field 'iconActive'", ImageView.class);
    target.activeTitle = Utils.findRequiredViewAsType(source, R.id.activeTitle, "field 'activeTitle'", TextView.class);
    target.teacherActive = Utils.findRequiredViewAsType(source, R.id.teacherActive, "field 'teacherActive'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webView'", WebView.class);
    target.countdownLayout = Utils.findRequiredViewAsType(source, R.id.countdownLayout, "field 'countdownLayout'", LinearLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.orderLayout, "field 'orderLayout'", LinearLayout.class);
    target.timeType = Utils.findRequiredViewAsType(source, R.id.timeType, "field 'timeType'", TextView.class);
    // One lookup serves both purposes: the view is cast for the field and then given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.order, "field 'order' and method 'onViewClicked'");
    target.order = Utils.castView(view, R.id.order, "field 'order'", TextView.class);
    orderClick = view;
    // The debouncing listener filters rapid repeat clicks. The handler receives the clicked view
    // so it can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupIcon, "field 'groupIcon' and method 'onViewClicked'");
    target.groupIcon = Utils.castView(view, R.id.groupIcon, "field 'groupIcon'", TextView.class);
    groupIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActiveDetailActivity target = this.target;
    // Makes a double unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.iconActive = null;
    target.activeTitle = null;
    target.teacherActive = null;
    target.webView = null;
    target.countdownLayout = null;
    target.countdownView = null;
    target.orderLayout = null;
    target.timeType = null;
    target.order = null;
    target.submit = null;
    target.groupIcon = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    orderClick.setOnClickListener(null);
    orderClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    groupIconClick.setOnClickListener(null);
    groupIconClick = null;
  }
}
