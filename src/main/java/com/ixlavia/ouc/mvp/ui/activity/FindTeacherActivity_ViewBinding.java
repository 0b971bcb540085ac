/*
 * Connects FindTeacherActivity's fields to its layout. The constructor finds each view by id,
 * checks its type and assigns it to the matching activity field. Clicks on the counselor layout
 * and the consult text are forwarded to onViewClicked. unbind clears the fields and both listeners
 * and can run only once.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class FindTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FindTeacherActivity target;

  /**
   * Counselor layout, kept so unbind can remove its listener.
   */
  private View view2131297179;

  /**
   * Consult text view, kept for the same reason.
   */
  private View view2131298168;

  public FindTeacherActivity_ViewBinding(FindTeacherActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public FindTeacherActivity_ViewBinding(final FindTeacherActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.mBindTitleBar = Utils.findRequiredViewAsType(source, R.id.bindTitleBar, "field 'mBindTitleBar'", CommonTitleBar.class);
    target.mImgCounselor = Utils.findRequiredViewAsType(source, R.id.imgCounselor, "field 'mImgCounselor'", ImageView.class);
    target.mTxtCounselorName = Utils.findRequiredViewAsType(source, R.id.txtCounselorName, "field 'mTxtCounselorName'", TextView.class);
    target.mTxtCounselorSynopsis = Utils.findRequiredViewAsType(source, R.id.txtCounselorSynopsis, "field 'mTxtCounselorSynopsis'", TextView.class);
    // Looked up once, then both assigned to the field and given the listener, so the same view
    // instance serves both purposes.
    view = Utils.findRequiredView(source, R.id.layoutCounselor, "field 'mLayoutCounselor' and method 'onViewClicked'");
    target.mLayoutCounselor = Utils.castView(view, R.id.layoutCounselor, "field 'mLayoutCounselor'", LinearLayout.class);
    view2131297179 = view;
    // The debouncing listener drops clicks that repeat in quick succession before passing the view
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtCounselorInfo = Utils.findRequiredViewAsType(source, R.id.txtCounselorInfo, "field 'mTxtCounselorInfo'", TextView.class);
    target.mImgAssistantTeacher = Utils.findRequiredViewAsType(source, R.id.imgAssistantTeacher, "field 'mImgAssistantTeacher'", ImageView.class);
    target.mTxtAssistantTeacherName = Utils.findRequiredViewAsType(source, R.id.txtAssistantTeacherName, "field 'mTxtAssistantTeacherName'", TextView.class);
    target.mTxtAssistantTeacherInfo = Utils.findRequiredViewAsType(source, R.id.txtAssistantTeacherInfo, "field 'mTxtAssistantTeacherInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtConsultTeacher, "field 'mTxtConsultTeacher' and method 'onViewClicked'");
    target.mTxtConsultTeacher = Utils.castView(view, R.id.txtConsultTeacher, "field 'mTxtConsultTeacher'", TextView.class);
    view2131298168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    FindTeacherActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindTitleBar = null;
    target.mImgCounselor = null;
    target.mTxtCounselorName = null;
    target.mTxtCounselorSynopsis = null;
    target.mLayoutCounselor = null;
    target.mTxtCounselorInfo = null;
    target.mImgAssistantTeacher = null;
    target.mTxtAssistantTeacherName = null;
    target.mTxtAssistantTeacherInfo = null;
    target.mTxtConsultTeacher = null;
    target.mLoading = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131298168.setOnClickListener(null);
    view2131298168 = null;
  }
}
