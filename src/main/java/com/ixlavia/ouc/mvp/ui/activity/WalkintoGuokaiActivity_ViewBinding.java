/*
 * Butter Knife binding for WalkintoGuokaiActivity. It finds titleBar and webContainer in the given
 * view and assigns them to the activity's fields; unbind nulls them again.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WalkintoGuokaiActivity_ViewBinding implements Unbinder {
  private WalkintoGuokaiActivity target;

  public WalkintoGuokaiActivity_ViewBinding(WalkintoGuokaiActivity target) {
    // Searching the window's decor view covers the whole layout the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public WalkintoGuokaiActivity_ViewBinding(WalkintoGuokaiActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.webContainer, "field 'webContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WalkintoGuokaiActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webContainer = null;
  }
}
