/*
 * Binds the fragment's pager, top bar and three tab labels by id under the source view, and routes
 * a click on any label to onViewClicked with the clicked view, which switches on its id. The three
 * label views are also kept in fields so unbind can detach their listeners. unbind nulls the
 * fragment's bound fields and may run only once.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class ClassmateFragment_ViewBinding implements Unbinder {
  private ClassmateFragment target;

  private View viewTxtMessage;

  private View viewTxtCommunity;

  private View viewTxtClass;

  public ClassmateFragment_ViewBinding(final ClassmateFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // Each label lookup uses findRequiredView then castView, so the same view object is both
    // stored on the fragment and given the listener.
    view = Utils.findRequiredView(source, R.id.txtMessage, "field 'mTxtMessage' and method 'onViewClicked'");
    target.mTxtMessage = Utils.castView(view, R.id.txtMessage, "field 'mTxtMessage'", TextView.class);
    viewTxtMessage = view;
    // Debounced so rapid taps collapse; passing v lets onViewClicked tell the three labels apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCommunity, "field 'mTxtCommunity' and method 'onViewClicked'");
    target.mTxtCommunity = Utils.castView(view, R.id.txtCommunity, "field 'mTxtCommunity'", TextView.class);
    viewTxtCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtClass, "field 'txtClass' and method 'onViewClicked'");
    target.txtClass = Utils.castView(view, R.id.txtClass, "field 'txtClass'", TextView.class);
    viewTxtClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'mLayoutTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassmateFragment target = this.target;
    // Throws on a repeated call, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTxtMessage = null;
    target.mTxtCommunity = null;
    target.txtClass = null;
    target.mLayoutTop = null;

    // Removing the listeners drops the fragment references held by the anonymous listener classes.
    viewTxtMessage.setOnClickListener(null);
    viewTxtMessage = null;
    viewTxtCommunity.setOnClickListener(null);
    viewTxtCommunity = null;
    viewTxtClass.setOnClickListener(null);
    viewTxtClass = null;
  }
}
