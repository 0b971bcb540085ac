/*
 * Connects PasswordLoginActivity to its layout. The constructor looks up each view by id under a
 * root view, stores it in the activity's fields, and puts click listeners on the seven clickable
 * views, each forwarding to onViewClicked. The View fields here keep those clickable views so
 * unbind can detach their listeners; unbind then clears the activity's fields and may run only
 * once per binding.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  private PasswordLoginActivity target;

  private View imgSeeView;

  private View txtForgetView;

  private View txtLoginView;

  private View imgWeixinLoginView;

  private View txtCodeLoginView;

  private View tvUserClauseView;

  private View tvClauseView;

  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // With no root given, the activity window's decor view is used, so every lookup searches the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, findRequiredViewAsType throws an
    // exception that includes this description string, so the layout and the fields must stay in
    // step.
    target.mBindTitleBar = Utils.findRequiredViewAsType(source, R.id.bindTitleBar, "field 'mBindTitleBar'", CommonTitleBar.class);
    target.mTxtAccountHint = Utils.findRequiredViewAsType(source, R.id.txtAccountHint, "field 'mTxtAccountHint'", TextView.class);
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edtAccount, "field 'mEdtAccount'", EditText.class);
    target.mLayoutAccount = Utils.findRequiredViewAsType(source, R.id.layoutAccount, "field 'mLayoutAccount'", LinearLayout.class);
    target.mTxtPasswordHint = Utils.findRequiredViewAsType(source, R.id.txtPasswordHint, "field 'mTxtPasswordHint'", TextView.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'mEdtPassword'", EditText.class);
    // A clickable view is found once, cast for its field, and kept in a holder field so unbind can
    // later remove its listener.
    view = Utils.findRequiredView(source, R.id.imgSee, "field 'mImgSee' and method 'onViewClicked'");
    target.mImgSee = Utils.castView(view, R.id.imgSee, "field 'mImgSee'", ImageView.class);
    imgSeeView = view;
    // The debouncing listener drops a click that comes before the main thread has run again after
    // the previous one. The check is shared by all such listeners, so a fast double tap on login
    // cannot call loginCheck twice back to back, even across different buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutPassword = Utils.findRequiredViewAsType(source, R.id.layoutPassword, "field 'mLayoutPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtForget, "field 'mTxtForget' and method 'onViewClicked'");
    target.mTxtForget = Utils.castView(view, R.id.txtForget, "field 'mTxtForget'", TextView.class);
    txtForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLogin, "field 'mTxtLogin' and method 'onViewClicked'");
    target.mTxtLogin = Utils.castView(view, R.id.txtLogin, "field 'mTxtLogin'", TextView.class);
    txtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWeixinLogin, "field 'mImgWeixinLogin' and method 'onViewClicked'");
    target.mImgWeixinLogin = Utils.castView(view, R.id.imgWeixinLogin, "field 'mImgWeixinLogin'", ImageView.class);
    imgWeixinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCodeLogin, "field 'mTxtCodeLogin' and method 'onViewClicked'");
    target.mTxtCodeLogin = Utils.castView(view, R.id.txtCodeLogin, "field 'mTxtCodeLogin'", TextView.class);
    txtCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views have no activity field. They are looked up only for their listeners and kept
    // here so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tvUserClause, "method 'onViewClicked'");
    tvUserClauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClause, "method 'onViewClicked'");
    tvClauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mBindTitleBar = null;
    target.mTxtAccountHint = null;
    target.mEdtAccount = null;
    target.mLayoutAccount = null;
    target.mTxtPasswordHint = null;
    target.mEdtPassword = null;
    target.mImgSee = null;
    target.mLayoutPassword = null;
    target.mTxtForget = null;
    target.mTxtLogin = null;
    target.mImgWeixinLogin = null;
    target.mTxtCodeLogin = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable through them.
    imgSeeView.setOnClickListener(null);
    imgSeeView = null;
    txtForgetView.setOnClickListener(null);
    txtForgetView = null;
    txtLoginView.setOnClickListener(null);
    txtLoginView = null;
    imgWeixinLoginView.setOnClickListener(null);
    imgWeixinLoginView = null;
    txtCodeLoginView.setOnClickListener(null);
    txtCodeLoginView = null;
    tvUserClauseView.setOnClickListener(null);
    tvUserClauseView = null;
    tvClauseView.setOnClickListener(null);
    tvClauseView = null;
  }
}
