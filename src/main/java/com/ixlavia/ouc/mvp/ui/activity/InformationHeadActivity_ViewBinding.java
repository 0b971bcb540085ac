/*
 * Binds an InformationHeadActivity's title bar and photo view fields to the views with matching
 * ids under a root view, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root. Unbind may run only once: a second call finds the target
 * already null and throws.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class InformationHeadActivity_ViewBinding implements Unbinder {
  private InformationHeadActivity target;

  @UiThread
  public InformationHeadActivity_ViewBinding(InformationHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationHeadActivity_ViewBinding(InformationHeadActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, so the layout must contain both
    // views.
    target.headTitleBar = Utils.findRequiredViewAsType(source, R.id.headTitleBar, "field 'headTitleBar'", CommonTitleBar.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationHeadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitleBar = null;
    target.photoView = null;
  }
}
