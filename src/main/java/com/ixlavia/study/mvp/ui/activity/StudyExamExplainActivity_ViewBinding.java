/*
 * Binds the exam explanation screen's views to fields of StudyExamExplainActivity and wires two
 * click handlers, then undoes all of it in unbind. The two-argument constructor looks up each
 * required id under source, casts the view to the field's type and assigns it. A missing or
 * wrongly typed view makes the lookup fail, and the quoted field description is used in the error.
 * The startBtn and courseMenu views are also kept in private fields so that unbind can detach
 * their listeners; unbind may succeed only once per binding.
 */
package com.ixlavia.study.mvp.ui.activity;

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

/**
 * @desc: 作业考试说明页
 */
public class StudyExamExplainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private StudyExamExplainActivity target;

  /**
   * Start button view, kept so that unbind can remove its click listener.
   */
  private View view7f0b024f;

  /**
   * Course menu view, kept for the same reason as view7f0b024f.
   */
  private View view7f0b009b;

  public StudyExamExplainActivity_ViewBinding(StudyExamExplainActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public StudyExamExplainActivity_ViewBinding(final StudyExamExplainActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.testingExplainContent = Utils.findRequiredViewAsType(source, R.id.testing_explain_content, "field 'testingExplainContent'", TextView.class);
    // The description names both the field and the click method so that a lookup failure reports
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onViewClicked'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", Button.class);
    view7f0b024f = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so a double
    // tap does not start twice. The clicked view is passed on, which lets the single onViewClicked
    // handler shared with courseMenu tell which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    view7f0b009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    StudyExamExplainActivity target = this.target;
    // A second call to unbind ends up here and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call is detected as a repeat.
    this.target = null;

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

    // The anonymous listeners capture target, so they are detached to stop the views from keeping
    // the activity reachable.
    view7f0b024f.setOnClickListener(null);
    view7f0b024f = null;
    view7f0b009b.setOnClickListener(null);
    view7f0b009b = null;
  }
}
