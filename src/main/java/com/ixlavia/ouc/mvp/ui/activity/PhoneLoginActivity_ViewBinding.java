/*
 * Connects a PhoneLoginActivity to its layout. The constructor looks up each view the activity
 * uses by resource id and writes it into the activity's fields. It hooks the clickable views to
 * the activity's single onViewClicked handler, which tells them apart by the view passed in. Those
 * clickable views are also kept in this object's own fields, so unbind can later null the
 * activity's fields and detach the listeners. unbind may run only once; a second call throws.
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

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null is how a second unbind call
   * is detected.
   */
  private PhoneLoginActivity target;

  /**
   * Each of the seven stored view fields holds one clicked view, so unbind can remove its
   * listener. They are assigned in the constructor in the same order the views are looked up.
   */
  private View view7f090772;

  private View view7f0907b1;

  private View view7f09030a;

  private View view7f0907cc;

  private View view7f0902e5;

  private View view7f0906c5;

  private View view7f0906ae;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window. The
    // content view must already be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent from the
    // layout or the view is not of the given class. A layout change that drops or retypes one of
    // these views therefore fails here, at bind time, rather than later.
    target.mTxtPhontHint = Utils.findRequiredViewAsType(source, R.id.txtPhontHint, "field 'mTxtPhontHint'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", EditText.class);
    target.mImgFormatCorrect = Utils.findRequiredViewAsType(source, R.id.imgFormatCorrect, "field 'mImgFormatCorrect'", ImageView.class);
    target.mLayoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'mLayoutPhone'", LinearLayout.class);
    target.mTxtCodeHint = Utils.findRequiredViewAsType(source, R.id.txtCodeHint, "field 'mTxtCodeHint'", TextView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'mEdtCode'", EditText.class);
    // For clickable fields the view is looked up once, cast into the field and reused for the
    // listener. The description names both the field and the method, so a missing-view error
    // points at both.
    view = Utils.findRequiredView(source, R.id.txtCode, "field 'mTxtCode' and method 'onViewClicked'");
    target.mTxtCode = Utils.castView(view, R.id.txtCode, "field 'mTxtCode'", TextView.class);
    view7f090772 = view;
    // The debouncing listener collapses rapid repeat taps into one call, so a double tap does not
    // enter onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutCode = Utils.findRequiredViewAsType(source, R.id.layoutCode, "field 'mLayoutCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtLogin, "field 'mTxtLogin' and method 'onViewClicked'");
    target.mTxtLogin = Utils.castView(view, R.id.txtLogin, "field 'mTxtLogin'", TextView.class);
    view7f0907b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWeixinLogin, "field 'mImgWeixinLogin' and method 'onViewClicked'");
    target.mImgWeixinLogin = Utils.castView(view, R.id.imgWeixinLogin, "field 'mImgWeixinLogin'", ImageView.class);
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPasswordLogin, "field 'mTxtPasswordLogin' and method 'onViewClicked'");
    target.mTxtPasswordLogin = Utils.castView(view, R.id.txtPasswordLogin, "field 'mTxtPasswordLogin'", TextView.class);
    view7f0907cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two clause links are bound only for clicks. The activity has no field for them, so the
    // stored view here is this binding's only reference to each.
    view = Utils.findRequiredView(source, R.id.tvUserClause, "method 'onViewClicked'");
    view7f0906c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClause, "method 'onViewClicked'");
    view7f0906ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Clearing target first marks the binding as released; any later unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtPhontHint = null;
    target.mEdtPhone = null;
    target.mImgFormatCorrect = null;
    target.mLayoutPhone = null;
    target.mTxtCodeHint = null;
    target.mEdtCode = null;
    target.mTxtCode = null;
    target.mLayoutCode = null;
    target.mTxtLogin = null;
    target.mImgWeixinLogin = null;
    target.mTxtPasswordLogin = null;
    target.mImgClose = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity, so a view
    // that outlives the activity no longer holds it.
    view7f090772.setOnClickListener(null);
    view7f090772 = null;
    view7f0907b1.setOnClickListener(null);
    view7f0907b1 = null;
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    view7f0906c5.setOnClickListener(null);
    view7f0906c5 = null;
    view7f0906ae.setOnClickListener(null);
    view7f0906ae = null;
  }
}
