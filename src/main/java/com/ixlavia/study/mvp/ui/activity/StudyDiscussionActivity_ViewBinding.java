/*
 * ButterKnife view binding for StudyDiscussionActivity. The constructor looks up each view field
 * of the activity by resource id under the given root view, casts it to the field's declared type,
 * and wires the courseMenu click to onViewClicked. unbind nulls those fields and removes the click
 * listener, and it may run only once, because a second call throws.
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

public class StudyDiscussionActivity_ViewBinding implements Unbinder {
  private StudyDiscussionActivity target;

  private View view2131427483;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set before binding.
   */
  public StudyDiscussionActivity_ViewBinding(StudyDiscussionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyDiscussionActivity_ViewBinding(final StudyDiscussionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout or
    // the view has a different class; the quoted text names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.discussionTitle = Utils.findRequiredViewAsType(source, R.id.discussionTitle, "field 'discussionTitle'", TextView.class);
    target.discussionContent = Utils.findRequiredViewAsType(source, R.id.discussionContent, "field 'discussionContent'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
    target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menuRecyclerView, "field 'menuRecyclerView'", RecyclerView.class);
    target.menuLoading = Utils.findRequiredViewAsType(source, R.id.menuLoading, "field 'menuLoading'", LoadingLayout.class);
    target.teacherHeadImage = Utils.findRequiredViewAsType(source, R.id.teacherHeadImage, "field 'teacherHeadImage'", CircleImageView.class);
    target.menuTitleOne = Utils.findRequiredViewAsType(source, R.id.menuTitleOne, "field 'menuTitleOne'", TextView.class);
    target.menuTitleTwo = Utils.findRequiredViewAsType(source, R.id.menuTitleTwo, "field 'menuTitleTwo'", TextView.class);
    target.menuTitleThree = Utils.findRequiredViewAsType(source, R.id.menuTitleThree, "field 'menuTitleThree'", TextView.class);
    // courseMenu is looked up once and serves both the field and the click handler; the view is
    // also kept in its own field so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.courseMenu, "field 'courseMenu' and method 'onViewClicked'");
    target.courseMenu = Utils.castView(view, R.id.courseMenu, "field 'courseMenu'", TextView.class);
    view2131427483 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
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
    StudyDiscussionActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail here instead of running
    // the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the old view tree; any later access to
    // these fields sees null.
    target.titleBar = null;
    target.loading = null;
    target.discussionTitle = null;
    target.discussionContent = null;
    target.commentNum = null;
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

    // Detaching the listener removes the view's reference to the anonymous listener, which in turn
    // holds the activity.
    view2131427483.setOnClickListener(null);
    view2131427483 = null;
  }
}
