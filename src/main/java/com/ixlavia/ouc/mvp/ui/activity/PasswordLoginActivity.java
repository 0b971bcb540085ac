/*
 * Runs the account-and-password login screen: listeners keep the login button enabled only while
 * both fields hold text, loginCheck validates the input, and the injected presenter receives the
 * account and password. The presenter answers through the contract view methods: loginSuccess does
 * the post-login setup and may show a company-mismatch prompt, loginFailed logs and shows the
 * error, and Unbound or checkPhoneDone open follow-up screens. A WeChat path gets an openid
 * through the sharing SDK and gives that to the presenter instead. The boolean fields hold the
 * state shared by the listeners and the click handler.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.ixlavia.ouc.di.component.DaggerPasswordLoginComponent;
import com.ixlavia.ouc.di.module.PasswordLoginModule;
import com.ixlavia.ouc.external.UserExternalInfo;
import com.ixlavia.ouc.mvp.contract.PasswordLoginContract;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.presenter.PasswordLoginPresenter;
import com.ixlavia.ouc.mvp.ui.event.UpdatePhoneEvent;
import com.ixlavia.ouc.utils.ImUtils;
import com.ixlavia.ouc.utils.box.BoxManager;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PasswordLoginActivity extends BaseActivity<PasswordLoginPresenter> implements PasswordLoginContract.View {
    @BindView(R.id.bindTitleBar)
    CommonTitleBar mBindTitleBar;
    @BindView(R.id.txtAccountHint)
    TextView mTxtAccountHint;
    @BindView(R.id.edtAccount)
    EditText mEdtAccount;
    @BindView(R.id.layoutAccount)
    LinearLayout mLayoutAccount;
    @BindView(R.id.txtPasswordHint)
    TextView mTxtPasswordHint;
    @BindView(R.id.edtPassword)
    EditText mEdtPassword;
    @BindView(R.id.imgSee)
    ImageView mImgSee;
    @BindView(R.id.layoutPassword)
    LinearLayout mLayoutPassword;
    @BindView(R.id.txtForget)
    TextView mTxtForget;
    @BindView(R.id.txtLogin)
    TextView mTxtLogin;
    @BindView(R.id.imgWeixinLogin)
    ImageView mImgWeixinLogin;
    @BindView(R.id.txtCodeLogin)
    TextView mTxtCodeLogin;

    /**
     * True while the password is shown in plain text; only the imgSee click changes it.
     */
    private boolean isSee;
    /**
     * Tracks whether the account field is non-empty. Only the account watcher sets it, and both
     * watchers read it to decide the login button state.
     */
    private boolean isFullAccount;
    /**
     * Same as isFullAccount for the password field; only the password watcher sets it.
     */
    private boolean isFullPassword;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the per-screen component from the app-wide one and a module that holds this view.
        // inject then fills mPresenter, and each presenter call below is still guarded by a null
        // check.
        DaggerPasswordLoginComponent.builder()
                .appComponent(appComponent)
                .passwordLoginModule(new PasswordLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_password_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //该版本类型隐藏微信登录入口
        if (AppConstants.APP_VERSION_TYPE == 106) {
            mImgWeixinLogin.setVisibility(View.GONE);
        }
        // The button starts disabled to match the two false flags, and only the text watchers turn
        // it back on.
        mTxtLogin.setEnabled(false);
        mBindTitleBar.setListener((v, action, extra) -> {
            // Only action value 2 from the title bar closes the screen; any other action is
            // ignored.
            if (action == 2) {
                finish();
            }
        });

        //用户名输入框焦点监听
        mEdtAccount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mTxtAccountHint.setVisibility(View.VISIBLE);
                mLayoutAccount.setBackgroundResource(R.drawable.bg_phone_login_selected);
            } else {
                // If the field has text, the floating hint stays visible after focus leaves so it
                // keeps labelling the value; only an empty field hides it again.
                if (TextUtils.isEmpty(mEdtAccount.getText().toString())) {
                    mTxtAccountHint.setVisibility(View.INVISIBLE);
                }
                mLayoutAccount.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
            }
        });

        //密码输入框焦点监听
        mEdtPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mTxtPasswordHint.setVisibility(View.VISIBLE);
                mLayoutPassword.setBackgroundResource(R.drawable.bg_phone_login_selected);
            } else {
                if (TextUtils.isEmpty(mEdtPassword.getText().toString())) {
                    mTxtPasswordHint.setVisibility(View.INVISIBLE);
                }
                mLayoutPassword.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
            }
        });

        //用户名输入框监听
        mEdtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isFullAccount = true;
                } else {
                    isFullAccount = false;
                }

                // Both watchers apply the same rule, so the button is right whichever field
                // changed last. For example, account "2019001" with an empty password leaves it
                // gray and disabled, and typing one password character turns it blue and enabled.
                if (isFullAccount && isFullPassword) {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtLogin.setEnabled(true);
                } else {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    mTxtLogin.setEnabled(false);
                }
            }
        });

        //密码输入框监听
        mEdtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isFullPassword = true;
                } else {
                    isFullPassword = false;
                }

                if (isFullAccount && isFullPassword) {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtLogin.setEnabled(true);
                } else {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    mTxtLogin.setEnabled(false);
                }
            }
        });

        // This runs after the watchers are attached, so setText fires the account watcher and sets
        // isFullAccount; moved earlier, the flag would stay false until the user edits the field.
        // The button still stays disabled because the password is empty.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("last_account"))) {
            mEdtAccount.setText(SPUtils.getInstance().getString("last_account"));
        }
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
    public boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.txtCodeLogin, R.id.txtForget, R.id.txtLogin, R.id.imgSee, R.id.imgWeixinLogin, R.id.tvClause, R.id.tvUserClause})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //跳转验证码登录界面
            case R.id.txtCodeLogin:
                // No new activity is started here; this screen only closes, and whatever is below
                // it in the back stack shows again.
                finish();
                break;

            //跳转忘记密码界面
            case R.id.txtForget:
                ArmsUtils.startActivity(ForgetPasswordActivity.class);
                break;

            //登录
            case R.id.txtLogin:
                DeviceUtils.hideSoftKeyboard(this, view);
                loginCheck();
                break;

            //点击是否可以见密码
            case R.id.imgSee:
                // HideReturnsTransformationMethod shows the characters in plain text and
                // PasswordTransformationMethod masks them; the icon is switched to match the new
                // isSee value.
                if (isSee) {
                    isSee = false;
                    mEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mImgSee.setImageResource(R.mipmap.not_seen);
                } else {
                    isSee = true;
                    mEdtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mImgSee.setImageResource(R.mipmap.can_seen);
                }
                break;

            //微信登录
            case R.id.imgWeixinLogin:
                Platform qq = ShareSDK.getPlatform(Wechat.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // Each callback posts its work to the shared weak handler instead of doing
                        // it inline, so the toast and presenter call run on that handler's thread
                        // rather than the thread that delivers the callback.
                        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // A result without an openid is handled exactly like onError, with
                                // the same failure message; otherwise the openid string goes to
                                // the presenter.
                                if (hashMap == null || hashMap.get("openid") == null) {
                                    disPlayGeneralMsg("微信授权登录失败");
                                    return;
                                }
                                if (mPresenter != null) {
                                    mPresenter.weixinLogin((String) hashMap.get("openid"));
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                disPlayGeneralMsg("微信授权登录失败");
                            }
                        });
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                disPlayGeneralMsg("微信授权登录取消");
                            }
                        });
                    }
                });
                // Starts the authorization. Nothing is decided here; the outcome comes back
                // through one of the three listener callbacks set above.
                qq.showUser(null);
                break;
            case R.id.tvClause:
                CustomWebActivity.startActivity(this, AppConstants.PrivacyAgreement);
                break;
            case R.id.tvUserClause:
                CustomWebActivity.startActivity(this, AppConstants.UseAgreement);
                break;
            default:
                break;
        }
    }

    /**
     * The presenter calls this after a login succeeds, and the UpdatePhone subscriber below calls
     * it too. It reads the user from User.Instance(), so the user bean must already be filled. The
     * steps run in order: logs, success toast, box binding, extra-data init, LoginEvent on the
     * "app/login" tag, IM login, then the company check.
     */
    @Override
    public void loginSuccess() {
        StudentBehaviorLogHelper.getInstance().recordLogs("app_login_login_button");
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录成功");
        disPlaySuccessMsg(getString(R.string.login_login_success));

        UserBean userBean = User.Instance().getUserBean();
        BoxManager.getInstance().bind(userBean.getAtid(), userBean.getStudentId(), User.Instance().getName(), userBean.getMajor());
        //初始化默认扩充数据
        UserExternalInfo.init();
        EventBus.getDefault().post(new LoginEvent(), "app/login");

        //进行Im登录
        ImUtils.ImLogin(getApplicationContext());

        //判断前测地址的公司与账号的公司是否一致，不一致提示更换
        if (!TextUtils.isEmpty(AppConstants.Select_Company_Name) && !AppConstants.Select_Company_Name.equals(User.Instance().getCompany())) {

            // Shown only when a company was selected earlier and differs from the logged-in user's
            // company, e.g. "A" selected while the user belongs to "B". Touching outside cannot
            // close it, so the user must pick a button.
            final NormalDialog dialog = new NormalDialog(this);
            dialog.setCanceledOnTouchOutside(false);
            // Both buttons dismiss the dialog, so whichever is chosen, this listener runs the same
            // killAll call as the else branch.
            dialog.setOnDismissListener(d -> AppManager.getAppManager().killAll(MainActivity.class));
            dialog.content("你绑定的企业，与你所属的企业不一致。是否更换？")
                    .isTitleShow(false)
                    .btnNum(2)
                    .btnText("忽略", "更换")
                    .show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    //忽略
                    dialog.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    //更换
                    AppConstants.Select_Company_Name = User.Instance().getCompany();
                    AppConstants.Select_Company_Url = User.Instance().getFindUrl();
                    AppConstants.Select_Company_Learn_Center_Code = "";

                    SPUtils.getInstance().put("company_name", User.Instance().getCompany());
                    SPUtils.getInstance().put("company_url", User.Instance().getFindUrl());
                    SPUtils.getInstance().put("company_learn_center_code", "");

                    dialog.dismiss();
                }
            });
        } else {
            AppManager.getAppManager().killAll(MainActivity.class);
        }
    }

    @Override
    public void loginFailed(String message) {
        // The presenter's message is recorded as a second attribute next to the failure marker,
        // then shown to the user.
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录失败", "a2", message);
        disPlayFailMsg(message);
    }

    @Override
    public void Unbound(String openLoginId) {
        ThirdLoginBindPhoneActivity.startActivity(this, openLoginId);
    }

    @Override
    public void checkPhoneDone() {
        ArmsUtils.startActivity(VerifyPhoneActivity.class);
    }

    /**
     * Checks in a fixed order and stops at the first problem: empty account, then an account
     * matching a simple mobile-number pattern (such as an 11-digit number starting with 1), which
     * is refused with a prompt for a student or ID number, then empty password.
     */
    private void loginCheck() {
        String username = mEdtAccount.getText().toString();
        if (TextUtils.isEmpty(username)) {
            disPlayGeneralMsg(getString(R.string.login_account_empty));
        } else if (RegexUtils.isMobileSimple(mEdtAccount.getText().toString())) {
            disPlayGeneralMsg("请输入学号/身份证号");
        } else {
            String password = mEdtPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                disPlayGeneralMsg(getString(R.string.login_password_empty));
            } else {
                // Spaces are removed from both values after the emptiness checks. An account typed
                // as "2019 001" is sent as "2019001", and that is also the form initData prefills
                // on the next visit.
                String account = username.replace(" ", "");
                String pwd = password.replace(" ", "");
                // The account is saved before the presenter answers, so it is remembered even when
                // the login then fails.
                SPUtils.getInstance().put("last_account", account);
                DataStatisticsHelper.getInstance().recordLogs("app_login_login_button");
                if (mPresenter != null) {
                    mPresenter.login(account, pwd);
                }
            }
        }
    }

    /**
     * The subscription is by tag, so only UpdatePhoneEvent posts with the "UpdatePhone" tag reach
     * it, and each one repeats the whole loginSuccess sequence.
     */
    @Subscriber(tag = "UpdatePhone")
    private void updateNameWithTag(UpdatePhoneEvent event) {
        loginSuccess();
    }
}
