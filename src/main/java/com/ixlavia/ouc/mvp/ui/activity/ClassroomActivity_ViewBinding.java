/*
 * Connects ClassroomActivity's view fields to views looked up by id under a root view, and sends
 * taps on five of them to the activity's onViewClicked. The constructor fills the target's fields
 * and keeps the five clickable views in its own fields, so unbind can detach their listeners
 * later. unbind clears everything it set, and it may run only once: a second call finds the target
 * already cleared and throws.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.HoldTabScrollView;
import com.ixlavia.ouc.R;

import ezy.ui.layout.LoadingLayout;

public class ClassroomActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, which marks the
   * binding as released.
   */
  private ClassroomActivity target;

  /**
   * The five views that get click listeners, saved here because unbind must remove those listeners
   * after the activity's own fields are already null.
   */
  private View backView;
  private View customerServiceView;
  private View layoutTitleLiveView;
  private View layoutTitleHomeworkView;
  private View layoutTitleQuestionsView;

  public ClassroomActivity_ViewBinding(ClassroomActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ClassroomActivity_ViewBinding(final ClassroomActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once when the id is missing instead of leaving mBack null; the
    // description string only feeds that failure message.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat taps; all five clickable views share
    // onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onViewClicked'");
    target.mCustomerService = Utils.castView(view, R.id.customer_service, "field 'mCustomerService'", LinearLayout.class);
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.mViewLive = Utils.findRequiredView(source, R.id.viewLive, "field 'mViewLive'");
    view = Utils.findRequiredView(source, R.id.layoutTitleLive, "field 'mLayoutTitleLive' and method 'onViewClicked'");
    target.mLayoutTitleLive = Utils.castView(view, R.id.layoutTitleLive, "field 'mLayoutTitleLive'", LinearLayout.class);
    layoutTitleLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewHomework = Utils.findRequiredView(source, R.id.viewHomework, "field 'mViewHomework'");
    view = Utils.findRequiredView(source, R.id.layoutTitleHomework, "field 'mLayoutTitleHomework' and method 'onViewClicked'");
    target.mLayoutTitleHomework = Utils.castView(view, R.id.layoutTitleHomework, "field 'mLayoutTitleHomework'", LinearLayout.class);
    layoutTitleHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewQuestions = Utils.findRequiredView(source, R.id.viewQuestions, "field 'mViewQuestions'");
    view = Utils.findRequiredView(source, R.id.layoutTitleQuestions, "field 'mLayoutTitleQuestions' and method 'onViewClicked'");
    target.mLayoutTitleQuestions = Utils.castView(view, R.id.layoutTitleQuestions, "field 'mLayoutTitleQuestions'", LinearLayout.class);
    layoutTitleQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listeners; each typed lookup fails if the view at the id is not
    // of the stated class.
    target.mLayoutLive = Utils.findRequiredViewAsType(source, R.id.layoutLive, "field 'mLayoutLive'", LinearLayout.class);
    target.mRecyclerLive = Utils.findRequiredViewAsType(source, R.id.recyclerLive, "field 'mRecyclerLive'", RecyclerView.class);
    target.mLayoutHomework = Utils.findRequiredViewAsType(source, R.id.layoutHomework, "field 'mLayoutHomework'", LinearLayout.class);
    target.mRecyclerViewHomework = Utils.findRequiredViewAsType(source, R.id.recyclerViewHomework, "field 'mRecyclerViewHomework'", RecyclerView.class);
    target.mLayoutQuestions = Utils.findRequiredViewAsType(source, R.id.layoutQuestions, "field 'mLayoutQuestions'", LinearLayout.class);
    target.mRecyclerViewQuestions = Utils.findRequiredViewAsType(source, R.id.recyclerViewQuestions, "field 'mRecyclerViewQuestions'", RecyclerView.class);
    target.mHoldTabScrollView = Utils.findRequiredViewAsType(source, R.id.holdTabScrollView, "field 'mHoldTabScrollView'", HoldTabScrollView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    target.mTxtLive = Utils.findRequiredViewAsType(source, R.id.txtLive, "field 'mTxtLive'", TextView.class);
    target.mTxtHomework = Utils.findRequiredViewAsType(source, R.id.txtHomework, "field 'mTxtHomework'", TextView.class);
    target.mTxtQuestions = Utils.findRequiredViewAsType(source, R.id.txtQuestions, "field 'mTxtQuestions'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomActivity target = this.target;
    // Clearing this.target right after this check makes any later call reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mCustomerService = null;
    target.mTitleBar = null;
    target.mViewLive = null;
    target.mLayoutTitleLive = null;
    target.mViewHomework = null;
    target.mLayoutTitleHomework = null;
    target.mViewQuestions = null;
    target.mLayoutTitleQuestions = null;
    target.mLayoutLive = null;
    target.mRecyclerLive = null;
    target.mLayoutHomework = null;
    target.mRecyclerViewHomework = null;
    target.mLayoutQuestions = null;
    target.mRecyclerViewQuestions = null;
    target.mHoldTabScrollView = null;
    target.mLoading = null;
    target.mTxtLive = null;
    target.mTxtHomework = null;
    target.mTxtQuestions = null;

    // Listeners are removed through the saved views, because the matching activity fields were set
    // to null just above.
    backView.setOnClickListener(null);
    backView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    layoutTitleLiveView.setOnClickListener(null);
    layoutTitleLiveView = null;
    layoutTitleHomeworkView.setOnClickListener(null);
    layoutTitleHomeworkView = null;
    layoutTitleQuestionsView.setOnClickListener(null);
    layoutTitleQuestionsView = null;
  }
}
