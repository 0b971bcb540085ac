/*
 * Lets a user who signed in with a third-party account link a phone number to that account. The
 * openId arrives in the Intent and is read in initData. Focus listeners and text watchers keep the
 * get-code and submit buttons enabled only for a phone that passes the check and a non-empty code.
 * Taps go through onViewClicked to the injected presenter, which answers through the View
 * callbacks. obtainPhoneCodeSuccess starts a 60-second resend countdown held in mdDisposable,
 * which onDestroy disposes. wxBindPhoneSuccess sets up the signed-in session, may ask about
 * switching the selected company, then calls AppManager.killAll with MainActivity.class.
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
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerThirdLoginBindPhoneComponent;
import com.ixlavia.ouc.di.module.ThirdLoginBindPhoneModule;
import com.ixlavia.ouc.external.UserExternalInfo;
import com.ixlavia.ouc.mvp.contract.ThirdLoginBindPhoneContract;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.presenter.ThirdLoginBindPhonePresenter;
import com.ixlavia.ouc.utils.ImUtils;
import com.ixlavia.ouc.utils.box.BoxManager;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class ThirdLoginBindPhoneActivity extends BaseActivity<ThirdLoginBindPhonePresenter> implements ThirdLoginBindPhoneContract.View {

    @BindView(R.id.bindTitleBar)
    CommonTitleBar mBindTitleBar;
    @BindView(R.id.txtPhontHint)
    TextView mTxtPhontHint;
    @BindView(R.id.edtPhone)
    EditText mEdtPhone;
    @BindView(R.id.txtCodeHint)
    TextView mTxtCodeHint;
    @BindView(R.id.edtCode)
    EditText mEdtCode;
    @BindView(R.id.txtCode)
    TextView mTxtCode;
    @BindView(R.id.txtSubmit)
    TextView mTxtSubmit;
    @BindView(R.id.imgFormatCorrect)
    ImageView mImgFormatCorrect;
    @BindView(R.id.layoutPhone)
    LinearLayout mLayoutPhone;
    @BindView(R.id.layoutCode)
    LinearLayout mLayoutCode;

    /**
     * Validity flags written only by the text watchers; submit is enabled only while both are
     * true.
     */
    private boolean isFullPhone;
    private boolean isFullCode;
    /**
     * Resend countdown subscription; null or disposed means no countdown is running, which the
     * phone watcher checks before re-enabling the get-code button.
     */
    private Disposable mdDisposable;
    /**
     * Taken from the Intent extra, so it is null if the screen was started without it; passed
     * unchanged to wxBindPhone.
     */
    private String openId;

    public static final String EXTRA_OPEN_ID = "openId";

    /**
     * Entry point for callers; the openId is stored under EXTRA_OPEN_ID, the key initData reads
     * back.
     */
    public static void startActivity(Context context, String openId) {
        Intent intent = new Intent(context, ThirdLoginBindPhoneActivity.class);
        intent.putExtra(EXTRA_OPEN_ID, openId);
        context.startActivity(intent);
    }

    /**
     * Injection sets mPresenter through a module that holds this activity as the view;
     * onViewClicked null-checks mPresenter before every request.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerThirdLoginBindPhoneComponent
                .builder()
                .appComponent(appComponent)
                .thirdLoginBindPhoneModule(new ThirdLoginBindPhoneModule(this))
                .build()
                .inject(this);
    }

    /**
     * Supplies the layout resource for this screen; the bound view fields come from this layout.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_third_login_bind_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        openId = this.getIntent().getStringExtra(EXTRA_OPEN_ID);

        // Both buttons start disabled, since the fields start empty and the watchers only fire on
        // later edits.
        mTxtCode.setEnabled(false);
        mTxtSubmit.setEnabled(false);
        mBindTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title bar action code 2 closes the screen; every other action is ignored.
                if(action == 2){
                    finish();
                }
            }
        });

        //手机号焦点监听
        mEdtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus shows the floating hint and the highlighted border; on blur the hint is
                // hidden only when the field is empty, so a filled field keeps its label.
                if(hasFocus){
                    mTxtPhontHint.setVisibility(View.VISIBLE);
                    mLayoutPhone.setBackgroundResource(R.drawable.bg_phone_login_selected);
                }else{
                    if(TextUtils.isEmpty(mEdtPhone.getText().toString())){
                        mTxtPhontHint.setVisibility(View.INVISIBLE);
                    }
                    mLayoutPhone.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });

        //验证码焦点监听
        mEdtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same rule as the phone field: the hint stays visible after blur while the code
                // field has text.
                if(hasFocus){
                    mTxtCodeHint.setVisibility(View.VISIBLE);
                    mLayoutCode.setBackgroundResource(R.drawable.bg_phone_login_selected);
                }else{
                    if(TextUtils.isEmpty(mEdtCode.getText().toString())){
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
                // A phone that passes the check enables the get-code button unless the countdown
                // is running; an empty or failing value disables it and clears isFullPhone.
                if(!TextUtils.isEmpty(s.toString())){
                    if(RegexUtils.isMobileSimple(s.toString())){
                        mImgFormatCorrect.setVisibility(View.VISIBLE);
                        if(mdDisposable == null || mdDisposable.isDisposed()){
                            mTxtCode.setEnabled(true);
                            mTxtCode.setBackgroundResource(R.drawable.bg_bind_blue);
                        }
                        isFullPhone = true;
                    }else{
                        mImgFormatCorrect.setVisibility(View.GONE);
                        mTxtCode.setEnabled(false);
                        mTxtCode.setBackgroundResource(R.drawable.bg_get_code_gray);
                        isFullPhone = false;
                    }
                }else{
                    mImgFormatCorrect.setVisibility(View.GONE);
                    mTxtCode.setEnabled(false);
                    mTxtCode.setBackgroundResource(R.drawable.bg_get_code_gray);
                    isFullPhone = false;
                }

                // Submit is recomputed here too, because editing the phone can invalidate an
                // already filled form.
                if(isFullPhone && isFullCode){
                    mTxtSubmit.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtSubmit.setEnabled(true);
                }else{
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
                // Any non-empty code counts as complete; its length and characters are not
                // checked.
                if(!TextUtils.isEmpty(s.toString())){
                    isFullCode = true;
                }else{
                    isFullCode = false;
                }

                // Same submit rule as the phone watcher, so whichever field changes last decides
                // the button state.
                if(isFullPhone && isFullCode){
                    mTxtSubmit.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtSubmit.setEnabled(true);
                }else{
                    mTxtSubmit.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    mTxtSubmit.setEnabled(false);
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

    /**
     * Example: intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, the first at once and then
     * one per second; the label shows 60 - t, counting 60 down to 0, and completion then restores
     * the button.
     */
    @Override
    public void obtainPhoneCodeSuccess() {
        disPlaySuccessMsg(getString(R.string.forget_sms_send_success));
        // Disabled at once so a second request can't be sent; while mdDisposable is live the phone
        // watcher also won't re-enable it.
        mTxtCode.setEnabled(false);
        mTxtCode.setBackgroundResource(R.drawable.bg_get_code_gray);
        // Any earlier countdown is stopped first, so two timers never write the same label.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // interval operators emit on RxJava's computation scheduler by default, so observeOn moves
        // the label updates to the main thread.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)//
                .observeOn(AndroidSchedulers.mainThread())//
                .doOnNext(new Consumer<Long>() {
                    public void accept(Long t) throws Exception {
                        mTxtCode.setText(String.format(getString(R.string.phone_code), 60 - t));
                    }
                })//
                .doOnComplete(new Action() {
                    public void run() throws Exception {
                        mTxtCode.setEnabled(true);
                        mTxtCode.setText("验证码");
                        mTxtCode.setBackgroundResource(R.drawable.bg_bind_blue);
                    }
                }).subscribe();
    }

    @Override
    public void obtainPhoneCodeFailed(String msg) {
        disPlayGeneralMsg(msg);
    }

    /**
     * Runs once the presenter reports a successful bind. It records the login log, passes the
     * user's ids, name and major from the User singleton to BoxManager, runs
     * UserExternalInfo.init, posts a LoginEvent tagged "app/login" for subscribers, and starts the
     * IM login. It then compares the selected company with the user's own.
     */
    @Override
    public void wxBindPhoneSuccess() {
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录成功");
        disPlaySuccessMsg("绑定成功");
        UserBean userBean = User.Instance().getUserBean();
        BoxManager.getInstance().bind(userBean.getAtid(), userBean.getStudentId(), User.Instance().getName(),userBean.getMajor());
        UserExternalInfo.init();
        EventBus.getDefault().post(new LoginEvent(), "app/login");
        ImUtils.ImLogin(getApplicationContext());

        // The dialog appears only when a company is selected and it differs from the user's
        // company; otherwise screens are cleared at once.
        if(!TextUtils.isEmpty(AppConstants.Select_Company_Name) && !AppConstants.Select_Company_Name.equals(User.Instance().getCompany())){
            final NormalDialog dialog = new NormalDialog(this);
            // Back and outside touches are blocked, so the user must pick a button, and both
            // buttons end by clearing screens.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);//触摸dialog外围不关闭dialog
            dialog.content("你绑定的企业，与你所属的企业不一致。是否更换？")
                    .isTitleShow(false)
                    .btnNum(2).btnText("忽略", "更换").show();
            // The first listener handles the first button and keeps the current selection; the
            // second replaces the selection with the user's company.
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            AppManager.getAppManager().killAll(MainActivity.class);
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            // The in-memory constants and the SPUtils keys are written together,
                            // so the new company persists across restarts; the learn-centre code
                            // is blanked in both.
                            AppConstants.Select_Company_Name = User.Instance().getCompany();
                            AppConstants.Select_Company_Url = User.Instance().getFindUrl();
                            AppConstants.Select_Company_Learn_Center_Code = "";
                            SPUtils.getInstance().put("company_name", User.Instance().getCompany());
                            SPUtils.getInstance().put("company_url", User.Instance().getFindUrl());
                            SPUtils.getInstance().put("company_learn_center_code", "");
                            dialog.dismiss();
                            AppManager.getAppManager().killAll(MainActivity.class);
                        }
                    }
            );
        }else{
            AppManager.getAppManager().killAll(MainActivity.class);
        }
    }

    /**
     * Failure is logged under the same event as success, with the server message added as a second
     * field.
     */
    @Override
    public void wxBindPhoneFailed(String msg) {
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录失败", "a2", msg);
        disPlayFailMsg(msg);
    }

    /**
     * Both buttons repeat the watchers' checks, so an invalid tap shows a message instead of
     * sending a request.
     */
    @OnClick({R.id.txtCode, R.id.txtSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtCode:
                if(TextUtils.isEmpty(mEdtPhone.getText().toString())){
                    disPlayGeneralMsg("请输入手机号码");
                    return;
                }

                if(!RegexUtils.isMobileSimple(mEdtPhone.getText().toString())){
                    disPlayGeneralMsg("请输入正确格式的手机号");
                    return;
                }
                if(mPresenter != null){
                    // Sends the phone text exactly as typed; the countdown starts only if the
                    // presenter later calls obtainPhoneCodeSuccess.
                    mPresenter.obtainPhoneCode(mEdtPhone.getText().toString());
                }
                break;
            case R.id.txtSubmit:
                if(TextUtils.isEmpty(mEdtPhone.getText().toString())){
                    disPlayGeneralMsg("请输入手机号码");
                    return;
                }

                if(!RegexUtils.isMobileSimple(mEdtPhone.getText().toString())){
                    disPlayGeneralMsg("请输入正确格式的手机号");
                    return;
                }

                if(TextUtils.isEmpty(mEdtCode.getText().toString())){
                    disPlayGeneralMsg("请填写验证码");
                    return;
                }

                if(mPresenter != null){
                    // Argument order is phone, openId, then code; openId may be null (see the
                    // field).
                    mPresenter.wxBindPhone(mEdtPhone.getText().toString(),openId,mEdtCode.getText().toString());
                }
                break;
        }
    }

    /**
     * Disposing stops a running countdown from touching views after the activity is destroyed;
     * setting the field to null marks that no countdown exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        this.mdDisposable = null;
    }
}
