/*
 * Binds the answer card's views into the activity's fields and sends clicks on the close icon and
 * the submit button to the activity's onViewClicked. Each view is looked up by id under a root
 * view and cast to its field's type. unbind nulls the target, the fields and the two kept click
 * views in that order, so it may run only once.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyIconTextView;

public class StudyExamAnswerCardActivity_ViewBinding implements Unbinder {
  private StudyExamAnswerCardActivity target;

  /**
   * Kept separately so unbind can still remove the listeners after the activity fields are
   * cleared.
   */
  private View iconColseClickView;
  private View submitBtnClickView;

  public StudyExamAnswerCardActivity_ViewBinding(StudyExamAnswerCardActivity target) {
    // The decor view covers the whole window, so every id in the answer card layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public StudyExamAnswerCardActivity_ViewBinding(final StudyExamAnswerCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The field is named iconColse, matching the layout id icon_colse exactly as written.
    view = Utils.findRequiredView(source, R.id.icon_colse, "field 'iconColse' and method 'onViewClicked'");
    target.iconColse = Utils.castView(view, R.id.icon_colse, "field 'iconColse'", StudyIconTextView.class);
    iconColseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.ansGridView = Utils.findRequiredViewAsType(source, R.id.ansGridView, "field 'ansGridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StudyExamAnswerCardActivity target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iconColse = null;
    target.titleLayout = null;
    target.ansGridView = null;
    target.submitBtn = null;

    // Removes the listeners, which capture the activity, from the views.
    iconColseClickView.setOnClickListener(null);
    iconColseClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
  }
}
