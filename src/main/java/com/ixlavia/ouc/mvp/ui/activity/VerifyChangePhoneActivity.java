/*
 * Screen for binding a new phone number to the logged-in account: the user enters the new number
 * and an SMS code, plus an 18-digit ID card number when the launching intent asks for one. Text
 * watchers keep the code button and the submit button enabled only while the inputs pass their
 * checks, and the click handler repeats those checks before calling the presenter. The presenter
 * answers through the contract's view callbacks. A sent code starts a 60-second countdown held in
 * mdDisposable. A successful check saves the new number into the stored user objects, posts an
 * update event and closes the screen.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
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

import com.blankj.utilcode.util.RegexUtils;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RouterUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerVerifyChangePhoneComponent;
import com.ixlavia.ouc.mvp.contract.VerifyChangePhoneContract;
import com.ixlavia.ouc.mvp.presenter.VerifyChangePhonePresenter;
import com.ixlavia.ouc.mvp.ui.event.UpdatePhoneEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class VerifyChangePhoneActivity extends BaseActivity<VerifyChangePhonePresenter> implements VerifyChangePhoneContract.View {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.txtCardHint)
    TextView txtCardHint;
    @BindView(R.id.edtCard)
    EditText edtCard;
    @BindView(R.id.imgFormat)
    ImageView imgFormat;
    @BindView(R.id.txtPhontHint)
    TextView txtPhontHint;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.imgFormatCorrect)
    ImageView imgFormatCorrect;
    @BindView(R.id.txtCodeHint)
    TextView txtCodeHint;
    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.txtCode)
    TextView txtCode;
    @BindView(R.id.txtSubmit)
    TextView txtSubmit;
    @BindView(R.id.tvCustomer)
    TextView tvCustomer;
    @BindView(R.id.layoutPhone)
    LinearLayout layoutPhone;
    @BindView(R.id.layoutCode)
    LinearLayout layoutCode;
    @BindView(R.id.cardLayout)
    LinearLayout cardLayout;
    /**
     * Countdown subscription. It is non-null and not disposed while a resend wait runs, and the
     * phone watcher checks this so that typing a valid number does not re-enable the code button
     * mid-countdown; onDestroy disposes it.
     */
    private Disposable mdDisposable;
    /**
     * Read from the launch extras in initData. When true, the card row is shown and submit also
     * validates the card against the stored account.
     */
    private boolean isNeedCard;

    /**
     * Stores the flag under the key "isNeedCard", which initData reads back. The intent is started
     * through ArmsUtils, so the given context is only used to build the intent.
     */
    public static void startActivity(Context context,boolean isNeedCard) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNeedCard",isNeedCard);
        Intent intent = new Intent(context, VerifyChangePhoneActivity.class);
        intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus this view, then injects
        // this activity, which fills mPresenter.
        DaggerVerifyChangePhoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_verify_change_phone;
    }

    /**
     * Set by the phone and code watchers. Submit is enabled only while both are true.
     */
    private boolean isFullPhone;
    private boolean isFullCode;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras, isNeedCard keeps its default of false, so the card row is hidden.
        if (getIntent().getExtras() != null){
            isNeedCard = getIntent().getExtras().getBoolean("isNeedCard");
        }
        if (isNeedCard){
            // INVISIBLE keeps the hint's space so the row does not shift when focus makes it
            // VISIBLE. GONE removes the row entirely when no card is needed.
            txtCardHint.setVisibility(View.INVISIBLE);
            cardLayout.setVisibility(View.VISIBLE);
        }else {
            txtCardHint.setVisibility(View.GONE);
            cardLayout.setVisibility(View.GONE);
        }
        // Both buttons start disabled. Only the text watchers below enable them, and those fire
        // only once text changes.
        txtCode.setEnabled(false);
        txtSubmit.setEnabled(false);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int  action, String content) {
                // Only the left button is handled; any other title bar action is ignored.
                switch (action) {
                    case CommonTitleBar.ACTION_LEFT_BUTTON: {
                        finish();
                        break;
                    }
                }
            }
        });

        // The three focus listeners share one pattern. Gaining focus shows the floating hint and
        // the selected background. Losing focus restores the plain background and hides the hint
        // only if the field is still empty, so a filled field keeps its label.
        edtCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    txtCardHint.setVisibility(View.VISIBLE);
                    cardLayout.setBackgroundResource(R.drawable.bg_phone_login_selected);
                }else{
                    if (TextUtils.isEmpty(edtCard.getText().toString()))
                        txtCardHint.setVisibility(View.INVISIBLE);
                    cardLayout.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });

        edtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    txtPhontHint.setVisibility(View.VISIBLE);
                    layoutPhone.setBackgroundResource(R.drawable.bg_phone_login_selected);
                }else{
                    if (TextUtils.isEmpty(edtPhone.getText().toString()))
                    txtPhontHint.setVisibility(View.INVISIBLE);
                    layoutPhone.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });

        edtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    txtCodeHint.setVisibility(View.VISIBLE);
                    layoutCode.setBackgroundResource(R.drawable.bg_phone_login_selected);
                }else{
                    if (TextUtils.isEmpty(edtCode.getText().toString()))
                    txtCodeHint.setVisibility(View.INVISIBLE);
                    layoutCode.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty number that passes RegexUtils.isMobileSimple shows the check mark.
                // The code button is re-enabled only when no countdown is live, so editing the
                // number during the wait leaves it disabled. An invalid number disables it even
                // mid-countdown.
                if (!TextUtils.isEmpty(s.toString())&& RegexUtils.isMobileSimple(s.toString())) {
                    imgFormatCorrect.setVisibility(View.VISIBLE);
                    if (mdDisposable == null || mdDisposable.isDisposed()) {
                        txtCode.setEnabled(true);
                        txtCode.setBackgroundResource(R.drawable.bg_bind_blue);
                    }
                    isFullPhone = true;
                }else {
                    imgFormatCorrect.setVisibility(View.GONE);
                    txtCode.setEnabled(false);
                    txtCode.setBackgroundResource(R.drawable.bg_get_code_gray);
                    isFullPhone = false;
                }
                // Submit state is recomputed from both flags after every change, so either watcher
                // can enable or disable it.
                if (isFullPhone&&isFullCode){
                    txtSubmit.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    txtSubmit.setEnabled(true);
                }else {
                    txtSubmit.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    txtSubmit.setEnabled(false);
                }
            }
        });
        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty code counts as complete; its length is not checked here.
                if (!TextUtils.isEmpty(s.toString())) {
                    isFullCode = true;
                }else {
                    isFullCode =false;
                }
                if (isFullPhone&&isFullCode){
                    txtSubmit.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    txtSubmit.setEnabled(true);
                }else {
                    txtSubmit.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    txtSubmit.setEnabled(false);
                }
            }
        });

        edtCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The isIDCard18 result only toggles the format tick. Submit state is recomputed
                // from the phone and code flags alone, and the card itself is validated on submit.
                if (!TextUtils.isEmpty(s.toString()) && RegexUtils.isIDCard18(s.toString())) {
                    imgFormat.setVisibility(View.VISIBLE);
                }else {
                    imgFormat.setVisibility(View.GONE);
                }
                if (isFullPhone&&isFullCode){
                    txtSubmit.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    txtSubmit.setEnabled(true);
                }else {
                    txtSubmit.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    txtSubmit.setEnabled(false);
                }
            }
        });

    }


    /**
     * The loading, message and finish callbacks map the contract's view methods onto BaseActivity
     * helpers.
     */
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
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its callbacks do not touch views after the activity is
        // gone.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        mdDisposable = null;
    }

    @Override
    public void obtainPhoneCodeSuccess() {
        disPlaySuccessMsg(getString(R.string.forget_sms_send_success));
        // The button is disabled before the countdown starts. Any earlier countdown is disposed so
        // that two timers never write to txtCode at once.
        txtCode.setEnabled(false);
        txtCode.setBackgroundResource(R.drawable.bg_get_code_gray);
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // Emits 61 values, 0 through 60, one per second with no initial delay. The label shows 60
        // at once, 59 after one second and 0 after sixty seconds, and then completion re-enables
        // the button. observeOn moves emissions onto the main thread because the interval ticks on
        // a background scheduler.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        txtCode.setText(String.format(getString(R.string.phone_code), 60 - aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        txtCode.setEnabled(true);
                        txtCode.setText("验证码");
                        txtCode.setBackgroundResource(R.drawable.bg_bind_blue);
                    }
                })
                .subscribe();

    }

    @Override
    public void obtainPhoneCodeFailed(String errorMessage) {
        disPlayGeneralMsg(errorMessage);
    }

    /**
     * Captured at submit time so the success callback stores the number that was checked, not
     * whatever the field holds later.
     */
    private String phone;
    @Override
    public void memberPhoneCheckSuccess() {
        disPlayGeneralMsg("绑定成功");
        // Writes the new number into both cached user objects and persists each. It then posts
        // UpdatePhoneEvent under the tag "UpdatePhone" so that subscribers registered for that tag
        // can refresh.
        User.Instance().getUserInfoBean().setPhone(phone);
        User.Instance().getUserBean().setPhone(phone);
        User.Instance().saveUserBean(User.Instance().getUserBean());
        User.Instance().saveUserInfoBean(User.Instance().getUserInfoBean());
        EventBus.getDefault().post(new UpdatePhoneEvent(), "UpdatePhone");
        // When a card was required, VerifyPhoneActivity is also closed through AppManager, so
        // leaving this screen does not return to it.
        if (isNeedCard){
            AppManager.getAppManager().killActivity(VerifyPhoneActivity.class);
        }
        finish();
    }

    @Override
    public void memberPhoneCheckFailed(String errorMessage) {
        disPlayFailMsg(errorMessage);
    }

    /**
     * ButterKnife routes clicks on these three ids here through debounced listeners.
     */
    @OnClick({R.id.txtCode, R.id.txtSubmit, R.id.tvCustomer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtCode:
                // The code button repeats the watcher's checks, with separate messages for empty
                // input and bad format. The presenter is called only when mPresenter has been
                // injected.
                if (TextUtils.isEmpty(edtPhone.getText().toString())){
                    disPlayGeneralMsg("请输入手机号码");
                    return;
                }else if (!RegexUtils.isMobileSimple(edtPhone.getText().toString())){
                    disPlayGeneralMsg("请输入正确格式的手机号");
                    return;
                }
                if (mPresenter!=null){
                    mPresenter.obtainPhoneCode(edtPhone.getText().toString());
                }
                break;
            case R.id.txtSubmit:
                // With isNeedCard set, the card must be non-empty, pass the 18-digit check and
                // exactly equal User.Instance().getIdCard(). These are checked in that order,
                // before the phone and code are validated.
                if (isNeedCard){
                    if (TextUtils.isEmpty(edtCard.getText().toString())){
                        disPlayGeneralMsg("请填写身份证号");
                        return;
                    }else if (!RegexUtils.isIDCard18(edtCard.getText().toString())){
                        disPlayGeneralMsg("身份证号错误");
                        return;
                    }else if (!User.Instance().getIdCard().equals(edtCard.getText().toString())){
                        disPlayGeneralMsg("该身份证号与本账号不匹配");
                        return;
                    }
                }

                if (TextUtils.isEmpty(edtPhone.getText().toString())){
                    disPlayGeneralMsg("请输入手机号码");
                    return;
                }else if (!RegexUtils.isMobileSimple(edtPhone.getText().toString())){
                    disPlayGeneralMsg("请输入正确格式的手机号");
                    return;
                }
                if (TextUtils.isEmpty(edtCode.getText().toString())){
                    disPlayGeneralMsg("请填写验证码");
                    return;
                }

                phone = edtPhone.getText().toString();
                if (mPresenter!=null){
                    // The presenter receives true as its first argument, followed by the currently
                    // stored number, the new number and the entered code.
                    mPresenter.memberPhoneCheck(true,User.Instance().getPhone(),phone,edtCode.getText().toString());
                }
                break;
            case R.id.tvCustomer:
                // Opens the help screen by router path rather than by class.
                RouterUtils.navigation(this, "/customer/KfFAQActivity");
                break;
            default:
                break;
        }
    }

}
