/*
 * Binds PolicyWebActivity's title bar, web container and two buttons from the layout, and routes
 * both button clicks through debounced listeners to onViewClicked. unbind releases the fields and
 * listeners once and throws if called again.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PolicyWebActivity_ViewBinding implements Unbinder {
  private PolicyWebActivity target;

  /**
   * Kept so unbind can detach the disagree button's listener; the next field does the same for the
   * agree button.
   */
  private View view7f0900b0;

  private View view7f0900aa;

  public PolicyWebActivity_ViewBinding(PolicyWebActivity target) {
    // Searches the activity's whole decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PolicyWebActivity_ViewBinding(final PolicyWebActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a CommonTitleBar, so a layout mismatch fails
    // at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.webContainer, "field 'webContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDisagree, "field 'btnDisagree' and method 'onViewClicked'");
    target.btnDisagree = Utils.castView(view, R.id.btnDisagree, "field 'btnDisagree'", SuperButton.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAgree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btnAgree, "field 'btnAgree'", SuperButton.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PolicyWebActivity target = this.target;
    // A null target means unbind already ran; the second call throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webContainer = null;
    target.btnDisagree = null;
    target.btnAgree = null;

    // Detaching the listeners drops their references to the activity.
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
  }
}
