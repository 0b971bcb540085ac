/*
 * Looks up the five views a CourseIntroBriefFragment needs by id in the source view, stores them
 * in its fields, and clears them again on unbind. Each lookup throws if the id is missing or the
 * view has a different type, so the inflated layout must contain all five. unbind drops the target
 * reference first, so calling it twice throws IllegalStateException.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

import ezy.ui.layout.LoadingLayout;

public class CourseIntroBriefFragment_ViewBinding implements Unbinder {
  private CourseIntroBriefFragment target;

  public CourseIntroBriefFragment_ViewBinding(CourseIntroBriefFragment target, View source) {
    this.target = target;

    target.introReqTxt = Utils.findRequiredViewAsType(source, R.id.introReqTxt, "field 'introReqTxt'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    target.mImgShow = Utils.findRequiredViewAsType(source, R.id.imgShow, "field 'mImgShow'", ImageView.class);
    target.mTxtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'mTxtHint'", TextView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'mLayoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseIntroBriefFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be garbage-collected while the fragment object itself
    // stays alive.
    target.introReqTxt = null;
    target.mLoading = null;
    target.mImgShow = null;
    target.mTxtHint = null;
    target.mLayoutEmpty = null;
  }
}
