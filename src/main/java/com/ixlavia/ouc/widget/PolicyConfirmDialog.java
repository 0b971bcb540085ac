/*
 * The second consent step, opened when PolicyDialog is declined. Declining again replaces this
 * dialog with a LogOutDialog that ignores outside touches. Agreeing closes it and opens the
 * privacy agreement page. The views come from onCreateView and are wired in setUiBeforShow.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.ui.activity.PolicyWebActivity;
import com.flyco.dialog.widget.base.BaseDialog;

public class PolicyConfirmDialog extends BaseDialog<PolicyConfirmDialog> {

    private Context context;
    private TextView tvDisagree;
    private TextView tvAgree;

    public PolicyConfirmDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_policy_confirm, null);
        tvDisagree = inflate.findViewById(R.id.tvDisagree);
        tvAgree = inflate.findViewById(R.id.tvAgree);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The follow-up dialog reuses this dialog's context, so it shows on the same
                // screen once this one is gone.
                LogOutDialog logOutDialog = new LogOutDialog(context);
                logOutDialog.setCanceledOnTouchOutside(false);
                logOutDialog.show();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // No consent flag is stored on this path.
                PolicyWebActivity.startActivity(context, AppConstants.PrivacyAgreement);
            }
        });
    }
}
