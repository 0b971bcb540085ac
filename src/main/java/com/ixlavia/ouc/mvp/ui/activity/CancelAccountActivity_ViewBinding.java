/*
 * Binds CancelAccountActivity's title bar, web container and cancel button to views under a root
 * view, and forwards cancel-button clicks to the no-argument onViewClicked. unbind clears these
 * and may run only once.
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

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  private View sbCancelClick;

  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // Using the decor view as root makes every view in the window reachable.
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.webContainer, "field 'webContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.sbCancel, "field 'sbCancel' and method 'onViewClicked'");
    target.sbCancel = Utils.castView(view, R.id.sbCancel, "field 'sbCancel'", SuperButton.class);
    sbCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webContainer = null;
    target.sbCancel = null;

    // Removes the listener, which holds a reference to the activity.
    sbCancelClick.setOnClickListener(null);
    sbCancelClick = null;
  }
}
