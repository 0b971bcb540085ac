/*
 * Connects CheckStateFailureActivity's annotated views and the resubmit button's click to its
 * layout, and disconnects them on unbind. Each view is looked up by id under the source view and
 * must exist with the expected type. The button is kept so its listener can be removed later.
 * unbind clears the fields and throws if it is called a second time.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckStateFailureActivity_ViewBinding implements Unbinder {
  private CheckStateFailureActivity target;

  /**
   * Kept only so unbind can remove the click listener from the resubmit button.
   */
  private View view7f0900de;

  public CheckStateFailureActivity_ViewBinding(CheckStateFailureActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CheckStateFailureActivity_ViewBinding(final CheckStateFailureActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvFailureReason = Utils.findRequiredViewAsType(source, R.id.tv_failure_reason, "field 'tvFailureReason'", TextView.class);
    target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'tvCheckPerson'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_again, "field 'btnSubmitAgain' and method 'onViewClicked'");
    target.btnSubmitAgain = Utils.castView(view, R.id.btn_submit_again, "field 'btnSubmitAgain'", Button.class);
    view7f0900de = view;
    // Taps are forwarded to onViewClicked through a debouncing listener, which drops rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckStateFailureActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvFailureReason = null;
    target.tvCheckPerson = null;
    target.tvCheckDate = null;
    target.btnSubmitAgain = null;

    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
  }
}
