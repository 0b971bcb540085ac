/*
 * The first consent dialog, sized to 85% of the screen width and 80% of its height. It shows three
 * red-highlighted policy titles, each opening its own page in CustomWebActivity, plus agree and
 * disagree buttons. Agreeing records the Policy flag through SPUtils and posts a PolicyAgreeEvent
 * tagged PolicyAgree on the EventBus for any subscriber to that tag. Disagreeing replaces this
 * dialog with PolicyConfirmDialog, whose own disagree path leads to LogOutDialog and from there to
 * app exit.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.binaryfork.spanny.Spanny;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.event.PolicyAgreeEvent;
import com.flyco.dialog.widget.base.BaseDialog;

import org.simple.eventbus.EventBus;

public class PolicyDialog extends BaseDialog<PolicyDialog> {

    private Context context;
    private TextView tvDisagree;
    private TextView tvAgree;
    private TextView tvPrivacy;
    private TextView tvAgreement;
    private TextView tvDisclaimer;

    public PolicyDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        heightScale(0.8f);
        View inflate = View.inflate(context, R.layout.dialog_policy, null);
        tvDisagree = inflate.findViewById(R.id.tvDisagree);
        tvAgree = inflate.findViewById(R.id.tvAgree);
        tvPrivacy = inflate.findViewById(R.id.tvPrivacy);
        tvAgreement = inflate.findViewById(R.id.tvAgreement);
        tvDisclaimer = inflate.findViewById(R.id.tvDisclaimer);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        // The privacy line is a lead-in sentence followed by the red title and a connector, so
        // only the bracketed title is coloured.
        Spanny one = new Spanny("我们依据最新的监管要求更新了");

        Spanny paradePrivacy = new Spanny();
        paradePrivacy.append(
                "《隐私政策》",
                new ForegroundColorSpan(Color.RED));
        paradePrivacy.append("及");
        one.append(paradePrivacy);

        tvPrivacy.setText(one);


        Spanny paradeAgreement = new Spanny();
        paradeAgreement.append(
                "《用户协议》",
                new ForegroundColorSpan(Color.RED));
        paradeAgreement.append("及");

        // Unlike the privacy line, the agreement and disclaimer lines have no lead-in; each
        // TextView holds one red title and its trailing text.
        tvAgreement.setText(paradeAgreement);


        Spanny paradeDisclaimer = new Spanny();
        paradeDisclaimer.append(
                "《免责声明》",
                new ForegroundColorSpan(Color.RED));
        paradeDisclaimer.append("（点击链接更新后的详细内容），特向您说明如下：");

        tvDisclaimer.setText(paradeDisclaimer);


        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Outside touches are disabled, so the user has to answer the follow-up dialog
                // with one of its buttons.
                final PolicyConfirmDialog logOutDialog = new PolicyConfirmDialog(context);
                logOutDialog.setCanceledOnTouchOutside(false);
                logOutDialog.show();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The flag is written before the event is posted, so a subscriber that reads
                // Policy already sees true.
                SPUtils.getInstance().put("Policy", true);
                EventBus.getDefault().post(new PolicyAgreeEvent(1), "PolicyAgree");
            }
        });

        // Tapping a title opens its page while this dialog stays open behind it.
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomWebActivity.startActivity(context, AppConstants.PrivacyAgreement);
            }
        });

        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomWebActivity.startActivity(context, AppConstants.UseAgreement);
            }
        });

        tvDisclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomWebActivity.startActivity(context, AppConstants.DiscAgreement);
            }
        });

    }
}
