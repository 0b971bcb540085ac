/*
 * Binds IMCommonWebActivity's titleBar and content fields to their views by id, throwing an error
 * that names the field if a view is missing or has the wrong type. unbind nulls both fields and
 * throws if it is called a second time.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.im.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IMCommonWebActivity_ViewBinding implements Unbinder {
  private IMCommonWebActivity target;

  public IMCommonWebActivity_ViewBinding(IMCommonWebActivity target) {
    // Looks the views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IMCommonWebActivity_ViewBinding(IMCommonWebActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    IMCommonWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind throw.
    this.target = null;

    target.titleBar = null;
    target.content = null;
  }
}
