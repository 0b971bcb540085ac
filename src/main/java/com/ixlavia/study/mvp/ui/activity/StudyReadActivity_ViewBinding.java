/*
 * Connects StudyReadActivity's fields to the views with matching ids under a source view, and
 * routes courseMenu clicks to onViewClicked through a debouncing listener. The constructor must
 * run after the layout is inflated, or the required lookups fail. unbind nulls every field and
 * detaches the click listener, and may be called only once.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public class StudyReadActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private StudyReadActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View courseMenuView;

  @UiThread
  public StudyReadActivity_ViewBinding(StudyReadActivity target) {
    // Searches from the window's decor view, so this form works only once the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyReadActivity_ViewBinding(final StudyReadActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.teacherHeadImage = Utils.findRequiredViewAsType(source, R.id.teacherHeadImage, "field 'teacherHeadImage'", CircleImageView.class);
    target.menuTitleOne = Utils.findRequiredViewAsType(source, R.id.menuTitleOne, "field 'menuTitleOne'", TextView.class);
    target.menuTitleTwo = Utils.findRequiredViewAsType(source, R.id.menuTitleTwo, "field 'menuTitleTwo'", TextView.class);
    target.menuTitleThree = Utils.findRequiredViewAsType(source, R.id.menuTitleThree, "field 'menuTitleThree'", TextView.class);
    // courseMenu is fetched as a plain View first, so the same object can be cast into the field,
    // get the listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.courseMenu, "field 'courseMenu' and method 'onViewClicked'");
    target.courseMenu = Utils.castView(view, R.id.courseMenu, "field 'courseMenu'", TextView.class);
    courseMenuView = view;
    // The debouncing listener ignores further clicks until its reset runs, so a fast double tap
    // opens the slide menu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
  @CallSuper
  public void unbind() {
    StudyReadActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.content = null;
    target.recyclerView = null;
    target.loading = null;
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

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    courseMenuView.setOnClickListener(null);
    courseMenuView = null;
  }
}
