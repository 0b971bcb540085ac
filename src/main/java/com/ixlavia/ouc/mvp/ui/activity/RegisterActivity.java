/*
 * Registers a new account with a phone number, SMS code and password, then signs the user straight
 * in. Button taps run local checks before the injected RegisterPresenter is asked for a code or a
 * registration, and the presenter answers through the contract callbacks here. A sent code starts
 * a 60-second countdown on the code button. A successful registration triggers login with the same
 * phone and password. A successful login binds the user to the box managers, announces the login
 * and moves on to PerfectInfoActivity.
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
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerRegisterComponent;
import com.ixlavia.ouc.di.module.RegisterModule;
import com.ixlavia.ouc.external.UserExternalInfo;
import com.ixlavia.ouc.mvp.contract.RegisterContract;
import com.ixlavia.ouc.mvp.model.bean.RegisterBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.presenter.RegisterPresenter;
import com.ixlavia.ouc.utils.ImUtils;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.box.BoxManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.registerTitleBar)
    CommonTitleBar registerTitleBar;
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
    @BindView(R.id.btnRegister)
    SuperButton btnRegister;
    /**
     * Countdown subscription. It is replaced on each successful code send and disposed in
     * onDestroy, so ticks stop writing to the button once the screen goes away.
     */
    private Disposable mdDisposable;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection sets mPresenter; the methods that call the presenter still check it for null
        // before use.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DataStatisticsHelper.getInstance().recordLogs("app_register_span");
        registerTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    public void launchActivity(Intent intent) {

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
        disPlayGeneralMsg(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loadCodeSuccess() {
        disPlaySuccessMsg(getString(R.string.forget_sms_send_success));
        // Disabled so no further code can be requested until the countdown's completion action
        // turns the button back on.
        btnCode.setEnabled(false);

        //倒计时
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // intervalRange emits the values 0 to 60 (61 values), the first immediately and then one
        // per second. The label shows 60 minus the value, so it reads 60, 59, … 0 over 60 seconds
        // before the completion action restores the button.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        btnCode.setText(String.format(getString(R.string.forget_regain_code), 60L - aLong));
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        btnCode.setEnabled(true);
                        btnCode.setText(getText(R.string.forget_send_code));
                    }
                }).subscribe();
    }

    @Override
    public void loadCodeFailed(String code) {
        disPlayFailMsg(code);
    }

    @Override
    public void registerSuccess(RegisterBean registerBean) {
        DataStatisticsHelper.getInstance().recordLogs("app_register_register_button", "a1", "注册成功");
        disPlaySuccessMsg(getString(R.string.register_success));
        // The fields are read again at this point, so login receives whatever the boxes hold now,
        // including edits made while the request ran.
        String phone = etPhone.getText().toString();
        String pw = etPw.getText().toString();
        if (mPresenter != null) {
            // Registration does not sign the user in by itself; this login call leads to
            // loginSuccess or loginFailed.
            mPresenter.login(phone, pw);
        }
    }

    @Override
    public void loginSuccess() {
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录成功");
        disPlaySuccessMsg(getString(R.string.login_login_success));
        // The user data comes from the User singleton, not from a parameter of this callback.
        UserBean userBean = User.Instance().getUserBean();
        BoxManager.getInstance().bind(userBean.getAtid(), userBean.getStudentId(), User.Instance().getName(), userBean.getMajor());


        // ActiveBoxManager is bound only when a student id is present, while BoxManager above is
        // bound either way.
        if (!TextUtils.isEmpty(userBean.getStudentId())) {
            ActiveBoxManager.getInstance().bind(userBean.getStudentId());
        }
        UserExternalInfo.init();
        EventBus.getDefault().post(new LoginEvent(), "app/login");
        ImUtils.ImLogin(getApplicationContext());
        // The phone login screen is closed too, so it is not left behind once registration has
        // signed the user in.
        AppManager.getAppManager().killActivity(PhoneLoginActivity.class);
        ArmsUtils.startActivity(PerfectInfoActivity.class);
        // This screen also finishes, leaving PerfectInfoActivity in front.
        finish();
    }

    @Override
    public void registerFailed(String code) {
        // The failure code is logged with the event under key a2 and also shown to the user.
        DataStatisticsHelper.getInstance().recordLogs("app_register_register_button", "a1", "注册失败", "a2", code);
        disPlayFailMsg(code);
    }

    @Override
    public void loginFailed(String code) {
        disPlayFailMsg(code);
    }

    @OnClick({R.id.btnCode, R.id.btnRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCode:
                checkPhone();
                break;
            case R.id.btnRegister:
                registerCheck();
                break;
        }
    }

    /**
     * ----------------校验手机号---------------
     */
    private void checkPhone() {
        String phone = etPhone.getText().toString();

        // Empty input and malformed numbers are rejected locally with a message. Only a number
        // that passes RegexUtils' exact mobile check is logged and sent to the presenter.
        if (TextUtils.isEmpty(phone)) {
            disPlayGeneralMsg(getString(R.string.forget_phone_empty));
        } else {
            if (!RegexUtils.isMobileExact(phone)) {
                disPlayGeneralMsg(getString(R.string.forget_fill_correct_phone));
            } else {
                DataStatisticsHelper.getInstance().recordLogs("app_register_code_button");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_register_code_button");
                if (mPresenter != null) {
                    mPresenter.getCode(phone);
                }
            }
        }
    }


    private void registerCheck() {
        // Checks run in a fixed order and stop at the first failure, showing one message: empty
        // phone, invalid phone, empty code, empty password, empty repeat, then mismatch. For
        // example, entering "abc" and "abd" as the two passwords passes the emptiness checks and
        // stops at the mismatch message.
        String phone = etPhone.getText().toString();

        //校验电话
        if (TextUtils.isEmpty(phone)) {
            disPlayGeneralMsg(getString(R.string.forget_phone_empty));
        } else {
            if (!RegexUtils.isMobileExact(phone)) {
                disPlayGeneralMsg(getString(R.string.forget_fill_correct_phone));
            } else {
                String smsCode = etCode.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    disPlayGeneralMsg(getString(R.string.forget_fill_code));
                } else {
                    String pw = etPw.getText().toString();
                    String pwAgain = etPwAgain.getText().toString();
                    if (TextUtils.isEmpty(pw)) {
                        disPlayGeneralMsg(getString(R.string.forget_fill_password));
                    } else {
                        if (TextUtils.isEmpty(pwAgain)) {
                            disPlayGeneralMsg(getString(R.string.forget_fill_password_again));
                        } else {
                            // equals compares the two entries exactly, so a case difference or a
                            // trailing space counts as a mismatch.
                            if (!pw.equals(pwAgain)) {
                                disPlayGeneralMsg(getString(R.string.forget_password_no_consistent));
                            } else {
                                // Both loggers record the attempt only after every local check has
                                // passed.
                                DataStatisticsHelper.getInstance().recordLogs("app_register_register_button");
                                StudentBehaviorLogHelper.getInstance().recordLogs("app_register_register_button");
                                if (mPresenter != null) {
                                    mPresenter.register(phone, pw, smsCode);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so the countdown stops while the views still exist.
        if (mdDisposable != null) mdDisposable.dispose();
        mdDisposable = null;
        super.onDestroy();
    }
}
