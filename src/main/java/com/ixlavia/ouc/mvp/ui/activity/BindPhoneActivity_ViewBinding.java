/*
 * Binds BindPhoneActivity's title bar, phone and code inputs, image and two buttons to views found
 * under a root view, and sends clicks on both buttons to onViewClicked. unbind clears those fields
 * and the two listeners, and it may run only once.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View btnCodeClick;
  private View btnBindPhoneClick;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Starting from the decor view makes the whole window searchable.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws, naming the quoted field.
    target.bindTitleBar = Utils.findRequiredViewAsType(source, R.id.bindTitleBar, "field 'bindTitleBar'", CommonTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", XEditText.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    // The button is found once and stored both as the field and as btnCodeClick, so unbind can
    // detach its listener later.
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", SuperButton.class);
    btnCodeClick = view;
    // Clicks pass the view on, letting onViewClicked choose checkPhone or bindCheck by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btnBindPhone, "field 'btnBindPhone' and method 'onViewClicked'");
    target.btnBindPhone = Utils.castView(view, R.id.btnBindPhone, "field 'btnBindPhone'", SuperButton.class);
    btnBindPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindTitleBar = null;
    target.etPhone = null;
    target.ivCode = null;
    target.btnCode = null;
    target.etCode = null;
    target.btnBindPhone = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    btnCodeClick.setOnClickListener(null);
    btnCodeClick = null;
    btnBindPhoneClick.setOnClickListener(null);
    btnBindPhoneClick = null;
  }
}
