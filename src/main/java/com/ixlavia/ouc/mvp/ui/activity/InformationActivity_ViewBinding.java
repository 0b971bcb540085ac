/*
 * Binds the information screen's layout to its fields and click handler, in the form Butter Knife
 * generates. The constructor looks up each view by id and fails if a required view is missing or
 * has the wrong type. It hooks the six clickable rows to the activity's single onViewClicked
 * method, which tells them apart by id. unbind reverses this by clearing the activity's view
 * fields and removing every listener, and it may run only once.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  /**
   * Each clickable row is kept here so unbind can detach its listener after the activity's own
   * fields are cleared.
   */
  private View viewRlHead;

  private View viewSuperName;

  private View viewSuperSex;

  private View viewSuperAge;

  private View viewSuperBirthday;

  private View viewSuperPhone;

  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent, and castView does the same on a type mismatch.
    target.infoTitleBar = Utils.findRequiredViewAsType(source, R.id.infoTitleBar, "field 'infoTitleBar'", CommonTitleBar.class);
    target.headIn = Utils.findRequiredViewAsType(source, R.id.head_in, "field 'headIn'", ImageView.class);
    target.woIcon = Utils.findRequiredViewAsType(source, R.id.woIcon, "field 'woIcon'", CircleImageView.class);
    // The description names both the field and the method, so an error message shows what needs
    // the view.
    view = Utils.findRequiredView(source, R.id.rlHead, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    viewRlHead = view;
    // The debouncing listener drops a second click that lands before the main thread has moved on
    // from the first, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.superName, "field 'superName' and method 'onViewClicked'");
    target.superName = Utils.castView(view, R.id.superName, "field 'superName'", SuperTextView.class);
    viewSuperName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.superSex, "field 'superSex' and method 'onViewClicked'");
    target.superSex = Utils.castView(view, R.id.superSex, "field 'superSex'", SuperTextView.class);
    viewSuperSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.superAge, "field 'superAge' and method 'onViewClicked'");
    target.superAge = Utils.castView(view, R.id.superAge, "field 'superAge'", SuperTextView.class);
    viewSuperAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.superBirthday, "field 'superBirthday' and method 'onViewClicked'");
    target.superBirthday = Utils.castView(view, R.id.superBirthday, "field 'superBirthday'", SuperTextView.class);
    viewSuperBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.superPhone, "field 'superPhone' and method 'onViewClicked'");
    target.superPhone = Utils.castView(view, R.id.superPhone, "field 'superPhone'", SuperTextView.class);
    viewSuperPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.infoTitleBar = null;
    target.headIn = null;
    target.woIcon = null;
    target.rlHead = null;
    target.superName = null;
    target.superSex = null;
    target.superAge = null;
    target.superBirthday = null;
    target.superPhone = null;

    // Listeners are removed as well as the references, so a late click can no longer reach the
    // activity.
    viewRlHead.setOnClickListener(null);
    viewRlHead = null;
    viewSuperName.setOnClickListener(null);
    viewSuperName = null;
    viewSuperSex.setOnClickListener(null);
    viewSuperSex = null;
    viewSuperAge.setOnClickListener(null);
    viewSuperAge = null;
    viewSuperBirthday.setOnClickListener(null);
    viewSuperBirthday = null;
    viewSuperPhone.setOnClickListener(null);
    viewSuperPhone = null;
  }
}
