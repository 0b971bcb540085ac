/*
 * Connects the teacher-selection activity to its layout views and releases them again. The
 * one-argument constructor searches the window's decor view; the two-argument one searches any
 * root it is given.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.im.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

/**
 * Fills mLoading, mTitleBar, mRecyclerView and mTxtHint from the view tree. unbind sets them back to null.
 */
public class IMChatRecordSelectTeacherActivity_ViewBinding implements Unbinder {
  private IMChatRecordSelectTeacherActivity target;

  public IMChatRecordSelectTeacherActivity_ViewBinding(IMChatRecordSelectTeacherActivity target) {
    // The decor view contains the layout only after it has been set, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public IMChatRecordSelectTeacherActivity_ViewBinding(IMChatRecordSelectTeacherActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has a different view type; the quoted
    // text names the field in that error.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoading'", LoadingLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTxtHint = Utils.findRequiredViewAsType(source, R.id.mTxtHint, "field 'mTxtHint'", TextView.class);
  }

  @Override
  public void unbind() {
    IMChatRecordSelectTeacherActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mTxtHint = null;
  }
}
