/*
 * Binds PerfectInfoActivity's title bar, avatar, name field and save button from a root view, and
 * sends debounced clicks on the avatar and the save button to onViewClicked. The one-argument
 * constructor uses the window's decor view, so the content view must be set first. unbind nulls
 * every bound field and detaches both click listeners, using the two kept view fields.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  private PerfectInfoActivity target;

  /**
   * Save button, kept so unbind can clear its listener.
   */
  private View view2131296443;

  /**
   * Avatar image, kept so unbind can clear its listener.
   */
  private View view2131298452;

  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
    this.target = target;

    View view;
    target.perfectTitleBar = Utils.findRequiredViewAsType(source, R.id.perfectTitleBar, "field 'perfectTitleBar'", CommonTitleBar.class);
    // The avatar is both a field and a click target, so one required lookup serves both, and the
    // description names each in any error.
    view = Utils.findRequiredView(source, R.id.woIcon, "field 'woIcon' and method 'onViewClicked'");
    target.woIcon = Utils.castView(view, R.id.woIcon, "field 'woIcon'", CircleImageView.class);
    view2131298452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btnPerfect, "field 'btnPerfect' and method 'onViewClicked'");
    target.btnPerfect = Utils.castView(view, R.id.btnPerfect, "field 'btnPerfect'", SuperButton.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.perfectTitleBar = null;
    target.woIcon = null;
    target.etName = null;
    target.btnPerfect = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity.
    view2131298452.setOnClickListener(null);
    view2131298452 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
