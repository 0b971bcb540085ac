/*
 * Binds CustomWebActivity's five view fields and sends taps on both the back view and the
 * customer-service view to one onViewClicked(View) method. Each call receives the tapped view, so
 * the activity can tell the two sources apart. The constructor searches the given root, which is
 * the decor view by default. unbind clears the fields, detaches both listeners, and throws if
 * called twice.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class CustomWebActivity_ViewBinding implements Unbinder {
  private CustomWebActivity target;

  /**
   * This view and the customer-service view are held here so unbind can remove their listeners.
   */
  private View backView;

  private View customerServiceView;

  public CustomWebActivity_ViewBinding(CustomWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomWebActivity_ViewBinding(final CustomWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view, which is how the shared handler tells this back tap apart from a
        // customer-service tap.
        target.onViewClicked(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customer_service, "field 'customerService' and method 'onViewClicked'");
    target.customerService = Utils.castView(view, R.id.customer_service, "field 'customerService'", LinearLayout.class);
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.webContainer, "field 'webContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CustomWebActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mTitle = null;
    target.customerService = null;
    target.titleBar = null;
    target.webContainer = null;

    // Both listeners captured the activity, so they are removed so the views no longer reference
    // it after unbind.
    backView.setOnClickListener(null);
    backView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
