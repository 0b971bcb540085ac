/*
 * Connects a SettingActivity to its title bar and its nine clickable rows and buttons by looking
 * each up by id under a root view. Every clickable view gets a debouncing listener that calls
 * target.onViewClicked with the clicked view, and the activity tells them apart by id. Each
 * clickable view is also kept in a field here so that unbind can detach its listener. unbind nulls
 * all ten activity fields and the nine listeners, and throws on a second call.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private SettingActivity target;

  /**
   * These nine fields exist only so unbind can detach the listeners. They are needed because the
   * activity's own fields are nulled before the listeners are removed.
   */
  private View stvUseView;
  private View stvPrivacyView;
  private View stvDisclaimerView;
  private View superCheckView;
  private View superAboutView;
  private View superCacheView;
  private View superPasswordView;
  private View btnLogOutView;
  private View tvCancellationView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view of the activity's window is the root for all lookups, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The title bar is only looked up, not given a click listener; its back action is handled by
    // the listener set in initData.
    target.settingTitleBar = Utils.findRequiredViewAsType(source, R.id.settingTitleBar, "field 'settingTitleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.stvUse, "field 'stvUse' and method 'onViewClicked'");
    target.stvUse = Utils.castView(view, R.id.stvUse, "field 'stvUse'", SuperTextView.class);
    stvUseView = view;
    // Every listener passes v to the same onViewClicked, so a new clickable row needs its id added
    // both here and to the switch in SettingActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvPrivacy, "field 'stvPrivacy' and method 'onViewClicked'");
    target.stvPrivacy = Utils.castView(view, R.id.stvPrivacy, "field 'stvPrivacy'", SuperTextView.class);
    stvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvDisclaimer, "field 'stvDisclaimer' and method 'onViewClicked'");
    target.stvDisclaimer = Utils.castView(view, R.id.stvDisclaimer, "field 'stvDisclaimer'", SuperTextView.class);
    stvDisclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.superCheck, "field 'superCheck' and method 'onViewClicked'");
    target.superCheck = Utils.castView(view, R.id.superCheck, "field 'superCheck'", SuperTextView.class);
    superCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.superAbout, "field 'superAbout' and method 'onViewClicked'");
    target.superAbout = Utils.castView(view, R.id.superAbout, "field 'superAbout'", SuperTextView.class);
    superAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.superCache, "field 'superCache' and method 'onViewClicked'");
    target.superCache = Utils.castView(view, R.id.superCache, "field 'superCache'", SuperTextView.class);
    superCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.superPassword, "field 'superPassword' and method 'onViewClicked'");
    target.superPassword = Utils.castView(view, R.id.superPassword, "field 'superPassword'", SuperTextView.class);
    superPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogOut, "field 'btnLogOut' and method 'onViewClicked'");
    target.btnLogOut = Utils.castView(view, R.id.btnLogOut, "field 'btnLogOut'", SuperButton.class);
    btnLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancellation, "field 'tvCancellation' and method 'onViewClicked'");
    target.tvCancellation = Utils.castView(view, R.id.tvCancellation, "field 'tvCancellation'", TextView.class);
    tvCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Reading target into a local first lets the method clear the field early while still nulling
    // the activity's views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingTitleBar = null;
    target.stvUse = null;
    target.stvPrivacy = null;
    target.stvDisclaimer = null;
    target.superCheck = null;
    target.superAbout = null;
    target.superCache = null;
    target.superPassword = null;
    target.btnLogOut = null;
    target.tvCancellation = null;

    // Each listener is removed before its field is nulled, because the anonymous listeners hold
    // the activity.
    stvUseView.setOnClickListener(null);
    stvUseView = null;
    stvPrivacyView.setOnClickListener(null);
    stvPrivacyView = null;
    stvDisclaimerView.setOnClickListener(null);
    stvDisclaimerView = null;
    superCheckView.setOnClickListener(null);
    superCheckView = null;
    superAboutView.setOnClickListener(null);
    superAboutView = null;
    superCacheView.setOnClickListener(null);
    superCacheView = null;
    superPasswordView.setOnClickListener(null);
    superPasswordView = null;
    btnLogOutView.setOnClickListener(null);
    btnLogOutView = null;
    tvCancellationView.setOnClickListener(null);
    tvCancellationView = null;
  }
}
