/*
 * Shows a course-pass summary: the regular score, the exam score, their percentage weights and the
 * total. The caller passes the five strings to setCourseScore before showing, and setUiBeforShow
 * formats them into the views found in onCreateView and hooks up close and confirm. Close
 * dismisses the dialog. Confirm only calls the registered listener, if there is one, and leaves
 * dismissal to that listener.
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

public class CoursePassDialog extends BaseDialog<CoursePassDialog> {
    private Context context;
    private String mStudyScore, mStudyRatio, mExamScore, mExamRatio, mTotalScore;
    private TextView mTvStudyScore, mTvExamScore, mTvStudyRatio, mTvExamRatio, mTvTotalScore;
    private Button mConfirm;
    private ImageView mClose;

    private DialogClickLister dialogClickLister;

    public void setDialogClickLister(DialogClickLister dialogClickLister) {
        this.dialogClickLister = dialogClickLister;
    }

    public CoursePassDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(context, R.layout.dialog_course_pass, null);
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

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClickLister != null) {
                    dialogClickLister.onClickLister();
                }
            }
        });

        // Empty or null weights become "0" and are written back into the fields, so a later show
        // also sees "0".
        if (TextUtils.isEmpty(mStudyRatio)) {
            mStudyRatio = "0";
        }
        if (TextUtils.isEmpty(mExamRatio)) {
            mExamRatio = "0";
        }

        // The percent sign is added to the value instead of being written in the format string,
        // because a bare % there would be read as a format specifier; a weight of "40" shows as
        // 平时成绩(40%).
        mTvStudyRatio.setText(String.format("平时成绩(%s)", mStudyRatio + "%"));
        mTvExamRatio.setText(String.format("考试成绩(%s)", mExamRatio + "%"));

        // An empty score is shown as "0", but unlike the weights the field itself is left
        // unchanged.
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

        // The total gets no default and is shown exactly as it was passed.
        mTvTotalScore.setText(mTotalScore);
    }

    public interface DialogClickLister {
        void onClickLister();
    }
}
