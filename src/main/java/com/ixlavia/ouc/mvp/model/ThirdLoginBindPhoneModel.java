/*
 * Sends the phone-binding requests: one asks for a code for a phone number, the other submits a
 * unionid, phone and code. Each method builds its own did, version and timestamp, encrypts them
 * into gsign, and passes them to the Retrofit service from the repository manager. No values are
 * kept between calls. Gson and Application are injected after construction and cleared in
 * onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.contract.ThirdLoginBindPhoneContract;
import com.ixlavia.ouc.mvp.model.api.service.ThirdLoginBindPhoneService;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity-scoped. The base class holds the repository manager used by both requests.
 */
@ActivityScope
public class ThirdLoginBindPhoneModel extends BaseModel implements ThirdLoginBindPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ThirdLoginBindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references after the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the phone number, then the fixed argument "2", then the signing fields. The result is
     * an untyped HostSignBean.
     */
    @Override
    public Observable<HostSignBean> obtainPhoneCode(String phone) {
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        // Captured once so the encrypted text and the plain time argument match.
        String time = NetAutoUtil.getTimestamp();
        String str = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version;
        String gsign = AESCipher.encryptData(str, "YOUR_AES_KEY_16B");

        return mRepositoryManager
                .obtainRetrofitService(ThirdLoginBindPhoneService.class)
                .obtainPhoneCode(phone, "2", did, "android",
                        version, time, gsign);
    }

    /**
     * Repeats the signing steps instead of reusing the ones from obtainPhoneCode, so each call
     * gets a fresh timestamp.
     */
    @Override
    public Observable<HostSignBean<UserHostBean>> wxBindPhone(String unionid, String phone, String code) {

        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        String time = NetAutoUtil.getTimestamp();
        // Same plaintext layout, for example
        // "apptype=android&did=<prefix+id>&time=<time>&version=<version>".
        String str = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version;
        String gsign = AESCipher.encryptData(str, "YOUR_AES_KEY_16B");
        // The bare prefix is sent on its own as well as inside did.
        String gsign_head = AppConstants.APP_GSIGN;

        // Arguments go in the order the service method expects: unionid, phone, prefix, code, then
        // did, app type, version, time and gsign.
        return mRepositoryManager
                .obtainRetrofitService(ThirdLoginBindPhoneService.class)
                .wxBindPhone(unionid, phone,gsign_head,code, did, "android",
                        version, time, gsign);
    }
}
