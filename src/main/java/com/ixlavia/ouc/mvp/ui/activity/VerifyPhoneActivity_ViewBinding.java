/*
 * Wires VerifyPhoneActivity's annotated fields to layout views and routes clicks on the code,
 * submit and change views to onViewClicked. The constructor looks up every view and attaches
 * debouncing click listeners; unbind reverses this once, clearing fields and listeners.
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

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View txtCodeView;

  private View txtSubmitView;

  private View tvChangeView;

  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so layout
    // and fields must stay in step.
    target.mBindTitleBar = Utils.findRequiredViewAsType(source, R.id.bindTitleBar, "field 'mBindTitleBar'", CommonTitleBar.class);
    target.mTxtPhontHint = Utils.findRequiredViewAsType(source, R.id.txtPhontHint, "field 'mTxtPhontHint'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", EditText.class);
    target.mImgFormatCorrect = Utils.findRequiredViewAsType(source, R.id.imgFormatCorrect, "field 'mImgFormatCorrect'", ImageView.class);
    target.mLayoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'mLayoutPhone'", LinearLayout.class);
    target.mTxtCodeHint = Utils.findRequiredViewAsType(source, R.id.txtCodeHint, "field 'mTxtCodeHint'", TextView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'mEdtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtCode, "field 'mTxtCode' and method 'onViewClicked'");
    target.mTxtCode = Utils.castView(view, R.id.txtCode, "field 'mTxtCode'", TextView.class);
    txtCodeView = view;
    // The debouncing listener drops rapid repeat clicks, which limits duplicate code requests and
    // submits from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutCode = Utils.findRequiredViewAsType(source, R.id.layoutCode, "field 'mLayoutCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'mTxtSubmit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tvChange, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindTitleBar = null;
    target.mTxtPhontHint = null;
    target.mEdtPhone = null;
    target.mImgFormatCorrect = null;
    target.mLayoutPhone = null;
    target.mTxtCodeHint = null;
    target.mEdtCode = null;
    target.mTxtCode = null;
    target.mLayoutCode = null;
    target.mTxtSubmit = null;
    target.tvChange = null;

    // Clearing the listeners releases the click handlers that reference the activity.
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
  }
}
