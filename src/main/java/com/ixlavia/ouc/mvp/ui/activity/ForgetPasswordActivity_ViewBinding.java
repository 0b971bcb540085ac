/*
 * Connects ForgetPasswordActivity's fields to its layout. The constructor looks up the title bar,
 * the four input fields and the two buttons by id and checks their types. Clicks on both buttons
 * go to onViewClicked. unbind nulls every field, removes both listeners and throws if it is called
 * again.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Send-code button, kept so unbind can remove its listener.
   */
  private View view2131296431;

  /**
   * Reset button, kept for the same reason.
   */
  private View view2131296447;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Looks up views from the window's decor view, so the activity's content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.forgetTitleBar = Utils.findRequiredViewAsType(source, R.id.forgetTitleBar, "field 'forgetTitleBar'", CommonTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", XEditText.class);
    // Looked up once so that the same instance becomes the field and gets the debounced click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", SuperButton.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", XEditText.class);
    target.etPw = Utils.findRequiredViewAsType(source, R.id.etPw, "field 'etPw'", XEditText.class);
    target.etPwAgain = Utils.findRequiredViewAsType(source, R.id.etPwAgain, "field 'etPwAgain'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btnResetPw, "field 'btnResetPw' and method 'onViewClicked'");
    target.btnResetPw = Utils.castView(view, R.id.btnResetPw, "field 'btnResetPw'", SuperButton.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetTitleBar = null;
    target.etPhone = null;
    target.btnCode = null;
    target.etCode = null;
    target.etPw = null;
    target.etPwAgain = null;
    target.btnResetPw = null;

    // Listeners are removed so the buttons no longer hold the activity through the anonymous
    // listener classes.
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
  }
}
