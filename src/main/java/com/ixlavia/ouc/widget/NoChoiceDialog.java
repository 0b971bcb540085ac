/*
 * A one-button dialog whose button closes it and opens ChoiceTeacherActivity through the base
 * dialog's mContext. The button is found in onCreateView and wired in setUiBeforShow.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.activity.ChoiceTeacherActivity;
import com.flyco.dialog.widget.base.BaseDialog;

public class NoChoiceDialog extends BaseDialog<NoChoiceDialog> {

    private Button lookBtn;

    public NoChoiceDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_no_choice, null);
        lookBtn = inflate.findViewById(R.id.lookBtn);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        lookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The context given to the constructor should be an Activity, since this intent
                // carries no new-task flag.
                Intent intent = new Intent(mContext, ChoiceTeacherActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

}
