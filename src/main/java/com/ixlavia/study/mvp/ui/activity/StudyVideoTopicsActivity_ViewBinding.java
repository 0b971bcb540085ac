/*
 * Connects StudyVideoTopicsActivity's fields to its layout views and detaches them again. The
 * constructor looks up the title bar, check button and loading layout by id in the given root, or
 * in the window's decor view by default. It routes check button clicks to onViewClicked, and
 * unbind clears those fields and the listener.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyVideoTopicsActivity_ViewBinding implements Unbinder {
  private StudyVideoTopicsActivity target;

  private View checkBtnView;

  public StudyVideoTopicsActivity_ViewBinding(StudyVideoTopicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyVideoTopicsActivity_ViewBinding(final StudyVideoTopicsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onViewClicked'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    checkBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    StudyVideoTopicsActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.checkBtn = null;
    target.loading = null;

    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
  }
}
