/*
 * Connects StudyCaseAnalysisActivity's view fields to views in its layout and wires the
 * course-menu click, then undoes both on request. The constructor looks up each view by resource
 * id under a root view and assigns it straight into the activity's package-visible fields. It
 * keeps the course-menu view so that unbind can later detach the click listener it attached.
 * unbind may run only once: it clears the stored activity first, so a second call finds null and
 * throws.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public class StudyCaseAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private StudyCaseAnalysisActivity target;

  /**
   * The course-menu view, kept only so unbind can remove the click listener attached to it.
   */
  private View view7f0b009b;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public StudyCaseAnalysisActivity_ViewBinding(StudyCaseAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent under source or the view is not of
   * the given class; the quoted field text only feeds that error message.
   */
  public StudyCaseAnalysisActivity_ViewBinding(final StudyCaseAnalysisActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.caseTitle = Utils.findRequiredViewAsType(source, R.id.caseTitle, "field 'caseTitle'", TextView.class);
    target.caseContent = Utils.findRequiredViewAsType(source, R.id.caseContent, "field 'caseContent'", TextView.class);
    target.caseQuestionTitle = Utils.findRequiredViewAsType(source, R.id.caseQuestionTitle, "field 'caseQuestionTitle'", TextView.class);
    target.caseQuestionContent = Utils.findRequiredViewAsType(source, R.id.caseQuestionContent, "field 'caseQuestionContent'", TextView.class);
    target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menuRecyclerView, "field 'menuRecyclerView'", RecyclerView.class);
    target.menuLoading = Utils.findRequiredViewAsType(source, R.id.menuLoading, "field 'menuLoading'", LoadingLayout.class);
    target.teacherHeadImage = Utils.findRequiredViewAsType(source, R.id.teacherHeadImage, "field 'teacherHeadImage'", CircleImageView.class);
    target.menuTitleOne = Utils.findRequiredViewAsType(source, R.id.menuTitleOne, "field 'menuTitleOne'", TextView.class);
    target.menuTitleTwo = Utils.findRequiredViewAsType(source, R.id.menuTitleTwo, "field 'menuTitleTwo'", TextView.class);
    target.menuTitleThree = Utils.findRequiredViewAsType(source, R.id.menuTitleThree, "field 'menuTitleThree'", TextView.class);
    // courseMenu is fetched as a plain View first so the same object can be both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.courseMenu, "field 'courseMenu' and method 'onViewClicked'");
    target.courseMenu = Utils.castView(view, R.id.courseMenu, "field 'courseMenu'", TextView.class);
    view7f0b009b = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mainSlideMenu = Utils.findRequiredViewAsType(source, R.id.mainSlideMenu, "field 'mainSlideMenu'", SlideMenuLayout.class);
    target.mHeaderMenu = Utils.findRequiredViewAsType(source, R.id.headerMenu, "field 'mHeaderMenu'", RelativeLayout.class);
    target.txtNeedPoint = Utils.findRequiredViewAsType(source, R.id.txtNeedPoint, "field 'txtNeedPoint'", TextView.class);
    target.txtMyPoint = Utils.findRequiredViewAsType(source, R.id.txtMyPoint, "field 'txtMyPoint'", TextView.class);
    target.txtDone = Utils.findRequiredViewAsType(source, R.id.txtDone, "field 'txtDone'", TextView.class);
    target.headerPoint = Utils.findRequiredViewAsType(source, R.id.headerPoint, "field 'headerPoint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyCaseAnalysisActivity target = this.target;
    // On a second call this.target is already null, so the bindings are reported as cleared
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer holds the activity once
    // unbind starts.
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.caseTitle = null;
    target.caseContent = null;
    target.caseQuestionTitle = null;
    target.caseQuestionContent = null;
    target.commentReq = null;
    target.indicator = null;
    target.viewpager = null;
    target.menuRecyclerView = null;
    target.menuLoading = null;
    target.teacherHeadImage = null;
    target.menuTitleOne = null;
    target.menuTitleTwo = null;
    target.menuTitleThree = null;
    target.courseMenu = null;
    target.mainSlideMenu = null;
    target.mHeaderMenu = null;
    target.txtNeedPoint = null;
    target.txtMyPoint = null;
    target.txtDone = null;
    target.headerPoint = null;

    // The anonymous listener captures the activity through target, so it is detached from the view
    // before the view reference is dropped.
    view7f0b009b.setOnClickListener(null);
    view7f0b009b = null;
  }
}
