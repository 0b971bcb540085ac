/*
 * Connects the activity's view fields and click handlers to a root view, and unbind undoes this.
 * The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id under source, and the findRequired helpers throw if a view is
 * missing or has the wrong type. The two clickable views forward to onViewClicked through
 * DebouncingOnClickListener, which drops a second click that arrives before the first is handled.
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

public class ThirdLoginBindPhoneActivity_ViewBinding implements Unbinder {
  private ThirdLoginBindPhoneActivity target;

  /**
   * txtCodeView and txtSubmitView are kept only so unbind can detach their click listeners.
   */
  private View txtCodeView;

  private View txtSubmitView;

  public ThirdLoginBindPhoneActivity_ViewBinding(ThirdLoginBindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThirdLoginBindPhoneActivity_ViewBinding(final ThirdLoginBindPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.mBindTitleBar = Utils.findRequiredViewAsType(source, R.id.bindTitleBar, "field 'mBindTitleBar'", CommonTitleBar.class);
    target.mTxtPhontHint = Utils.findRequiredViewAsType(source, R.id.txtPhontHint, "field 'mTxtPhontHint'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", EditText.class);
    target.mTxtCodeHint = Utils.findRequiredViewAsType(source, R.id.txtCodeHint, "field 'mTxtCodeHint'", TextView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'mEdtCode'", EditText.class);
    // One lookup serves both the field and the click listener, so they always refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.txtCode, "field 'mTxtCode' and method 'onViewClicked'");
    target.mTxtCode = Utils.castView(view, R.id.txtCode, "field 'mTxtCode'", TextView.class);
    txtCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'mTxtSubmit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgFormatCorrect = Utils.findRequiredViewAsType(source, R.id.imgFormatCorrect, "field 'mImgFormatCorrect'", ImageView.class);
    target.mLayoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'mLayoutPhone'", LinearLayout.class);
    target.mLayoutCode = Utils.findRequiredViewAsType(source, R.id.layoutCode, "field 'mLayoutCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ThirdLoginBindPhoneActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindTitleBar = null;
    target.mTxtPhontHint = null;
    target.mEdtPhone = null;
    target.mTxtCodeHint = null;
    target.mEdtCode = null;
    target.mTxtCode = null;
    target.mTxtSubmit = null;
    target.mImgFormatCorrect = null;
    target.mLayoutPhone = null;
    target.mLayoutCode = null;

    // Detaching the listeners drops the views' references to the listeners that call back into the
    // activity.
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
