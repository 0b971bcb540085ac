/*
 * Connects StudyPracticeExplainActivity's annotated fields to views found under a source view, and
 * routes clicks on the start button and the course menu to its onViewClicked. Every lookup is
 * required, so a layout that lacks one of these ids, or holds a view of another type, fails during
 * construction instead of leaving a null field. The instance keeps the target and the two
 * clickable views so that unbind can clear the fields and detach both listeners once.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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

public class StudyPracticeExplainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the binding as released.
   */
  private StudyPracticeExplainActivity target;

  /**
   * Kept only so unbind can remove the listeners from these two views.
   */
  private View startBtnClickView;

  private View courseMenuClickView;

  /**
   * Searches from the window's decor view, so every bound id must lie inside the activity's
   * window.
   */
  @UiThread
  public StudyPracticeExplainActivity_ViewBinding(StudyPracticeExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyPracticeExplainActivity_ViewBinding(final StudyPracticeExplainActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException. The description string only feeds that error
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.testingExplainContent = Utils.findRequiredViewAsType(source, R.id.testing_explain_content, "field 'testingExplainContent'", TextView.class);
    // A clickable view is first found untyped, so the same View can be cast to the field type and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onViewClicked'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", Button.class);
    startBtnClickView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been
    // released. This stops a quick double tap from starting the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.teacherHeadImage = Utils.findRequiredViewAsType(source, R.id.teacherHeadImage, "field 'teacherHeadImage'", CircleImageView.class);
    target.menuTitleOne = Utils.findRequiredViewAsType(source, R.id.menuTitleOne, "field 'menuTitleOne'", TextView.class);
    target.menuTitleTwo = Utils.findRequiredViewAsType(source, R.id.menuTitleTwo, "field 'menuTitleTwo'", TextView.class);
    target.menuTitleThree = Utils.findRequiredViewAsType(source, R.id.menuTitleThree, "field 'menuTitleThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.courseMenu, "field 'courseMenu' and method 'onViewClicked'");
    target.courseMenu = Utils.castView(view, R.id.courseMenu, "field 'courseMenu'", TextView.class);
    courseMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // The target is copied to a local and the field is nulled first. A second unbind call then
    // throws instead of touching released views.
    StudyPracticeExplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.titleBar = null;
    target.testingExplainContent = null;
    target.startBtn = null;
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

    // Each listener captures the activity, so detaching it stops the views from holding a
    // reference to the activity after unbinding.
    startBtnClickView.setOnClickListener(null);
    startBtnClickView = null;
    courseMenuClickView.setOnClickListener(null);
    courseMenuClickView = null;
  }
}
