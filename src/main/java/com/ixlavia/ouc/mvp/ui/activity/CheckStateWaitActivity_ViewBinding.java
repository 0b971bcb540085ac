/*
 * Binds CheckStateWaitActivity's title bar field to the view with that id, and clears it again on
 * unbind. There is no click handler here, so unbind only nulls the field. A second unbind throws.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckStateWaitActivity_ViewBinding implements Unbinder {
  private CheckStateWaitActivity target;

  public CheckStateWaitActivity_ViewBinding(CheckStateWaitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckStateWaitActivity_ViewBinding(CheckStateWaitActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    CheckStateWaitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
