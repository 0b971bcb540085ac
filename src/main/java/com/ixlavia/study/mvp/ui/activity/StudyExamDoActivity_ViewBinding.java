/*
 * Binds the exam-taking screen's header, countdown and pager views into the activity's fields.
 * Clicks on the back layout and the answer-card layout go to the activity's onViewClicked. Only
 * those two views get listeners and stored references; the rest are looked up by id and cast to
 * their field types. unbind clears the target first, then the fields and listeners, so a repeat
 * call throws.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyIconTextView;

public class StudyExamDoActivity_ViewBinding implements Unbinder {
  private StudyExamDoActivity target;

  /**
   * The two clickable views, kept so their listeners can be removed in unbind.
   */
  private View backLayoutClickView;
  private View ansCardLayoutClickView;

  public StudyExamDoActivity_ViewBinding(StudyExamDoActivity target) {
    // Resolves views from the window's decor view, which requires the activity's content to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public StudyExamDoActivity_ViewBinding(final StudyExamDoActivity target, View source) {
    this.target = target;

    View view;
    // The layout id back_layout is bound to the field backLayout. The description string carries
    // the field name for error messages.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in one step.
    target.ansCardIcon = Utils.findRequiredViewAsType(source, R.id.ansCardIcon, "field 'ansCardIcon'", StudyIconTextView.class);
    target.topicNum = Utils.findRequiredViewAsType(source, R.id.topicNum, "field 'topicNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ansCardLayout, "field 'ansCardLayout' and method 'onViewClicked'");
    target.ansCardLayout = Utils.castView(view, R.id.ansCardLayout, "field 'ansCardLayout'", LinearLayout.class);
    ansCardLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.inhourIcon = Utils.findRequiredViewAsType(source, R.id.inhourIcon, "field 'inhourIcon'", StudyIconTextView.class);
    // The countdown widget from the iwgang countdownview library, assigned only here and released
    // in unbind.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.inhourLayout = Utils.findRequiredViewAsType(source, R.id.inhourLayout, "field 'inhourLayout'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    StudyExamDoActivity target = this.target;
    // Guards against a double unbind: target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.ansCardIcon = null;
    target.topicNum = null;
    target.ansCardLayout = null;
    target.inhourIcon = null;
    target.countdownView = null;
    target.inhourLayout = null;
    target.titleLayout = null;
    target.viewPager = null;

    // Only these two views had listeners, so only they are cleared here.
    backLayoutClickView.setOnClickListener(null);
    backLayoutClickView = null;
    ansCardLayoutClickView.setOnClickListener(null);
    ansCardLayoutClickView = null;
  }
}
