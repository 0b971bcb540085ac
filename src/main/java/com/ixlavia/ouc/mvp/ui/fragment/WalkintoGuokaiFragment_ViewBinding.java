/*
 * Binds the fragment's header, swipe and web container views by resource id into its fields, and
 * clears them again on unbind. Unbinding a second time throws.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class WalkintoGuokaiFragment_ViewBinding implements Unbinder {
  private WalkintoGuokaiFragment target;

  /**
   * findRequiredViewAsType throws when an id is absent from the layout or has the wrong view type,
   * and the quoted field name appears in that error.
   */
  public WalkintoGuokaiFragment_ViewBinding(WalkintoGuokaiFragment target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvIconName = Utils.findRequiredViewAsType(source, R.id.tvIconName, "field 'tvIconName'", TextView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    target.headerMenu = Utils.findRequiredViewAsType(source, R.id.headerMenu, "field 'headerMenu'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tabHeader = Utils.findRequiredViewAsType(source, R.id.tabHeader, "field 'tabHeader'", RelativeLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WalkintoGuokaiFragment target = this.target;
    // A cleared target marks the binding as used up, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which the fragment's null checks on swipe
    // rely on.
    target.imgIcon = null;
    target.tvIconName = null;
    target.backLayout = null;
    target.headerMenu = null;
    target.tvName = null;
    target.tabHeader = null;
    target.swipe = null;
    target.webLayout = null;
  }
}
