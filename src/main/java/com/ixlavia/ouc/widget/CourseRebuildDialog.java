/*
 * Presents the scores of a course to be retaken, using the dialog_course_rebuild layout: the
 * regular and exam scores, their percentage weights and the total. Values set through
 * setCourseScore are held until setUiBeforShow writes them into the views that onCreateView looked
 * up, so setCourseScore must be called before the dialog is shown. The close icon dismisses the
 * dialog, while confirm calls the listener, if one is set, and does not dismiss by itself.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.flyco.dialog.widget.base.BaseDialog;

public class CourseRebuildDialog extends BaseDialog<CourseRebuildDialog> {
    private Context context;
    private String mStudyScore, mStudyRatio, mExamScore, mExamRatio, mTotalScore;
    private TextView mTvStudyScore, mTvExamScore, mTvStudyRatio, mTvExamRatio, mTvTotalScore;
    private Button mConfirm;
    private ImageView mClose;

    private DialogClickLister dialogClickLister;

    public void setDialogClickLister(DialogClickLister dialogClickLister) {
        this.dialogClickLister = dialogClickLister;
    }

    public CourseRebuildDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(context, R.layout.dialog_course_rebuild, null);
        mTvStudyScore = (TextView) inflate.findViewById(R.id.study_score);
        mTvExamScore = (TextView) inflate.findViewById(R.id.exam_score);
        mTvStudyRatio = (TextView) inflate.findViewById(R.id.study_ratio);
        mTvExamRatio = (TextView) inflate.findViewById(R.id.exam_ratio);
        mTvTotalScore = (TextView) inflate.findViewById(R.id.total_score);
        mConfirm = (Button) inflate.findViewById(R.id.confirm);
        mClose = (ImageView) inflate.findViewById(R.id.close);
        return inflate;
    }

    public void setCourseScore(String studyScore, String studyRatio, String examScore, String examRatio, String totalScore) {
        mStudyScore = studyScore;
        mStudyRatio = studyRatio;
        mExamScore = examScore;
        mExamRatio = examRatio;
        mTotalScore = totalScore;
    }

    @Override
    public void setUiBeforShow() {
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The listener field is read at click time, so a listener set after showing still takes
        // effect.
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClickLister != null) {
                    dialogClickLister.onClickLister();
                }
            }
        });

        // Missing weights are replaced with "0" in the fields themselves, so the substitution
        // sticks for later shows.
        if (TextUtils.isEmpty(mStudyRatio)) {
            mStudyRatio = "0";
        }
        if (TextUtils.isEmpty(mExamRatio)) {
            mExamRatio = "0";
        }

        // The % is appended to the argument because a lone % inside the format pattern would be
        // parsed as a conversion; an exam weight of "60" becomes 考试成绩(60%).
        mTvStudyRatio.setText(String.format("平时成绩(%s)", mStudyRatio + "%"));
        mTvExamRatio.setText(String.format("考试成绩(%s)", mExamRatio + "%"));

        // Empty scores are shown as "0" only on screen; the stored fields keep their empty value.
        if (TextUtils.isEmpty(mStudyScore)) {
            mTvStudyScore.setText("0");
        } else {
            mTvStudyScore.setText(mStudyScore);
        }

        if (TextUtils.isEmpty(mExamScore)) {
            mTvExamScore.setText("0");
        } else {
            mTvExamScore.setText(mExamScore);
        }

        // The total has no fallback and is shown exactly as it was given.
        mTvTotalScore.setText(mTotalScore);
    }

    public interface DialogClickLister {
        void onClickLister();
    }
}
