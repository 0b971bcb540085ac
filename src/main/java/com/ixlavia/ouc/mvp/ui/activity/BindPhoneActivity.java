/*
 * Screen where the logged-in user enters a phone number, requests an SMS code and submits both to
 * bind the number to the account. Button taps go through onViewClicked to checkPhone or bindCheck,
 * which validate the input and pass it to the injected presenter. The presenter reports back
 * through obtainPhoneCodeSuccess/Failed and bindSuccess/Failed. A successful code request starts a
 * 60-second countdown on the code button, held in mdDisposable, which is disposed before a new one
 * starts and when the activity is destroyed.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.RegexUtils;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerBindPhoneComponent;
import com.ixlavia.ouc.di.module.BindPhoneModule;
import com.ixlavia.ouc.mvp.contract.BindPhoneContract;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.ixlavia.ouc.mvp.presenter.BindPhonePresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 绑定手机号
 *
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneContract.View {
    @BindView(R.id.bindTitleBar)
    CommonTitleBar bindTitleBar;
    @BindView(R.id.etPhone)
    XEditText etPhone;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.btnCode)
    SuperButton btnCode;
    @BindView(R.id.etCode)
    XEditText etCode;
    @BindView(R.id.btnBindPhone)
    SuperButton btnBindPhone;
    /**
     * Subscription of the running resend countdown, or null before the first successful code
     * request.
     */
    private Disposable mdDisposable;
    /**
     * Read once in initData. bindCheck takes the uid from it, so a bind sends whatever user info
     * was current when the screen opened.
     */
    private UserInfoBean infoBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this view and injects the presenter into
        // mPresenter.
        DaggerBindPhoneComponent
                .builder()
                .appComponent(appComponent)
                .bindPhoneModule(new BindPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        infoBean = User.Instance().getUserInfoBean();
        bindTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void obtainPhoneCodeSuccess() {
        disPlaySuccessMsg(getString(R.string.forget_sms_send_success));
        // The button stays disabled until the countdown completes, so no second code request can
        // be made meanwhile.
        btnCode.setEnabled(false);
        // Disposes any earlier countdown so that two timers never write to the button at once.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // Emits 0 through 60, the first value at once and then one per second. Each value aLong
        // shows 60 - aLong, so the text runs 60, 59, ... 0, and after the last value the complete
        // action re-enables the button and restores its label. observeOn moves the updates to the
        // main thread, because the interval timer emits on a background scheduler.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        btnCode.setText(String.format(getString(R.string.forget_regain_code), 60 - aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        btnCode.setEnabled(true);
                        btnCode.setText(getText(R.string.forget_send_code));
                    }
                })
                .subscribe();
    }

    @Override
    public void obtainPhoneCodeFailed(String msg) {
        disPlayFailMsg(msg);
    }

    @Override
    public void bindSuccess() {
        // Closes the screen right after showing the success message.
        disPlaySuccessMsg("绑定成功");
        finish();
    }

    @Override
    public void bindFailed(String msg) {
        disPlayFailMsg(msg);
    }

    @OnClick({R.id.btnCode, R.id.btnBindPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCode:
                checkPhone();
                break;
            case R.id.btnBindPhone:
                bindCheck();
                break;
        }
    }

    /*
     * 校验信息，获取验证码
     */
    private void checkPhone() {
        // Rejects an empty phone and then any value that is not an exact mobile number. Each
        // failure shows one message and stops before the presenter is called.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            disPlayGeneralMsg(getString(R.string.forget_phone_empty));
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            disPlayGeneralMsg(getString(R.string.forget_fill_correct_phone));
            return;
        }
        // With no injected presenter the tap does nothing.
        if (mPresenter != null) {
            mPresenter.obtainPhoneCode(phone);
        }
    }

    /*
     * 绑定信息校验
     */
    private void bindCheck() {
        // Repeats the phone checks from checkPhone and then requires a non-empty code. The code is
        // only checked for presence, not format.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            disPlayGeneralMsg(getString(R.string.forget_phone_empty));
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            disPlayGeneralMsg(getString(R.string.forget_fill_correct_phone));
            return;
        }
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            disPlayGeneralMsg(getString(R.string.forget_fill_code));
            return;
        }
        if (mPresenter != null) {
            mPresenter.bindPhone(infoBean.getUid(), phone, code);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer touch this activity's views after
        // destruction.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        mdDisposable = null;
        super.onDestroy();
    }
}
