/*
 * Resets a password by phone: the user requests an SMS code, then submits the phone number, the
 * code and the new password twice. onViewClicked sends the two buttons to checkPhone and
 * resetCheck. These validate the input locally and call the presenter only if every check passes.
 * The presenter replies through onSendVerifyCodeSuccess, onSendVerifyFailure,
 * onResetPasswordSuccess or onResetPasswordFailure. After a code is sent, the send button stays
 * disabled during a countdown held in mdDisposable, which is disposed when a new countdown starts
 * and in onDestroy.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.RegexUtils;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.di.component.DaggerForgetPasswordComponent;
import com.ixlavia.ouc.di.module.ForgetPasswordModule;
import com.ixlavia.ouc.mvp.contract.ForgetPasswordContract;
import com.ixlavia.ouc.mvp.presenter.ForgetPasswordPresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {

    @BindView(R.id.forgetTitleBar)
    CommonTitleBar forgetTitleBar;
    @BindView(R.id.etPhone)
    XEditText etPhone;
    @BindView(R.id.btnCode)
    SuperButton btnCode;
    @BindView(R.id.etCode)
    XEditText etCode;
    @BindView(R.id.etPw)
    XEditText etPw;
    @BindView(R.id.etPwAgain)
    XEditText etPwAgain;
    @BindView(R.id.btnResetPw)
    SuperButton btnResetPw;

    /**
     * The running countdown subscription; it is replaced each time a code is sent and disposed in
     * onDestroy.
     */
    private Disposable mdDisposable;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerForgetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .forgetPasswordModule(new ForgetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        forgetTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title bar action code 2 closes the screen.
                if(action ==2 ) finish();
            }
        });
    }

    @Override
    public void showLoading() {
        // Shows the base class loading overlay while the presenter's requests are running.
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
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
        finish();
    }

    @OnClick({R.id.btnCode, R.id.btnResetPw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCode:
                checkPhone();
                break;
            case R.id.btnResetPw:
                resetCheck();
                break;
        }
    }

    @Override
    public void onSendVerifyCodeSuccess() {
        disPlaySuccessMsg(getString(R.string.forget_sms_send_success));
        // The button is disabled before the countdown starts, so no second request can be sent
        // during it.
        btnCode.setEnabled(false);
        // 60 秒倒计时，结束后恢复发送按钮
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, the first at once and then one
        // per second, and the label shows 60 - value: 60, 59, ..., 0. After the 0 tick, about 60 s
        // in, completion re-enables the button. observeOn moves these updates to the main thread
        // because interval emits on a background scheduler.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        btnCode.setText(String.format(getString(R.string.forget_regain_code), 60 - aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        btnCode.setEnabled(true);
                        btnCode.setText(getText(R.string.forget_send_code));
                    }
                })
                .subscribe();
    }

    @Override
    public void onSendVerifyFailure(String msg) {
        disPlayFailMsg(msg);
    }

    @Override
    public void onResetPasswordSuccess() {
        disPlaySuccessMsg(getString(R.string.forget_password_reset_success));
        // After a successful reset the screen closes itself.
        finish();
    }

    @Override
    public void onResetPasswordFailure(String msg) {
        disPlayFailMsg(msg);
    }

    /**
     * 发送短信检测
     */
    private void checkPhone() {
        // Checks run in this order: empty number, then exact mobile format. Only a number that
        // passes both reaches the presenter.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            disPlayGeneralMsg(getString(R.string.forget_phone_empty));
        } else if (!RegexUtils.isMobileExact(phone)) {
            disPlayGeneralMsg(getString(R.string.forget_fill_correct_phone));
        } else {
            if (mPresenter != null) {
                mPresenter.sendVerifyCode(phone);
            }
        }
    }

    /**
     * 重置密码检测
     */
    private void resetCheck() {
        // Checks run in a fixed order: phone, code, password, repeated password, then equality.
        // The first failure shows its message and stops. For example, "abc" and "abd" reach the
        // equality check and get the "not consistent" message.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            disPlayGeneralMsg(getString(R.string.forget_phone_empty));
            return;
        } else if (!RegexUtils.isMobileExact(phone)) {
            disPlayGeneralMsg(getString(R.string.forget_fill_correct_phone));
            return;
        }

        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            disPlayGeneralMsg(getString(R.string.forget_fill_code));
            return;
        }

        String pw = etPw.getText().toString();
        String pw2 = etPwAgain.getText().toString();

        if (TextUtils.isEmpty(pw)) {
            disPlayGeneralMsg(getString(R.string.forget_fill_password));
            return;
        } else if (TextUtils.isEmpty(pw2)) {
            disPlayGeneralMsg(getString(R.string.forget_fill_password_again));
            return;
        } else if (!pw.equals(pw2)) {
            disPlayGeneralMsg(getString(R.string.forget_password_no_consistent));
            return;
        }

        if(mPresenter != null){
            // Both passwords are passed on even though they are known to be equal at this point.
            mPresenter.resetPassword(phone,code,pw,pw2);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps the countdown from touching the button after the
        // activity is gone.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        mdDisposable = null;
        super.onDestroy();
    }
}
