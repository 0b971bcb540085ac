/*
 * Drives a screen that forces the logged-in user to verify a phone number by SMS code before
 * continuing; backing out in any way logs the user out. Two text watchers share the isFullPhone
 * and isFullCode flags so that the submit button is enabled only when the phone field holds a
 * valid mobile number and the code field is non-empty. Requesting a code goes through the
 * presenter, which calls back obtainPhoneCodeSuccess to start a 60-second countdown held in
 * mdDisposable. A successful check calls memberPhoneCheckSuccess, which writes the submitted
 * number into the stored user, broadcasts an update event and closes the screen.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerVerifyPhoneComponent;
import com.ixlavia.ouc.di.module.VerifyPhoneModule;
import com.ixlavia.ouc.mvp.contract.VerifyPhoneContract;
import com.ixlavia.ouc.mvp.presenter.VerifyPhonePresenter;
import com.ixlavia.ouc.mvp.ui.event.UpdatePhoneEvent;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class VerifyPhoneActivity extends BaseActivity<VerifyPhonePresenter> implements VerifyPhoneContract.View {

    @BindView(R.id.bindTitleBar)
    CommonTitleBar mBindTitleBar;
    @BindView(R.id.txtPhontHint)
    TextView mTxtPhontHint;
    @BindView(R.id.edtPhone)
    EditText mEdtPhone;
    @BindView(R.id.imgFormatCorrect)
    ImageView mImgFormatCorrect;
    @BindView(R.id.layoutPhone)
    LinearLayout mLayoutPhone;
    @BindView(R.id.txtCodeHint)
    TextView mTxtCodeHint;
    @BindView(R.id.edtCode)
    EditText mEdtCode;
    @BindView(R.id.txtCode)
    TextView mTxtCode;
    @BindView(R.id.layoutCode)
    LinearLayout mLayoutCode;
    @BindView(R.id.txtSubmit)
    TextView mTxtSubmit;
    @BindView(R.id.tvChange)
    TextView tvChange;

    /**
     * Set by the phone watcher and read by both watchers; true only while the phone text passes
     * RegexUtils.isMobileSimple.
     */
    private boolean isFullPhone;
    /**
     * Set by the code watcher; true whenever the code field has any text, with no length or format
     * check.
     */
    private boolean isFullCode;
    /**
     * Subscription of the running resend countdown; the phone watcher reads it so that editing the
     * number cannot re-enable the code button mid-countdown.
     */
    private Disposable mdDisposable;
    /**
     * Number captured at submit time, so the success callback stores what was sent rather than
     * whatever the field holds later.
     */
    private String phone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVerifyPhoneComponent
                .builder()
                .appComponent(appComponent)
                .verifyPhoneModule(new VerifyPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_verify_phone;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        // Both buttons start disabled; the watchers below decide when they turn on.
        mTxtCode.setEnabled(false);
        mTxtSubmit.setEnabled(false);

        mBindTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 from the title bar is treated like the back key: the user is told
                // verification failed and is logged out.
                if (action == 2) {
                    disPlayGeneralMsg("登录失败，请完成手机号验证操作");
                    logout();
                }
            }
        });


        // While focused the field shows its hint and a selected background; on blur the hint hides
        // only if the field is empty, so a filled field keeps its label.
        mEdtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTxtPhontHint.setVisibility(View.VISIBLE);
                    mLayoutPhone.setBackgroundResource(R.drawable.bg_phone_login_selected);
                } else {
                    if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                        mTxtPhontHint.setVisibility(View.INVISIBLE);
                    }
                    mLayoutPhone.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });

        mEdtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTxtCodeHint.setVisibility(View.VISIBLE);
                    mLayoutCode.setBackgroundResource(R.drawable.bg_phone_login_selected);
                } else {
                    if (TextUtils.isEmpty(mEdtCode.getText().toString())) {
                        mTxtCodeHint.setVisibility(View.INVISIBLE);
                    }
                    mLayoutCode.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });

        mEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //判断输入的是否是正确的手机号格式
                if (TextUtils.isEmpty(s.toString()) || !RegexUtils.isMobileSimple(s.toString())) {
                    mImgFormatCorrect.setVisibility(View.GONE);
                    mTxtCode.setEnabled(false);
                    mTxtCode.setBackgroundResource(R.drawable.bg_get_code_gray);
                    isFullPhone = false;
                } else {
                    mImgFormatCorrect.setVisibility(View.VISIBLE);
                    // An active countdown keeps the code button disabled even when the number
                    // becomes valid; the countdown's completion re-enables it instead.
                    if (mdDisposable == null || mdDisposable.isDisposed()) {
                        mTxtCode.setEnabled(true);
                        mTxtCode.setBackgroundResource(R.drawable.bg_bind_blue);
                    }
                    isFullPhone = true;
                }

                // Recomputed on every phone edit because a valid code alone must not enable
                // submit; the code watcher repeats the same check.
                if (isFullPhone && isFullCode) {
                    mTxtSubmit.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtSubmit.setEnabled(true);
                } else {
                    mTxtSubmit.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    mTxtSubmit.setEnabled(false);
                }
            }
        });
        mEdtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //判断是否已填写验证码
                if (!TextUtils.isEmpty(s.toString())) {
                    isFullCode = true;
                } else {
                    isFullCode = false;
                }

                if (isFullPhone && isFullCode) {
                    mTxtSubmit.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtSubmit.setEnabled(true);
                } else {
                    mTxtSubmit.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    mTxtSubmit.setEnabled(false);
                }
            }
        });

        // Runs after the watchers are attached, so prefilling the stored number immediately
        // updates isFullPhone, the format icon and the code button.
        mEdtPhone.setText(User.Instance().getPhone());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and turned into a logout, so the user cannot leave this screen still
        // logged in without verifying.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            disPlayGeneralMsg("登录失败，请完成手机号验证操作");
            logout();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty, so the contract's navigation requests are ignored on this screen.
     */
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
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the countdown so its callbacks do not update views of a destroyed
        // activity.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        this.mdDisposable = null;
    }

    @Override
    public void obtainPhoneCodeSuccess() {
        disPlaySuccessMsg(getString(R.string.forget_sms_send_success));
        mTxtCode.setEnabled(false);
        mTxtCode.setBackgroundResource(R.drawable.bg_get_code_gray);
        //开始60秒倒计时
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // Emits 0 through 60, the first at once and then one per second, so the label reads 60,
        // 59, ... 0 over 60 seconds; for example tick 15 shows 60 - 15 = 45. Completion then
        // restores the button.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mTxtCode.setText(String.format(getString(R.string.phone_code), aLong == 0 ? 60 : 60 - aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mTxtCode.setEnabled(true);
                        mTxtCode.setText("验证码");
                        mTxtCode.setBackgroundResource(R.drawable.bg_bind_blue);
                    }
                })
                .subscribe();
    }

    @Override
    public void obtainPhoneCodeFailed(String content) {

        disPlayGeneralMsg(content);
    }

    @Override
    public void memberPhoneCheckSuccess() {
        disPlayGeneralMsg("验证成功");
        //验证成功后更新User对象中的手机号
        User.Instance().getUserInfoBean().setPhone(phone);
        User.Instance().getUserBean().setPhone(phone);
        User.Instance().saveUserBean(User.Instance().getUserBean());
        User.Instance().saveUserInfoBean(User.Instance().getUserInfoBean());
        // Listeners subscribed with the tag "UpdatePhone" receive this event; posting without the
        // tag would not reach them.
        EventBus.getDefault().post(new UpdatePhoneEvent(), "UpdatePhone");
        finish();
    }

    @Override
    public void memberPhoneCheckFailed(String content) {
        disPlayFailMsg(content);
    }

    @OnClick({R.id.txtCode, R.id.txtSubmit, R.id.tvChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtCode:
                // Validation is repeated here even though the button is disabled for bad input.
                if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                    disPlayGeneralMsg("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(mEdtPhone.getText().toString())) {
                    disPlayGeneralMsg("请输入正确格式的手机号");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.obtainPhoneCode(mEdtPhone.getText().toString());
                }
                break;
            case R.id.txtSubmit:
                if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                    disPlayGeneralMsg("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(mEdtPhone.getText().toString())) {
                    disPlayGeneralMsg("请输入正确格式的手机号");
                    return;
                }
                
                if (TextUtils.isEmpty(mEdtCode.getText().toString())) {
                    disPlayGeneralMsg("请填写验证码");
                    return;
                }
                phone = mEdtPhone.getText().toString();
                if (mPresenter != null) {
                    // Only the phone and the entered code are supplied; the result comes back
                    // through memberPhoneCheckSuccess or memberPhoneCheckFailed.
                    mPresenter.memberPhoneCheck(false, phone, null, mEdtCode.getText().toString());
                }
                break;
            case R.id.tvChange:
                // Opens the change-phone screen with true; this screen stays open beneath it.
                VerifyChangePhoneActivity.startActivity(this, true);
                break;
        }
    }

    /**
     * The order is alias reset, community service logout, then local user logout and finish; the
     * alias is set to the app sign joined with the device's Android ID.
     */
    public void logout() {
        //重置JPush别名
        JPushInterface.setAlias(VerifyPhoneActivity.this, 1, AppConstants.APP_GSIGN + DeviceUtils.getAndroidID());
        //同步退出社区服务
        ARouter.getInstance().navigation(CommunityInfoService.class).logout();
        User.Instance().logout(this);
        finish();
    }
}
