/*
 * Binds every field of the school-roll fragment by id when it is constructed: the loading layout,
 * the two fold headers with their content layouts, and each roll row. findRequiredViewAsType fails
 * at once, naming the field, if an id is missing from the layout or its view has another type.
 * unbind nulls the same fields and makes any later call fail. No listeners are set here. The
 * fragment sets its fold and retry listeners itself.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.commonres.InfoTypeGroup;
import com.ixlavia.ouc.R;
import ezy.ui.layout.LoadingLayout;

public class RollFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, and serves as the flag that blocks a second unbind.
   */
  private RollFragment target;


  /**
   * source must be the inflated fragment_roll root, because every id is looked up beneath it.
   */
  public RollFragment_ViewBinding(final RollFragment target, View source) {
    this.target = target;

    View view;
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    // Each header is bound beside the content layout it folds, because the fragment's toggle needs
    // both as a pair.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.base, "field 'mBase'", InfoTypeGroup.class);
    target.mLlBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLlBase'", LinearLayout.class);
    target.mRoll = Utils.findRequiredViewAsType(source, R.id.roll, "field 'mRoll'", InfoTypeGroup.class);
    target.mLlRoll = Utils.findRequiredViewAsType(source, R.id.ll_roll, "field 'mLlRoll'", LinearLayout.class);
    // The row fields are typed GroupTextView, so a layout that puts a plain TextView at one of
    // these ids fails here.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", GroupTextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", GroupTextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", GroupTextView.class);
    target.mTvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'mTvNation'", GroupTextView.class);
    target.mTvPolitics = Utils.findRequiredViewAsType(source, R.id.tv_politics, "field 'mTvPolitics'", GroupTextView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", GroupTextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", GroupTextView.class);
    target.mTvStudentNo = Utils.findRequiredViewAsType(source, R.id.tv_student_no, "field 'mTvStudentNo'", GroupTextView.class);
    target.mTvSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'mTvSpecialty'", GroupTextView.class);
    target.mTvLearningForm = Utils.findRequiredViewAsType(source, R.id.tv_learning_form, "field 'mTvLearningForm'", GroupTextView.class);
    target.mTvEnrolDate = Utils.findRequiredViewAsType(source, R.id.tv_enrol_date, "field 'mTvEnrolDate'", GroupTextView.class);
  }

  @Override
  public void unbind() {
    RollFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the binding no longer holds the fragment.
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs after unbind must
    // not touch them.
    target.mLoading = null;
    target.mBase = null;
    target.mLlBase = null;
    target.mRoll = null;
    target.mLlRoll = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvBirthday = null;
    target.mTvNation = null;
    target.mTvPolitics = null;
    target.mTvIdCard = null;
    target.mTvCompany = null;
    target.mTvStudentNo = null;
    target.mTvSpecialty = null;
    target.mTvLearningForm = null;
    target.mTvEnrolDate = null;
  }
}
