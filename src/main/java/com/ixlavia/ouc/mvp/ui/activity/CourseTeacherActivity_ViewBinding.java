/*
 * Connects CourseTeacherActivity's eleven annotated view fields to views in its layout and sends
 * taps on the ask-teacher view to onViewClicked. The constructor looks up each id under the given
 * root, which is the window's decor view by default. A lookup fails if the view is missing or has
 * the wrong type. unbind clears every field, removes the click listener, and throws if called a
 * second time.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.ixlavia.ouc.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public class CourseTeacherActivity_ViewBinding implements Unbinder {
  private CourseTeacherActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the target's fields have been
   * cleared.
   */
  private View view7f090071;

  public CourseTeacherActivity_ViewBinding(CourseTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseTeacherActivity_ViewBinding(final CourseTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.teacherHead = Utils.findRequiredViewAsType(source, R.id.teacherHead, "field 'teacherHead'", CircleImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.teacherIntro = Utils.findRequiredViewAsType(source, R.id.teacherIntro, "field 'teacherIntro'", TextView.class);
    target.teacherSchool = Utils.findRequiredViewAsType(source, R.id.teacherSchool, "field 'teacherSchool'", TextView.class);
    target.teacherEducation = Utils.findRequiredViewAsType(source, R.id.teacherEducation, "field 'teacherEducation'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    // The untyped view is kept for the listener, while the field receives the same view cast to
    // SuperTextView.
    view = Utils.findRequiredView(source, R.id.askTeacher, "field 'askTeacher' and method 'onViewClicked'");
    target.askTeacher = Utils.castView(view, R.id.askTeacher, "field 'askTeacher'", SuperTextView.class);
    view7f090071 = view;
    // Butter Knife's debouncing listener ignores taps that arrive before the previous one's reset
    // is posted, so a quick burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CourseTeacherActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.back = null;
    target.teacherHead = null;
    target.teacherName = null;
    target.teacherIntro = null;
    target.teacherSchool = null;
    target.teacherEducation = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.loading = null;
    target.askTeacher = null;

    // The listener captured the activity, so removing it stops the view from keeping the activity
    // reachable after unbind.
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
  }
}
