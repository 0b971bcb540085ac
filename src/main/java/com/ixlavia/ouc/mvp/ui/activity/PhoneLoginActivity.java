/*
 * Runs the sign-in screen that logs in with a phone number and SMS code, and also leads to
 * password login, the two agreement pages and WeChat authorization. Two text watchers keep the
 * flags isFullPhone and isFullCode, and only both together enable the login button; mdDisposable
 * holds the resend countdown and also keeps the code button disabled while it runs. Clicks check
 * the input and hand it to mPresenter, which answers through obtainPhoneCodeSuccess or
 * obtainPhoneCodeFailed, loginSuccess or loginFailed, and Unbound. setupActivityComponent must
 * inject mPresenter before clicks can reach it, which is why each use is null-checked.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerPhoneLoginComponent;
import com.ixlavia.ouc.di.module.PhoneLoginModule;
import com.ixlavia.ouc.external.UserExternalInfo;
import com.ixlavia.ouc.mvp.contract.PhoneLoginContract;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.presenter.PhoneLoginPresenter;
import com.ixlavia.ouc.utils.ImUtils;
import com.ixlavia.ouc.utils.box.BoxManager;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

@Route(path = "/app/LoginActivity")
public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginContract.View {

    @BindView(R.id.imgClose)
    ImageView mImgClose;
    @BindView(R.id.edtPhone)
    EditText mEdtPhone;
    @BindView(R.id.imgFormatCorrect)
    ImageView mImgFormatCorrect;
    @BindView(R.id.txtPhontHint)
    TextView mTxtPhontHint;
    @BindView(R.id.layoutPhone)
    LinearLayout mLayoutPhone;
    @BindView(R.id.edtCode)
    EditText mEdtCode;
    @BindView(R.id.txtCode)
    TextView mTxtCode;
    @BindView(R.id.txtCodeHint)
    TextView mTxtCodeHint;
    @BindView(R.id.layoutCode)
    LinearLayout mLayoutCode;
    @BindView(R.id.txtLogin)
    TextView mTxtLogin;
    @BindView(R.id.txtPasswordLogin)
    TextView mTxtPasswordLogin;
    @BindView(R.id.imgWeixinLogin)
    ImageView mImgWeixinLogin;
    /**
     * Subscription of the resend countdown; while it is non-null and not disposed, the phone
     * watcher keeps the code button gray and disabled.
     */
    private Disposable mdDisposable;
    /**
     * Set only by the phone watcher: true when the text passes RegexUtils.isMobileSimple.
     */
    private boolean isFullPhone;
    /**
     * Set only by the code watcher: true when the code field holds any text.
     */
    private boolean isFullCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component around a module holding this view and injects mPresenter through
        // PhoneLoginActivity_MembersInjector.
        DaggerPhoneLoginComponent
                .builder()
                .appComponent(appComponent)
                .phoneLoginModule(new PhoneLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .init();
        // When the version-type constant equals 106, the WeChat entry is removed; GONE also frees
        // the space it took in the layout.
        if (AppConstants.APP_VERSION_TYPE == 106) {
            //该版本屏蔽微信登录
            mImgWeixinLogin.setVisibility(View.GONE);
        }
        // Both buttons start disabled and only the watchers turn them on; the saved number
        // restored at the end of initData fires the phone watcher, so a valid saved number enables
        // the code button at once.
        mTxtCode.setEnabled(false);
        mTxtLogin.setEnabled(false);
        //设置账号输入框的效果
        mEdtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                if (hasfocus) {
                    mTxtPhontHint.setVisibility(View.VISIBLE);
                    mLayoutPhone.setBackgroundResource(R.drawable.bg_phone_login_selected);
                } else {
                    // On blur the floating hint stays visible if the field has text, so the label
                    // does not vanish above an entered number.
                    if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                        mTxtPhontHint.setVisibility(View.INVISIBLE);
                    }
                    mLayoutPhone.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });
        //设置验证码输入框的效果
        mEdtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                if (hasfocus) {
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
                // For a valid number the code button is enabled only if no countdown runs; for
                // example, editing the number during a countdown keeps counting true and the
                // button gray.
                if (!TextUtils.isEmpty(s.toString()) && RegexUtils.isMobileSimple(s.toString())) {
                    mImgFormatCorrect.setVisibility(View.VISIBLE);
                    boolean counting = mdDisposable != null && !mdDisposable.isDisposed();
                    mTxtCode.setEnabled(!counting);
                    mTxtCode.setBackgroundResource(counting ? R.drawable.bg_get_code_gray : R.drawable.bg_bind_blue);
                    isFullPhone = true;
                } else {
                    mImgFormatCorrect.setVisibility(View.GONE);
                    mTxtCode.setEnabled(false);
                    mTxtCode.setBackgroundResource(R.drawable.bg_get_code_gray);
                    isFullPhone = false;
                }
                // Same rule as in the code watcher, which repeats it; both copies must change
                // together or the button can disagree with the fields.
                if (isFullPhone && isFullCode) {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtLogin.setEnabled(true);
                } else {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    mTxtLogin.setEnabled(false);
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
                // Any non-empty text counts as a full code; the length is never checked here.
                if (!TextUtils.isEmpty(s.toString())) {
                    isFullCode = true;
                } else {
                    isFullCode = false;
                }
                if (isFullPhone && isFullCode) {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtLogin.setEnabled(true);
                } else {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    mTxtLogin.setEnabled(false);
                }
            }
        });

        // Restores the number saved by the last login attempt; setText fires the phone watcher,
        // which updates the check icon and the code button.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("last_phone_account"))) {
            if (mEdtPhone != null) {
                mEdtPhone.setText(SPUtils.getInstance().getString("last_phone_account"));
            }
        }
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    /**
     * 获取验证码成功
     */
    @Override
    public void obtainPhoneCodeSuccess() {
        // Disables the code button at once so it cannot be tapped again before the first countdown
        // tick.
        disPlaySuccessMsg(getString(R.string.forget_sms_send_success));
        mTxtCode.setEnabled(false);
        mTxtCode.setBackgroundResource(R.drawable.bg_get_code_gray);
        // Disposes any earlier countdown so two timers never write to the same button.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // intervalRange(0, 61, 0, 1 s) emits 0 at once and then 1 to 60 once a second, so the
        // label reads 60 down to 0; observeOn moves the view updates to the main thread, because
        // interval emits on an RxJava background scheduler.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Null checks cover a tick arriving after the bound views have been
                        // cleared.
                        if (mTxtCode != null) {
                            mTxtCode.setText(String.format(getString(R.string.phone_code), 60 - aLong));
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // After the 61st emission the button is re-enabled with its plain label
                        // and blue background.
                        if (mTxtCode != null) {
                            mTxtCode.setEnabled(true);
                            mTxtCode.setText("验证码");
                            mTxtCode.setBackgroundResource(R.drawable.bg_bind_blue);
                        }
                    }
                })
                .subscribe();
    }

    /**
     * 获取验证码失败
     *
     * @param message 错误信息
     */
    @Override
    public void obtainPhoneCodeFailed(String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * 登录成功
     */
    @Override
    public void loginSuccess() {
        // Both helpers record the login-button event before any other success work.
        StudentBehaviorLogHelper.getInstance().recordLogs("app_login_login_button");
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录成功");

        disPlaySuccessMsg(getString(R.string.login_login_success));
        // Binds the logged-in user to BoxManager, starts UserExternalInfo, posts a LoginEvent
        // tagged "app/login" for subscribers and starts the IM login, all before the company
        // check.
        UserBean userBean = User.Instance().getUserBean();
        BoxManager.getInstance().bind(userBean.getAtid(), userBean.getStudentId(), User.Instance().getName(), userBean.getMajor());
        UserExternalInfo.init();
        EventBus.getDefault().post(new LoginEvent(), "app/login");
        ImUtils.ImLogin(getApplicationContext());
        //检测用户绑定的企业与当前选择的企业是否一致
        if (TextUtils.isEmpty(AppConstants.Select_Company_Name) || AppConstants.Select_Company_Name.equals(User.Instance().getCompany())) {
            finish();
            return;
        }
        // The dialog cannot be cancelled by back or an outside touch, so the screen closes only
        // through one of its two buttons.
        final NormalDialog dialog = new NormalDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.content("你绑定的企业，与你所属的企业不一致。是否更换？")
                .isTitleShow(false)
                .btnNum(2)
                .btnText("忽略", "更换")
                .show();

        // First listener is the ignore button: it only closes the dialog and the screen.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        finish();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The switch button copies the user's company name and URL into the
                        // AppConstants globals and into SPUtils so the choice outlasts a restart;
                        // the learning-centre code is cleared to an empty string in both.
                        AppConstants.Select_Company_Name = User.Instance().getCompany();
                        AppConstants.Select_Company_Url = User.Instance().getFindUrl();
                        AppConstants.Select_Company_Learn_Center_Code = "";
                        SPUtils.getInstance().put("company_name", User.Instance().getCompany());
                        SPUtils.getInstance().put("company_url", User.Instance().getFindUrl());
                        SPUtils.getInstance().put("company_learn_center_code", "");
                        dialog.dismiss();
                        finish();
                    }
                });

    }

    /**
     * 登录失败
     *
     * @param msg 失败原因
     */
    @Override
    public void loginFailed(String msg) {
        // Logs the failure together with the message, then shows the same message to the user.
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录失败", "a2", msg);
        disPlayFailMsg(msg);
    }

    /**
     * 没绑定
     *
     * @param openId 用户标识
     */
    @Override
    public void Unbound(String openId) {
        // Opens the bind-phone screen with the WeChat openId that has no account linked to it.
        ThirdLoginBindPhoneActivity.startActivity(this, openId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the countdown so its callbacks stop touching this screen once it is destroyed.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        this.mdDisposable = null;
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

    @OnClick({R.id.imgClose, R.id.txtCode, R.id.txtLogin, R.id.txtPasswordLogin, R.id.tvClause, R.id.tvUserClause, R.id.imgWeixinLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtPasswordLogin:
                ArmsUtils.startActivity(PasswordLoginActivity.class);
                break;
            case R.id.txtCode:
                // Code-request checks run in order: empty, fewer than 11 digits, then the regex;
                // for "1381234" (7 characters) the message reports 11 - 7 = 4 missing digits,
                // while a longer string skips straight to the regex check.
                if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                    disPlayGeneralMsg("请输入手机号码");
                    return;
                }
                if (mEdtPhone.getText().toString().length() < 11) {
                    disPlayGeneralMsg("请输入正确格式的手机号，您少输入了" + (11 - mEdtPhone.getText().toString().length()) + "位手机号码");
                    return;
                }
                if (RegexUtils.isMobileSimple(mEdtPhone.getText().toString()) == false) {
                    disPlayGeneralMsg("请输入正确格式的手机号");
                    return;
                }
                // Skipped silently if injection has not set the presenter.
                if (mPresenter != null) {
                    mPresenter.obtainPhoneCode(mEdtPhone.getText().toString());
                }
                break;
            case R.id.txtLogin:
                // Hides the keyboard first so the messages and loading view are not covered.
                DeviceUtils.hideSoftKeyboard(PhoneLoginActivity.this, view);
                if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                    disPlayGeneralMsg("请输入手机号码");
                    return;
                }
                if (mEdtPhone.getText().toString().length() < 11) {
                    disPlayGeneralMsg("请输入正确格式的手机号，您少输入了" + (11 - mEdtPhone.getText().toString().length()) + "位手机号码");
                    return;
                }
                if (RegexUtils.isMobileSimple(mEdtPhone.getText().toString()) == false) {
                    disPlayGeneralMsg("请输入正确格式的手机号");
                    return;
                }
                // Repeats the phone checks from the code button and adds a check that the code is
                // filled in.
                if (TextUtils.isEmpty(mEdtCode.getText().toString())) {
                    disPlayGeneralMsg("请填写验证码");
                    return;
                }
                // Saves the number before the request, so a failed attempt's number is still
                // restored on the next visit.
                SPUtils.getInstance().put("last_phone_account", mEdtPhone.getText().toString());
                if (mPresenter != null) {
                    mPresenter.phoneLogin(mEdtPhone.getText().toString(), mEdtCode.getText().toString());
                }
                // Records the click whenever validation passes, whatever the login result.
                DataStatisticsHelper.getInstance().recordLogs("app_login_login_button");
                break;
            case R.id.imgClose:
                finish();
                break;
            case R.id.tvClause:
                CustomWebActivity.startActivity(this, AppConstants.PrivacyAgreement);
                break;
            case R.id.tvUserClause:
                CustomWebActivity.startActivity(this, AppConstants.UseAgreement);
                break;
            case R.id.imgWeixinLogin:
                // Starts WeChat authorization; every listener callback is posted through the
                // WeakHandlerTool handler before it shows a message or calls the presenter.
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                //设置授权监听
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(final Platform platform, final int i, final HashMap<String, Object> hashMap) {
                        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Login goes ahead only with a non-null "openid" entry in the
                                // returned map; a missing map or entry shows the same failure text
                                // as onError.
                                if (hashMap != null && hashMap.get("openid") != null) {
                                    if (mPresenter != null) {
                                        mPresenter.weixinLogin((String) hashMap.get("openid"));
                                    }
                                } else {
                                    disPlayGeneralMsg("微信授权登录失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(final Platform arg0, final int arg1, final Throwable arg2) {
                        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                disPlayGeneralMsg("微信授权登录失败");
                            }
                        });
                    }

                    @Override
                    public void onCancel(final Platform arg0, final int arg1) {
                        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                disPlayGeneralMsg("微信授权登录取消");
                            }
                        });
                    }
                });
                // Starts the authorization; the listener must already be set because the results
                // arrive only through it.
                platform.showUser(null);
                break;
            default:
                break;
        }
    }
}
