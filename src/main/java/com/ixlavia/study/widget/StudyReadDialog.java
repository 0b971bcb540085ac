/*
 * Shows a dialog listing three study requirements from a StudyReadDialogBody and, for each one,
 * whether the learner's recorded count meets it. The constructor stores the body, onCreateView
 * inflates the layout and caches its views, and setUiBeforShow then fills those views, so the
 * views must be looked up before any text is set.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.ixlavia.commonsdk.util.NumRegexUtils;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyReadDialogBody;
import com.flyco.dialog.widget.base.BaseDialog;

public class StudyReadDialog extends BaseDialog {

    /**
     * Set once in the constructor and only read afterwards; if it is null, every text view keeps
     * its layout text.
     */
    private StudyReadDialogBody mBody;
    private TextView            TXTBEHAVER;
    private TextView            M_TXTBEHAVER;
    private TextView            TXTVIDEOCOUNT;
    private TextView            M_TXTVIDEOCOUNT;
    private TextView            TXTTALKCOUNT;
    private TextView            M_TXTTALKCOUNT;
    private SuperTextView       nextClass;

    public StudyReadDialog(Context context,StudyReadDialogBody body) {
        super(context);
        this.mBody = body;
    }



    @Override
    public View onCreateView() {
        // Asks the base dialog to size its width at a 0.85 fraction.
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.study_dialog_read, null);
        TXTBEHAVER = inflate.findViewById(R.id.TXTBEHAVER);
        M_TXTBEHAVER = inflate.findViewById(R.id.M_TXTBEHAVER);
        TXTVIDEOCOUNT = inflate.findViewById(R.id.TXTVIDEOCOUNT);
        M_TXTVIDEOCOUNT = inflate.findViewById(R.id.M_TXTVIDEOCOUNT);
        TXTTALKCOUNT = inflate.findViewById(R.id.TXTTALKCOUNT);
        M_TXTTALKCOUNT = inflate.findViewById(R.id.M_TXTTALKCOUNT);
        nextClass = inflate.findViewById(R.id.nextClass);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        if (mBody != null) {
            // A row is written only when both the required count and its point value are
            // non-empty; otherwise both of that row's views keep their layout text.
            if (!TextUtils.isEmpty(mBody.getBEHAVERCOUNT()) && !TextUtils.isEmpty(mBody.getBEHAVER_POINT())) {
                TXTBEHAVER.setText("要求学习行为达到" + mBody.getBEHAVERCOUNT() + "次，可得" + mBody.getBEHAVER_POINT() + "分，");
                // The status line also needs the achieved count to be present and both counts to
                // pass the numeric check, because parseInt below would throw on other text.
                if (!TextUtils.isEmpty(mBody.getBEHAVERCOUNTS()) && NumRegexUtils.isNumber(mBody.getBEHAVERCOUNTS()) && NumRegexUtils.isNumber(mBody.getBEHAVERCOUNT())) {
                    // Reaching the required count counts as done: with a requirement of 5, an
                    // achieved count of 5 or 7 shows completed, while 3 shows not completed.
                    if (Integer.parseInt(mBody.getBEHAVERCOUNTS()) >= Integer.parseInt(mBody.getBEHAVERCOUNT())) {
                        M_TXTBEHAVER.setText("你已达到"+mBody.getBEHAVERCOUNTS()+"次，已完成!");
                    }else {
                        M_TXTBEHAVER.setText("你已达到"+mBody.getBEHAVERCOUNTS()+"次，未完成!");
                    }
                }
            }
            // Same pattern as the behaviour row, but the achieved count comes from
            // getBVIDEOOVERCOUNTS.
            if (!TextUtils.isEmpty(mBody.getVIDEOCOUNT()) && !TextUtils.isEmpty(mBody.getVIDEO_POINT())) {
                TXTVIDEOCOUNT.setText("参与实时活动达" + mBody.getVIDEOCOUNT() + "次，可得" + mBody.getVIDEO_POINT() + "分，");
                if (!TextUtils.isEmpty(mBody.getBVIDEOOVERCOUNTS()) && NumRegexUtils.isNumber(mBody.getBVIDEOOVERCOUNTS()) && NumRegexUtils.isNumber(mBody.getVIDEOCOUNT())) {
                    if (Integer.parseInt(mBody.getBVIDEOOVERCOUNTS()) >= Integer.parseInt(mBody.getVIDEOCOUNT())) {
                        M_TXTVIDEOCOUNT.setText("你已参与"+mBody.getBVIDEOOVERCOUNTS()+"次，已完成!");
                    }else {
                        M_TXTVIDEOCOUNT.setText("你已参与"+mBody.getBVIDEOOVERCOUNTS()+"次，未完成!");
                    }
                }
            }
            // Same pattern again for group posts, with the achieved count taken from
            // getBTALKCOUNTS.
            if (!TextUtils.isEmpty(mBody.getTALKCOUNT()) && !TextUtils.isEmpty(mBody.getTALK_POINT())) {
                TXTTALKCOUNT.setText("小组发帖达" + mBody.getTALKCOUNT() + "次，可得" + mBody.getTALK_POINT() + "分，");
                if (!TextUtils.isEmpty(mBody.getBTALKCOUNTS()) && NumRegexUtils.isNumber(mBody.getBTALKCOUNTS()) && NumRegexUtils.isNumber(mBody.getTALKCOUNT())) {
                    if (Integer.parseInt(mBody.getBTALKCOUNTS()) >= Integer.parseInt(mBody.getTALKCOUNT())) {
                        M_TXTTALKCOUNT.setText("你已发帖"+mBody.getBTALKCOUNTS()+"次，已完成!");
                    }else {
                        M_TXTTALKCOUNT.setText("你已达发帖"+mBody.getBTALKCOUNTS()+"次，未完成!");
                    }
                }
            }
        }
        // The listener is attached even when mBody is null, so the button always closes the
        // dialog.
        nextClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
