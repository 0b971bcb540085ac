/*
 * Binds the single title bar view into RollInfoActivity.titleBar and clears it in unbind. A second
 * unbind throws IllegalStateException because the first one nulls the target.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RollInfoActivity_ViewBinding implements Unbinder {
  private RollInfoActivity target;

  public RollInfoActivity_ViewBinding(RollInfoActivity target) {
    // Uses the window decor view as the search root, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public RollInfoActivity_ViewBinding(RollInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    RollInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
