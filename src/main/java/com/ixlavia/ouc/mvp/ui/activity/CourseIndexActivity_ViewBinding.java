/*
 * Binds a course-index screen's fields to views by id and sends clicks on fifteen of them to one
 * onViewClicked method, which receives the tapped view. The fifteen are the menu, score, task,
 * record, video and live rows, the left and right images, back and customer service. Every lookup
 * searches a single root and is required, so a missing id or a wrong widget type stops the binding
 * with an exception that names the field. Clickable views are also kept in private fields, which
 * unbind uses to detach listeners after it nulls all thirty-nine activity fields. unbind works
 * once; a second call throws.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.CustomHorizontalScrollView;
import com.ixlavia.ouc.R;

import ezy.ui.layout.LoadingLayout;

/**
 * Holds the target between construction and unbind; a null value afterwards marks the bindings as
 * cleared.
 */
public class CourseIndexActivity_ViewBinding implements Unbinder {
  private CourseIndexActivity target;

  /**
   * Each of the fifteen private View fields below keeps one clickable view, so unbind can still
   * clear its listener once the activity's own fields are already null.
   */
  private View view7f0903ac;

  private View view7f0903aa;

  private View view7f0903ab;

  private View view7f0903ad;

  private View view7f09007d;

  private View view7f0901a5;

  private View view7f0903b6;

  private View view7f0903ca;

  private View view7f0903d2;

  private View view7f090301;

  private View view7f0902f8;

  private View view7f0903c7;

  private View view7f0903bb;

  private View view7f0903d4;

  private View view7f0903a9;

  /**
   * Searches from the window's decor view, so this overload works only once the activity's content
   * view is set; otherwise the first required lookup throws.
   */
  public CourseIndexActivity_ViewBinding(CourseIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it; source is the root
   * searched for every id.
   */
  public CourseIndexActivity_ViewBinding(final CourseIndexActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it receives the found view, which is then cast
    // for the field, stored for unbind and given a listener, in that order.
    View view;
    // For plain lookups, findRequiredViewAsType finds the view and casts it, throwing
    // IllegalStateException when the id is missing or the type differs, with the quoted field name
    // in the message.
    target.mSchoolRecord = Utils.findRequiredViewAsType(source, R.id.schoolRecord, "field 'mSchoolRecord'", TextView.class);
    target.mVideoLearn = Utils.findRequiredViewAsType(source, R.id.videoLearn, "field 'mVideoLearn'", TextView.class);
    target.mRegularGrade = Utils.findRequiredViewAsType(source, R.id.regularGrade, "field 'mRegularGrade'", TextView.class);
    target.mTestScores = Utils.findRequiredViewAsType(source, R.id.testScores, "field 'mTestScores'", TextView.class);
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layoutHeader, "field 'mLayoutHeader'", LinearLayout.class);
    target.mTxtMenuIntroduction = Utils.findRequiredViewAsType(source, R.id.txtMenuIntroduction, "field 'mTxtMenuIntroduction'", TextView.class);
    // Clickable views go through findRequiredView and then castView, so a missing id produces a
    // message naming both the field and onViewClicked.
    target.mLayoutMenuIntroduction = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutMenuIntroduction, "field 'mLayoutMenuIntroduction' and method 'onViewClicked'"), R.id.layoutMenuIntroduction, "field 'mLayoutMenuIntroduction'", LinearLayout.class);
    view7f0903ac = view;
    // Each listener forwards to the shared onViewClicked with the tapped view as p0, so the
    // activity must branch on which view it got; the debouncing base drops quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMenuCatalogue = Utils.findRequiredViewAsType(source, R.id.txtMenuCatalogue, "field 'mTxtMenuCatalogue'", TextView.class);
    target.mLayoutMenuCatalogue = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutMenuCatalogue, "field 'mLayoutMenuCatalogue' and method 'onViewClicked'"), R.id.layoutMenuCatalogue, "field 'mLayoutMenuCatalogue'", LinearLayout.class);
    view7f0903aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMenuHomework = Utils.findRequiredViewAsType(source, R.id.txtMenuHomework, "field 'mTxtMenuHomework'", TextView.class);
    target.mLayoutMenuHomework = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutMenuHomework, "field 'mLayoutMenuHomework' and method 'onViewClicked'"), R.id.layoutMenuHomework, "field 'mLayoutMenuHomework'", LinearLayout.class);
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtMenuMore = Utils.findRequiredViewAsType(source, R.id.txtMenuMore, "field 'txtMenuMore'", TextView.class);
    target.layoutMenuMore = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutMenuMore, "field 'layoutMenuMore' and method 'onViewClicked'"), R.id.layoutMenuMore, "field 'layoutMenuMore'", LinearLayout.class);
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four container and loading views get no listener, so nothing for them is stored beyond
    // the activity field.
    target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'mLayoutTab'", LinearLayout.class);
    target.mLayoutCenter = Utils.findRequiredViewAsType(source, R.id.layoutCenter, "field 'mLayoutCenter'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    // The back and customer_service ids also appear in the calendar screen's binding; lookup is
    // scoped to source, so only views in this window are found.
    target.mBack = Utils.castView(view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'"), R.id.back, "field 'mBack'", ImageView.class);
    view7f09007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mImgFindTeacher = Utils.findRequiredViewAsType(source, R.id.imgFindTeacher, "field 'mImgFindTeacher'", ImageView.class);
    target.mTxtFindTeacher = Utils.findRequiredViewAsType(source, R.id.txtFindTeacher, "field 'mTxtFindTeacher'", TextView.class);
    target.mCustomerService = Utils.castView(view = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onViewClicked'"), R.id.customer_service, "field 'mCustomerService'", LinearLayout.class);
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    // Each score area pairs a hint text, bound as a plain field, with its row, and only the row
    // gets a click listener.
    target.mRegularGradeHint = Utils.findRequiredViewAsType(source, R.id.regularGradeHint, "field 'mRegularGradeHint'", TextView.class);
    target.mLayoutRegularGrade = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutRegularGrade, "field 'mLayoutRegularGrade' and method 'onViewClicked'"), R.id.layoutRegularGrade, "field 'mLayoutRegularGrade'", LinearLayout.class);
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTestScoresHint = Utils.findRequiredViewAsType(source, R.id.testScoresHint, "field 'mTestScoresHint'", TextView.class);
    target.mLayoutTestScores = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutTestScores, "field 'mLayoutTestScores' and method 'onViewClicked'"), R.id.layoutTestScores, "field 'mLayoutTestScores'", LinearLayout.class);
    view7f0903ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTotalScore = Utils.findRequiredViewAsType(source, R.id.totalScore, "field 'mTotalScore'", TextView.class);
    target.mTotalScoreHint = Utils.findRequiredViewAsType(source, R.id.totalScoreHint, "field 'mTotalScoreHint'", TextView.class);
    target.mLayoutTotalScore = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutTotalScore, "field 'mLayoutTotalScore' and method 'onViewClicked'"), R.id.layoutTotalScore, "field 'mLayoutTotalScore'", LinearLayout.class);
    view7f0903d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right and left images are clickable themselves rather than through a row, and they share
    // the rows' handler.
    target.mImgRight = Utils.castView(view = Utils.findRequiredView(source, R.id.imgRight, "field 'mImgRight' and method 'onViewClicked'"), R.id.imgRight, "field 'mImgRight'", ImageView.class);
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.imgLeft, "field 'mImgLeft' and method 'onViewClicked'"), R.id.imgLeft, "field 'mImgLeft'", ImageView.class);
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTask = Utils.findRequiredViewAsType(source, R.id.task, "field 'mTask'", TextView.class);
    target.mLayoutTask = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutTask, "field 'mLayoutTask' and method 'onViewClicked'"), R.id.layoutTask, "field 'mLayoutTask'", LinearLayout.class);
    view7f0903c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The school-record and video-learn rows are clickable, while their texts were bound at the
    // top without listeners.
    target.mLayoutSchoolRecord = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutSchoolRecord, "field 'mLayoutSchoolRecord' and method 'onViewClicked'"), R.id.layoutSchoolRecord, "field 'mLayoutSchoolRecord'", LinearLayout.class);
    view7f0903bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutVideoLearn = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutVideoLearn, "field 'mLayoutVideoLearn' and method 'onViewClicked'"), R.id.layoutVideoLearn, "field 'mLayoutVideoLearn'", LinearLayout.class);
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLive = Utils.findRequiredViewAsType(source, R.id.live, "field 'mLive'", TextView.class);
    target.mLayoutLive = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutLive, "field 'mLayoutLive' and method 'onViewClicked'"), R.id.layoutLive, "field 'mLayoutLive'", LinearLayout.class);
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, with no listener; if any lookup before this one throws, the fields bound so far
    // stay set and the constructor returns no binding to unbind.
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'mHorizontalScrollView'", CustomHorizontalScrollView.class);
  }

  /**
   * Clears in two passes, activity fields first and then the stored views' listeners; the second
   * pass uses the private fields, because the activity's fields are null by then.
   */
  @Override
  public void unbind() {
    CourseIndexActivity target = this.target;
    // A second call finds target null and throws, since every field was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the thirty-nine fields drops the activity's references to the view tree; any later
    // use of them in the activity sees null.
    target.mSchoolRecord = null;
    target.mVideoLearn = null;
    target.mRegularGrade = null;
    target.mTestScores = null;
    target.mLayoutHeader = null;
    target.mTxtMenuIntroduction = null;
    target.mLayoutMenuIntroduction = null;
    target.mTxtMenuCatalogue = null;
    target.mLayoutMenuCatalogue = null;
    target.mTxtMenuHomework = null;
    target.mLayoutMenuHomework = null;
    target.txtMenuMore = null;
    target.layoutMenuMore = null;
    target.mLayoutTab = null;
    target.mLayoutCenter = null;
    target.mViewPager = null;
    target.mLoading = null;
    target.mBack = null;
    target.mTitle = null;
    target.mImgFindTeacher = null;
    target.mTxtFindTeacher = null;
    target.mCustomerService = null;
    target.mTitleBar = null;
    target.mRegularGradeHint = null;
    target.mLayoutRegularGrade = null;
    target.mTestScoresHint = null;
    target.mLayoutTestScores = null;
    target.mTotalScore = null;
    target.mTotalScoreHint = null;
    target.mLayoutTotalScore = null;
    target.mImgRight = null;
    target.mImgLeft = null;
    target.mTask = null;
    target.mLayoutTask = null;
    target.mLayoutSchoolRecord = null;
    target.mLayoutVideoLearn = null;
    target.mLive = null;
    target.mLayoutLive = null;
    target.mHorizontalScrollView = null;

    // Removing each listener drops the captured target from the view, so views that outlive the
    // activity no longer keep it reachable.
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f0903ca.setOnClickListener(null);
    view7f0903ca = null;
    view7f0903d2.setOnClickListener(null);
    view7f0903d2 = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0903a9.setOnClickListener(null);
    // This is the last of the fifteen; each stored view is nulled after its listener is removed,
    // so the binding holds no views afterwards.
    view7f0903a9 = null;
  }
}
