/*
 * Binds the study-state fragment's views from its root. Each required view is looked up by id and
 * cast into a fragment field, and both buttons get debounced click listeners that forward to
 * onViewClicked. unbind reverses this by nulling the fields and detaching the listeners.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

import ezy.ui.layout.LoadingLayout;

public class StudyStateShowFragment_ViewBinding implements Unbinder {
  private StudyStateShowFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View txtOneView;

  private View txtTwoView;

  public StudyStateShowFragment_ViewBinding(final StudyStateShowFragment target, View source) {
    this.target = target;

    View view;
    target.mTxtHintTitle = Utils.findRequiredViewAsType(source, R.id.txtHintTitle, "field 'mTxtHintTitle'", TextView.class);
    target.mTxtHintSubheading = Utils.findRequiredViewAsType(source, R.id.txtHintSubheading, "field 'mTxtHintSubheading'", TextView.class);
    // The view is looked up untyped first, so the same view can be cast into the field and also
    // receive the click listener. The description names both uses and appears in the error raised
    // if the id is absent.
    view = Utils.findRequiredView(source, R.id.txtOne, "field 'mTxtOne' and method 'onViewClicked'");
    target.mTxtOne = Utils.castView(view, R.id.txtOne, "field 'mTxtOne'", TextView.class);
    txtOneView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding a click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTwo, "field 'mTxtTwo' and method 'onViewClicked'");
    target.mTxtTwo = Utils.castView(view, R.id.txtTwo, "field 'mTxtTwo'", TextView.class);
    txtTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTxtHintBottom = Utils.findRequiredViewAsType(source, R.id.txtHintBottom, "field 'mTxtHintBottom'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    StudyStateShowFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtHintTitle = null;
    target.mTxtHintSubheading = null;
    target.mTxtOne = null;
    target.mTxtTwo = null;
    target.mTxtHintBottom = null;
    target.mLoading = null;

    // Clearing the listeners drops their references to the fragment once it is unbound.
    txtOneView.setOnClickListener(null);
    txtOneView = null;
    txtTwoView.setOnClickListener(null);
    txtTwoView = null;
  }
}
