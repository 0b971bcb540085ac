/*
 * Builds the requests for sending a phone verification code, logging in by phone and code, and
 * logging in with a WeChat unionid. Each request method gets a Retrofit service from the
 * repository manager and returns its Observable, so nothing is sent until the caller subscribes.
 * All three attach the same signed device fields: a device id made from the app sign constant plus
 * the Android ID, the app version name, a timestamp, and an encrypted sign over those values. Gson
 * and Application are field-injected after construction and released in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.contract.PhoneLoginContract;
import com.ixlavia.ouc.mvp.model.api.service.PhoneLoginService;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PhoneLoginModel extends BaseModel implements PhoneLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is handed to BaseModel, which exposes it as mRepositoryManager for
     * every request method below.
     */
    @Inject
    public PhoneLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Drops the injected references at teardown; none of the request methods in this class read
     * these two fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostSignBean> obtainPhoneCode(String phoneNum) {
        // The Android ID is prefixed with the app sign constant, so for a given constant the same
        // device always yields the same did.
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        String time = NetAutoUtil.getTimestamp();
        // The keys are in alphabetical order, and the same did, time and version variables are
        // sent alongside the sign, so the signed text and the sent fields always carry identical
        // values.
        String args = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(args, "YOUR_AES_KEY_16B");
        // The fixed "2" goes in the second argument position of the code request.
        return mRepositoryManager.obtainRetrofitService(PhoneLoginService.class)
                .obtainPhoneCode(phoneNum, "2", did,"android", version, time, sign);
    }

    @Override
    public Observable<HostSignBean<UserHostBean>> phoneLogin(String phoneNum, String phoneCode) {
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        String time = NetAutoUtil.getTimestamp();
        String args = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(args, "YOUR_AES_KEY_16B");
        // gsign is the bare constant, sent on its own even though did already starts with it.
        String gsign = AppConstants.APP_GSIGN;
        return mRepositoryManager.obtainRetrofitService(PhoneLoginService.class)
                .phoneLogin(phoneNum, phoneCode, gsign, did, "android", version, time, sign);
    }

    /**
     * Uses the same signing steps as phoneLogin, but identifies the user only by the unionid, with
     * no phone number or code.
     */
    @Override
    public Observable<HostSignBean<UserHostBean>> weixinLogin(String unionid) {
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        String time = NetAutoUtil.getTimestamp();
        String args = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(args, "YOUR_AES_KEY_16B");
        String gsign = AppConstants.APP_GSIGN;
        return mRepositoryManager.obtainRetrofitService(PhoneLoginService.class)
                .wxLogin(unionid, gsign, did, "android", version, time, sign);
    }
}
