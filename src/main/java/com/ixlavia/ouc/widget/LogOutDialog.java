/*
 * A dialog offering two exits: one button quits the app through AppManager, and the other opens
 * the privacy agreement page. onCreateView must run before setUiBeforShow, because the listeners
 * are attached to views that onCreateView looks up.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.ui.activity.PolicyWebActivity;
import com.flyco.dialog.widget.base.BaseDialog;
import com.jess.arms.integration.AppManager;

public class LogOutDialog extends BaseDialog<LogOutDialog> {

    private Context context;
    private TextView tvDisagree;
    private TextView tvAgree;

    public LogOutDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        // The dialog takes 85% of the screen width, and its height follows the layout.
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_log_out, null);
        tvDisagree = inflate.findViewById(R.id.tvDisagree);
        tvAgree = inflate.findViewById(R.id.tvAgree);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                退出APP
                dismiss();
                AppManager.getAppManager().appExit();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Agreeing here only opens the agreement page; unlike PolicyDialog, it neither
                // stores the Policy flag nor posts PolicyAgree.
                PolicyWebActivity.startActivity(context, AppConstants.PrivacyAgreement);
            }
        });
    }
}
