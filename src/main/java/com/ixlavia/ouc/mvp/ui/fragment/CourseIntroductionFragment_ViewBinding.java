/*
 * Binds the course introduction fragment's views into its fields by id, and sends clicks on the
 * counselor row to the fragment's onViewClicked. The constructor does every lookup at once, and
 * any missing or mistyped view fails right away with the field's description. unbind clears the
 * same fields and the one listener. It can run only once per binding.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixlavia.ouc.R;
import ezy.ui.layout.LoadingLayout;

public class CourseIntroductionFragment_ViewBinding implements Unbinder {
  private CourseIntroductionFragment target;

  /**
   * The counselor row is kept so unbind can take its listener off without finding the view again.
   */
  private View layoutCounselorView;

  public CourseIntroductionFragment_ViewBinding(final CourseIntroductionFragment target, View source) {
    this.target = target;

    View view;
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    target.mTxtCourseIntro = Utils.findRequiredViewAsType(source, R.id.txtCourseIntro, "field 'mTxtCourseIntro'", TextView.class);
    target.mTxtCourseAssessment = Utils.findRequiredViewAsType(source, R.id.txtCourseAssessment, "field 'mTxtCourseAssessment'", TextView.class);
    // One lookup serves both the field and the click listener, so the description names both users
    // of this id.
    view = Utils.findRequiredView(source, R.id.layoutCounselor, "field 'mLayoutCounselor' and method 'onViewClicked'");
    target.mLayoutCounselor = Utils.castView(view, R.id.layoutCounselor, "field 'mLayoutCounselor'", LinearLayout.class);
    layoutCounselorView = view;
    // The debouncing listener drops a second tap that comes before the first one has been handled,
    // so onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgCounselor = Utils.findRequiredViewAsType(source, R.id.imgCounselor, "field 'mImgCounselor'", ImageView.class);
    target.mTxtCounselorName = Utils.findRequiredViewAsType(source, R.id.txtCounselorName, "field 'mTxtCounselorName'", TextView.class);
    target.mTxtCounselorSynopsis = Utils.findRequiredViewAsType(source, R.id.txtCounselorSynopsis, "field 'mTxtCounselorSynopsis'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseIntroductionFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mTxtCourseIntro = null;
    target.mTxtCourseAssessment = null;
    target.mLayoutCounselor = null;
    target.mImgCounselor = null;
    target.mTxtCounselorName = null;
    target.mTxtCounselorSynopsis = null;

    // The listener holds the fragment through target, so it is removed to let go of the fragment.
    layoutCounselorView.setOnClickListener(null);
    layoutCounselorView = null;
  }
}
