/*
 * Looks up the fragment's views by id from the root view, assigns them to its fields and attaches
 * click listeners that forward to onViewClicked. unbind reverses both steps. Each lookup is
 * required, so a layout missing any of these ids fails at bind time with an exception naming the
 * field or method in the description string.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoSignUpFragment_ViewBinding implements Unbinder {
  private NoSignUpFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners. Two of them, courseBig and
   * contactBtn, have no fragment field, so these are their only references.
   */
  private View view2131296467;

  private View view2131296622;

  private View view2131296642;

  private View view2131297118;

  private View view2131297579;

  /**
   * Each clickable view is found once, cast to its field type if it has a field, saved, and given
   * a debouncing listener that suppresses rapid repeated taps before calling target.onViewClicked.
   */
  public NoSignUpFragment_ViewBinding(final NoSignUpFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_experience, "field 'ivExperience' and method 'onViewClicked'");
    target.ivExperience = Utils.castView(view, R.id.iv_experience, "field 'ivExperience'", ImageView.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoChoice = Utils.findRequiredViewAsType(source, R.id.rlNoChoice, "field 'rlNoChoice'", RelativeLayout.class);
    target.courseBigName = Utils.findRequiredViewAsType(source, R.id.courseBigName, "field 'courseBigName'", TextView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.courseScore = Utils.findRequiredViewAsType(source, R.id.courseScore, "field 'courseScore'", TextView.class);
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.courseTime, "field 'courseTime'", TextView.class);
    target.courseMajor = Utils.findRequiredViewAsType(source, R.id.courseMajor, "field 'courseMajor'", TextView.class);
    target.courseSpeed = Utils.findRequiredViewAsType(source, R.id.courseSpeed, "field 'courseSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_learn, "field 'btnLearn' and method 'onViewClicked'");
    target.btnLearn = Utils.castView(view, R.id.btn_learn, "field 'btnLearn'", Button.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teacherIcon = Utils.findRequiredViewAsType(source, R.id.teacherIcon, "field 'teacherIcon'", CircleImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlContact, "field 'rlContact' and method 'onViewClicked'");
    target.rlContact = Utils.castView(view, R.id.rlContact, "field 'rlContact'", RelativeLayout.class);
    view2131297579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChoice = Utils.findRequiredViewAsType(source, R.id.llChoice, "field 'llChoice'", RelativeLayout.class);
    // courseBig and contactBtn only get listeners; the fragment reads them solely through their
    // ids in onViewClicked.
    view = Utils.findRequiredView(source, R.id.courseBig, "method 'onViewClicked'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactBtn, "method 'onViewClicked'");
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second unbind throws. It then nulls every field so the fragment
   * keeps no views, and removes each listener so the views no longer reference the fragment
   * through the anonymous listeners.
   */
  @Override
  public void unbind() {
    NoSignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExperience = null;
    target.rlNoChoice = null;
    target.courseBigName = null;
    target.courseName = null;
    target.courseScore = null;
    target.courseTime = null;
    target.courseMajor = null;
    target.courseSpeed = null;
    target.btnLearn = null;
    target.teacherIcon = null;
    target.teacherName = null;
    target.rlContact = null;
    target.llChoice = null;

    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
  }
}
