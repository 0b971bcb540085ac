/*
 * Binds the test screen's go button, failing if it is missing from the layout, and sends its
 * debounced clicks to onViewClicked. unbind clears the field and listener, and a second unbind is
 * refused.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.customer.R;

public class KfTestActivity_ViewBinding implements Unbinder {
  private KfTestActivity target;

  private View goBtnView;

  /**
   * Roots the view lookup at the window's decor view, so the layout must already be set.
   */
  public KfTestActivity_ViewBinding(KfTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KfTestActivity_ViewBinding(final KfTestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.goBtn, "field 'goBtn' and method 'onViewClicked'");
    target.goBtn = Utils.castView(view, R.id.goBtn, "field 'goBtn'", Button.class);
    goBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KfTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBtn = null;

    goBtnView.setOnClickListener(null);
    goBtnView = null;
  }
}
