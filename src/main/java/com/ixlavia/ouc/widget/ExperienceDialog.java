/*
 * Tells the user that a feature needs login and offers a login button and a close icon, in a
 * dialog 85% of the screen wide. The login button closes the dialog and then starts
 * PhoneLoginActivity from the stored context, while the close icon only dismisses.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixlavia.commonres.IconTextView;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.flyco.dialog.widget.base.BaseDialog;

public class ExperienceDialog extends BaseDialog<ExperienceDialog> {
    private Button btnLogin;
    private IconTextView iconColse;
    private Context context;
    public ExperienceDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_experience, null);
        // Both views are looked up here and used in setUiBeforShow, so onCreateView must run
        // first.
        btnLogin = (Button) inflate.findViewById(R.id.btn_login);//登录
        iconColse = (IconTextView) inflate.findViewById(R.id.icon_colse);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The activity starts from the context passed to the constructor with no
                // FLAG_ACTIVITY_NEW_TASK, so that context needs to be an Activity.
                Intent intent = new Intent();
                intent.setClass(context, PhoneLoginActivity.class);
                context.startActivity(intent);
            }
        });

        iconColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
