/*
 * Finds the three views of RollSignFragment in its inflated layout by id and assigns them to its
 * fields, throwing if any id is missing or has the wrong type. unbind clears those fields and may
 * run only once; a second call throws IllegalStateException because target is already null.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.InfoTypeGroup;
import com.ixlavia.ouc.R;

public class RollSignFragment_ViewBinding implements Unbinder {
  private RollSignFragment target;

  public RollSignFragment_ViewBinding(RollSignFragment target, View source) {
    this.target = target;

    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", InfoTypeGroup.class);
    target.mLlSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RollSignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSign = null;
    target.mSign = null;
    target.mLlSign = null;
  }
}
