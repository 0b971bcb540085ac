/*
 * Binds KfFAQActivity's views and click handler. The constructor finds the title bar, web
 * container and service icon in the given root, failing if any is missing, and routes debounced
 * icon clicks to onViewClicked. unbind clears them all, and works only once.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.customer.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class KfFAQActivity_ViewBinding implements Unbinder {
  private KfFAQActivity target;

  private View ivServiceView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public KfFAQActivity_ViewBinding(KfFAQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KfFAQActivity_ViewBinding(final KfFAQActivity target, View source) {
    this.target = target;

    View view;
    target.faqTitleBar = Utils.findRequiredViewAsType(source, R.id.faqTitleBar, "field 'faqTitleBar'", CommonTitleBar.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivService, "field 'ivService' and method 'onViewClicked'");
    target.ivService = Utils.castView(view, R.id.ivService, "field 'ivService'", ImageView.class);
    ivServiceView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap does not start chat twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KfFAQActivity target = this.target;
    // A second unbind fails here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqTitleBar = null;
    target.webLayout = null;
    target.ivService = null;

    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
  }
}
