/*
 * Shows a notice that the learning account is suspended and offers two ways out: paying the
 * arrears or opening customer service. Dagger injects the presenter in setupActivityComponent and
 * the view binding fills the annotated fields. initData then sets the title, makes the left
 * title-bar action close the screen, and writes the reason from a CheckStateSonBean passed under
 * the extra key "PayOverdueStatus". Button clicks go through onViewClicked to other screens by
 * route path; the presenter is not called here.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RouterUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerPayOverdueStatusComponent;
import com.ixlavia.ouc.mvp.contract.PayOverdueStatusContract;
import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;
import com.ixlavia.ouc.mvp.presenter.PayOverdueStatusPresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * @Description:欠费停用通知页面
 */
public class PayOverdueStatusActivity extends BaseActivity<PayOverdueStatusPresenter> implements PayOverdueStatusContract.View {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_service)
    Button btnService;
    @BindView(R.id.reason)
    TextView reason;

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain all four ids bound above, because the view binding looks each
        // one up as required and fails otherwise.
        return R.layout.activity_pay_overdue_status;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPayOverdueStatusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("账号停用通知");
        titleBar.setListener((v, action, extra) -> {
            // 2: left button of the title bar
            if (action == 2) {
                finish();
            }
        });

        // Without extras, or when the bean or its reason is empty, the reason view keeps the text
        // the layout gives it.
        if (getIntent().getExtras() != null) {
            CheckStateSonBean bean = getIntent().getExtras().getParcelable("PayOverdueStatus");
            if (bean != null && !TextUtils.isEmpty(bean.getOverdueReason())) {
                // The reason from the bean is placed inside a fixed sentence, followed by a second
                // line asking the user to pay or contact their class teacher.
                reason.setText("您的学习账号已被暂停使用" + "，原因是" + bean.getOverdueReason() + "。\n为了不影响您的正常学习及毕业，请使用学付易或联系班主任缴清欠款，重新开通学习。");
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }


    @OnClick({R.id.btn_pay, R.id.btn_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // The user's phone, ID card number and name and the school code are passed under
                // plain string keys, so renaming a key here changes what the target route
                // receives.
                Bundle bundle = new Bundle();
                bundle.putString("PHONE", User.Instance().getPhone());
                bundle.putString("IDCARD", User.Instance().getIdCard());
                bundle.putString("SCHOOL_CODE", AppConstants.SCHOOL_CODE);
                bundle.putString("USER_NAME", User.Instance().getName());
                // Navigation uses this activity as the context for the payment route.
                ARouter.getInstance().build("/learn/LearnOrderPaymentActivity").with(bundle).navigation(PayOverdueStatusActivity.this);
                break;
            case R.id.btn_service:
                // Opens the customer service FAQ route through RouterUtils instead of ARouter
                // directly.
                RouterUtils.navigation(PayOverdueStatusActivity.this, "/customer/KfFAQActivity");
                break;
        }
    }
}
