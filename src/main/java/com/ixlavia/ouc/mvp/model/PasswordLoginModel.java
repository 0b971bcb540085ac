/*
 * Builds the network requests for an activity's login screen. Password login sends a plain option
 * map with no signature. weixinLogin and checkPhone build the same did/time/version signature used
 * by the other models and call PhoneLoginService. Each method gets its service from the repository
 * manager and returns the Observable unsubscribed, with signature values fixed at call time.
 * onDestroy drops the injected Gson and Application.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.contract.PasswordLoginContract;
import com.ixlavia.ouc.mvp.model.api.service.LoginService;
import com.ixlavia.ouc.mvp.model.api.service.PhoneLoginService;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.LoginCheckPhoneBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity scope: one instance is shared within the owning activity's component.
 */
@ActivityScope
public class PasswordLoginModel extends BaseModel implements PasswordLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public PasswordLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<UserHostBean>> login(String user_name, String password) {
        // The map carries username, password and a fixed sid of android. Password login adds no
        // timestamp or sign.
        Map<String, String> options = new HashMap<>();
        options.put("username", user_name);
        options.put("password", password);
        options.put("sid", "android");
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(options);
    }

    @Override
    public Observable<HostSignBean<UserHostBean>> weixinLogin(String code) {
        // sgin is the did value: the APP_GSIGN constant followed by this device's Android ID.
        String sgin = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String appVersion = AppUtils.getAppVersionName();
        String timestamp = NetAutoUtil.getTimestamp();
        // Keys are in alphabetical order. For example, version 2.0 at time T gives
        // apptype=android&did=<sgin>&time=T&version=2.0.
        String text = "apptype=android&did=" + sgin + "&time=" + timestamp + "&version=" + appVersion;
        // AES-encrypts the text with a fixed key string to produce the sign parameter.
        String sign = AESCipher.encryptData(text, "YOUR_AES_KEY_16B");
        // wx_appid is the bare APP_GSIGN constant, without the Android ID that sgin appends.
        String wx_appid = AppConstants.APP_GSIGN;
        // The argument order must match PhoneLoginService.wxLogin: code, app id, did, type,
        // version, time, sign.
        return mRepositoryManager.obtainRetrofitService(PhoneLoginService.class)
                .wxLogin(code, wx_appid, sgin, "android",
                        appVersion, timestamp, sign);
    }

    @Override
    public Observable<HostSignBean<LoginCheckPhoneBean>> checkPhone(String tel) {
        String sgin = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String appVersion = AppUtils.getAppVersionName();
        String timestamp = NetAutoUtil.getTimestamp();
        String text = "apptype=android&did=" + sgin + "&time=" + timestamp + "&version=" + appVersion;
        String sign = AESCipher.encryptData(text, "YOUR_AES_KEY_16B");
        String wx_appid = AppConstants.APP_GSIGN;
        // tel and wx_appid come after the signature fields. Neither is in the signed text, so sign
        // does not cover the phone number.
        return mRepositoryManager.obtainRetrofitService(PhoneLoginService.class)
                .checkPhone(sgin, "android", appVersion,
                        timestamp, sign, tel, wx_appid);
    }

}
