/*
 * Connects StudyIndex0829Fragment's fields to views in its inflated layout and routes clicks on
 * six of them to the fragment's onViewClicked. The constructor looks up every id; a missing id or
 * a wrong type throws at once, so the layout and the fields must stay in step. unbind reverses the
 * work: it nulls every field, removes the six click listeners and drops its own references. It may
 * run only once per binding.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixlavia.ouc.R;
import com.rd.PageIndicatorView;

import ezy.ui.layout.LoadingLayout;

public class StudyIndex0829Fragment_ViewBinding implements Unbinder {
  private StudyIndex0829Fragment target;

  /**
   * These keep the six clickable views so that unbind can detach their listeners after the
   * target's fields are already null.
   */
  private View mStudyChangeView;
  private View mLayoutAssessmentRequirementsView;
  private View mLayoutStudyNumberView;
  private View mLayoutHomeworkNumberView;
  private View mTxtCalendarView;
  private View mTxtAllLiveView;

  public StudyIndex0829Fragment_ViewBinding(final StudyIndex0829Fragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once with findRequiredView and then cast. That single lookup
    // serves both the typed field and the listener registration, and the description string names
    // both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.studyChange, "field 'mStudyChange' and method 'onViewClicked'");
    target.mStudyChange = Utils.castView(view, R.id.studyChange, "field 'mStudyChange'", ImageView.class);
    mStudyChangeView = view;
    // ButterKnife's debouncing listener lets a click through only when no other debounced click is
    // already pending in the same frame, so a rapid double tap calls onViewClicked once. The
    // anonymous class captures the final target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same handler and pass the clicked view, so onViewClicked must
        // tell them apart from that argument.
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler need only a typed lookup; they hold no listener and get no
    // extra field.
    target.mTxtSpecialtyName = Utils.findRequiredViewAsType(source, R.id.txtSpecialtyName, "field 'mTxtSpecialtyName'", TextView.class);
    target.mTxtXqName = Utils.findRequiredViewAsType(source, R.id.txtXqName, "field 'mTxtXqName'", TextView.class);
    target.mLayoutCourseInfo = Utils.findRequiredViewAsType(source, R.id.layoutCourseInfo, "field 'mLayoutCourseInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutAssessmentRequirements, "field 'mLayoutAssessmentRequirements' and method 'onViewClicked'");
    target.mLayoutAssessmentRequirements = Utils.castView(view, R.id.layoutAssessmentRequirements, "field 'mLayoutAssessmentRequirements'", LinearLayout.class);
    mLayoutAssessmentRequirementsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTxtStudyNumber = Utils.findRequiredViewAsType(source, R.id.txtStudyNumber, "field 'mTxtStudyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutStudyNumber, "field 'mLayoutStudyNumber' and method 'onViewClicked'");
    target.mLayoutStudyNumber = Utils.castView(view, R.id.layoutStudyNumber, "field 'mLayoutStudyNumber'", LinearLayout.class);
    mLayoutStudyNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTxtHomeworkNumber = Utils.findRequiredViewAsType(source, R.id.txtHomeworkNumber, "field 'mTxtHomeworkNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutHomeworkNumber, "field 'mLayoutHomeworkNumber' and method 'onViewClicked'");
    target.mLayoutHomeworkNumber = Utils.castView(view, R.id.layoutHomeworkNumber, "field 'mLayoutHomeworkNumber'", LinearLayout.class);
    mLayoutHomeworkNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The banner and its page indicator are bound separately; both must exist in the layout even
    // though only the fields are set here.
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'mPageIndicator'", PageIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.txtCalendar, "field 'mTxtCalendar' and method 'onViewClicked'");
    target.mTxtCalendar = Utils.castView(view, R.id.txtCalendar, "field 'mTxtCalendar'", TextView.class);
    mTxtCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTxtTitle'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mTxtRecentLive = Utils.findRequiredViewAsType(source, R.id.txtRecentLive, "field 'mTxtRecentLive'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", LinearLayout.class);
    target.bannerEmptyLayout = Utils.findRequiredViewAsType(source, R.id.bannerEmptyLayout, "field 'bannerEmptyLayout'", LinearLayout.class);
    target.txtCourseRecommend = Utils.findRequiredViewAsType(source, R.id.txtCourseRecommend, "field 'txtCourseRecommend'", TextView.class);
    // This is the last of the six clickable views, handled with the same find, cast, store and
    // listen pattern as the others.
    view = Utils.findRequiredView(source, R.id.txtAllLive, "field 'mTxtAllLive' and method 'onViewClicked'");
    target.mTxtAllLive = Utils.castView(view, R.id.txtAllLive, "field 'mTxtAllLive'", TextView.class);
    mTxtAllLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StudyIndex0829Fragment target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail fast
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so views are not reached through the
    // fragment after its view is destroyed.
    target.mStudyChange = null;
    target.mTxtSpecialtyName = null;
    target.mTxtXqName = null;
    target.mLayoutCourseInfo = null;
    target.mLayoutAssessmentRequirements = null;
    target.mTxtStudyNumber = null;
    target.mLayoutStudyNumber = null;
    target.mTxtHomeworkNumber = null;
    target.mLayoutHomeworkNumber = null;
    target.mConvenientBanner = null;
    target.mPageIndicator = null;
    target.mTxtCalendar = null;
    target.mRecyclerView = null;
    target.mTxtTitle = null;
    target.mLoading = null;
    target.mScrollview = null;
    target.mTxtRecentLive = null;
    target.bannerLayout = null;
    target.bannerEmptyLayout = null;
    target.txtCourseRecommend = null;
    target.mTxtAllLive = null;

    // Removing each listener breaks the reference from a view to the target that the anonymous
    // listener holds. The stored views are then dropped as well.
    mStudyChangeView.setOnClickListener(null);
    mStudyChangeView = null;
    mLayoutAssessmentRequirementsView.setOnClickListener(null);
    mLayoutAssessmentRequirementsView = null;
    mLayoutStudyNumberView.setOnClickListener(null);
    mLayoutStudyNumberView = null;
    mLayoutHomeworkNumberView.setOnClickListener(null);
    mLayoutHomeworkNumberView = null;
    mTxtCalendarView.setOnClickListener(null);
    mTxtCalendarView = null;
    mTxtAllLiveView.setOnClickListener(null);
    mTxtAllLiveView = null;
  }
}
