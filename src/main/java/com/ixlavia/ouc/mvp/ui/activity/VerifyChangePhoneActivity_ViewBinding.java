/*
 * Binds VerifyChangePhoneActivity's @BindView fields to views found in its layout and wires the
 * three @OnClick ids to onViewClicked. The constructor looks up each id in the source view and
 * throws if a view is missing or has the wrong type. It keeps the clickable views so that unbind
 * can detach their listeners. unbind clears every field and listener, and it may be called only
 * once.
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

public class VerifyChangePhoneActivity_ViewBinding implements Unbinder {
  private VerifyChangePhoneActivity target;

  private View txtCodeView;

  private View txtSubmitView;

  private View tvCustomerView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set when this
   * runs.
   */
  public VerifyChangePhoneActivity_ViewBinding(VerifyChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyChangePhoneActivity_ViewBinding(final VerifyChangePhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.txtCardHint = Utils.findRequiredViewAsType(source, R.id.txtCardHint, "field 'txtCardHint'", TextView.class);
    target.edtCard = Utils.findRequiredViewAsType(source, R.id.edtCard, "field 'edtCard'", EditText.class);
    target.imgFormat = Utils.findRequiredViewAsType(source, R.id.imgFormat, "field 'imgFormat'", ImageView.class);
    target.txtPhontHint = Utils.findRequiredViewAsType(source, R.id.txtPhontHint, "field 'txtPhontHint'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.imgFormatCorrect = Utils.findRequiredViewAsType(source, R.id.imgFormatCorrect, "field 'imgFormatCorrect'", ImageView.class);
    target.txtCodeHint = Utils.findRequiredViewAsType(source, R.id.txtCodeHint, "field 'txtCodeHint'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    // Clickable views are first found untyped so the same reference can be cast into the field and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.txtCode, "field 'txtCode' and method 'onViewClicked'");
    target.txtCode = Utils.castView(view, R.id.txtCode, "field 'txtCode'", TextView.class);
    txtCodeView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap does not request two codes or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'txtSubmit' and method 'onViewClicked'");
    target.txtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustomer, "field 'tvCustomer' and method 'onViewClicked'");
    target.tvCustomer = Utils.castView(view, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'layoutPhone'", LinearLayout.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layoutCode, "field 'layoutCode'", LinearLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerifyChangePhoneActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txtCardHint = null;
    target.edtCard = null;
    target.imgFormat = null;
    target.txtPhontHint = null;
    target.edtPhone = null;
    target.imgFormatCorrect = null;
    target.txtCodeHint = null;
    target.edtCode = null;
    target.txtCode = null;
    target.txtSubmit = null;
    target.tvCustomer = null;
    target.layoutPhone = null;
    target.layoutCode = null;
    target.cardLayout = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
  }
}
