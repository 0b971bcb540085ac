/*
 * Fills the fragment's seven view fields with views looked up by id in the given root, and clears
 * them again in unbind. Lookups happen in the constructor, so the fields are usable as soon as
 * binding is created. Because unbind nulls the fields, the fragment's null checks on recordBtn,
 * seekBar and recordTime in player callbacks see the views as gone.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyExamIntegratedFragment_ViewBinding implements Unbinder {
  private StudyExamIntegratedFragment target;

  /**
   * Each lookup fails at once if the id is missing or the view has another type; the quoted text
   * names the field in that error.
   */
  public StudyExamIntegratedFragment_ViewBinding(StudyExamIntegratedFragment target, View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionNum = Utils.findRequiredViewAsType(source, R.id.questionNum, "field 'questionNum'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.recordLayout, "field 'recordLayout'", LinearLayout.class);
    target.recordBtn = Utils.findRequiredViewAsType(source, R.id.recordBtn, "field 'recordBtn'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.recordTime, "field 'recordTime'", TextView.class);
  }

  /**
   * Unbinding works only once: target is nulled first, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    StudyExamIntegratedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionNum = null;
    target.questionContent = null;
    target.recordLayout = null;
    target.recordBtn = null;
    target.seekBar = null;
    target.recordTime = null;
  }
}
