/*
 * Confirmation screen that shows a company name and then moves on to MainActivity. Callers launch
 * it through startActivity, which stores the name as an intent extra under COMPANY_NAME. initData
 * reads that extra back and shows it. Pressing the confirm button opens MainActivity and closes
 * this screen.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class SelectCompanySuccessActivity extends BaseActivity {

    /**
     * The intent extra key shared by startActivity, which writes the name, and initData, which
     * reads it.
     */
    public static final String COMPANY_NAME = "companyName";

    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * The context passed here is used directly to start the activity.
     */
    public static void startActivity(Context context, String companyName) {
        Intent intent = new Intent(context, SelectCompanySuccessActivity.class);
        intent.putExtra(COMPANY_NAME, companyName);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The value shown is whatever startActivity put in the intent under COMPANY_NAME.
        mTvCompanyName.setText(getIntent().getStringExtra(COMPANY_NAME));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // BaseActivity inflates the layout id returned here; the @BindView fields are expected to
        // exist in this layout.
        return R.layout.activity_select_company_result;
    }

    /**
     * This screen has no presenter, so nothing is injected.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // MainActivity is started before finish(), so this screen is removed from the back stack
        // after the hand-off.
        ArmsUtils.startActivity(MainActivity.class);

        finish();
    }
}
