/*
 * Looks up each view LearnTextbookFragment needs in its inflated layout and assigns it to the
 * fragment's matching field, then clears all twelve fields on unbind. Utils.findRequiredViewAsType
 * throws an exception naming the field when an id is missing from the layout or the view has
 * another type. The layout must therefore contain every one of these ids for the fragment to bind.
 */
package com.ixlavia.learnservice.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnTextbookFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private LearnTextbookFragment target;

  public LearnTextbookFragment_ViewBinding(LearnTextbookFragment target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.timeOutLayout = Utils.findRequiredViewAsType(source, R.id.timeOutLayout, "field 'timeOutLayout'", LinearLayout.class);
    target.txtTimeOut = Utils.findRequiredViewAsType(source, R.id.txtTimeOut, "field 'txtTimeOut'", TextView.class);
    target.mTermName = Utils.findRequiredViewAsType(source, R.id.termName, "field 'mTermName'", TextView.class);
    target.mBookTotalNum = Utils.findRequiredViewAsType(source, R.id.bookTotalNum, "field 'mBookTotalNum'", TextView.class);
    target.mBookTime = Utils.findRequiredViewAsType(source, R.id.bookTime, "field 'mBookTime'", TextView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mHeaderLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mStubBtn = Utils.findRequiredViewAsType(source, R.id.stubBtn, "field 'mStubBtn'", ViewStub.class);
    target.mStubTwoBtn = Utils.findRequiredViewAsType(source, R.id.stubTwoBtn, "field 'mStubTwoBtn'", ViewStub.class);
    target.mStubOneBtn = Utils.findRequiredViewAsType(source, R.id.stubOneBtn, "field 'mStubOneBtn'", ViewStub.class);
    target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.viewLayout, "field 'mViewLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LearnTextbookFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, code that uses any of these fields sees null, so it must not run once the
    // view is unbound.
    target.mEmptyLayout = null;
    target.timeOutLayout = null;
    target.txtTimeOut = null;
    target.mTermName = null;
    target.mBookTotalNum = null;
    target.mBookTime = null;
    target.mHeaderLayout = null;
    target.mRecyclerView = null;
    target.mStubBtn = null;
    target.mStubTwoBtn = null;
    target.mStubOneBtn = null;
    target.mViewLayout = null;
  }
}
