/*
 * Payment-status screen with no presenter and no injection. It sets the title text and the back
 * handling once in initData. One click handler then routes by view id, either to the payment order
 * screen with the user's details or to the customer-service FAQ screen.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RouterUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 欠费状态页面
 */
public class NotPayStatusActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_service)
    Button btnService;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_not_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("缴费通知");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left (back) button
                if (action == 2) {
                    finish();
                }
            }
        });
    }


    /**
     * Left empty because this activity uses the raw BaseActivity type and has no presenter to
     * inject.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.btn_pay, R.id.btn_service})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Branches on the clicked view's id; ids other than these two buttons do nothing.
        if (id == R.id.btn_pay) {
            Bundle bundle = new Bundle();
            // Phone, ID card and name are read from the User singleton at click time, and the
            // school code comes from a constant.
            bundle.putString("PHONE", User.Instance().getPhone());
            bundle.putString("IDCARD", User.Instance().getIdCard());
            bundle.putString("SCHOOL_CODE", AppConstants.SCHOOL_CODE);
            bundle.putString("USER_NAME", User.Instance().getName());
            ARouter.getInstance().build("/learn/LearnOrderPaymentActivity").with(bundle).navigation(NotPayStatusActivity.this);
        } else if (id == R.id.btn_service) {
            // Unlike the pay branch, this passes no bundle and goes through the shared RouterUtils
            // helper.
            RouterUtils.navigation(NotPayStatusActivity.this, "/customer/KfFAQActivity");
        }
    }
}
