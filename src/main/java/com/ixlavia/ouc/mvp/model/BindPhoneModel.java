/*
 * Backs phone binding with two calls to BindPhoneService. obtainPhoneCode builds a query string
 * from a prefixed Android ID, a timestamp and the app version. It passes that string with a fixed
 * key to AESCipher.encryptData and sends the result as a sign next to the same values. bindPhone
 * forwards the phone number, code and password unchanged, and Gson and Application are
 * field-injected and nulled on destroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.contract.BindPhoneContract;
import com.ixlavia.ouc.mvp.model.api.service.BindPhoneService;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindPhoneModel extends BaseModel implements BindPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostSignBean> obtainPhoneCode(String mPhoneNumber) {
        // AppConstants.APP_GSIGN is put in front of the Android ID. The same prefixed string goes
        // into both the signed text and the did argument, so the two match.
        String androidID = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String appVersionName = AppUtils.getAppVersionName();
        String currentTime = NetAutoUtil.getTimestamp();
        // The keys appear in the order apptype, did, time, version, giving text shaped like
        // "apptype=android&did=<did>&time=<time>&version=<name>".
        String params = "apptype=android&did=" + androidID + "&time=" + currentTime + "&version="
                + appVersionName;
        // The sign covers only these four values; the phone number and the constant "2" are not
        // part of the signed text.
        String mSign = AESCipher.encryptData(params, "PLACEHOLDER_KEY_");
        // The timestamp and version sent here are the exact strings that were signed, because each
        // is read once into a local.
        return mRepositoryManager.obtainRetrofitService(BindPhoneService.class)
                .obtainPhoneCode(mPhoneNumber, "2", androidID, "android",
                        appVersionName, currentTime, mSign);
    }

    @Override
    public Observable<HostBaseBean> bindPhone(String mPhoneNumber, String mPhoneCode, String mPassword) {
        // No sign is built here, unlike in obtainPhoneCode; the three values pass through as
        // given.
        return mRepositoryManager.obtainRetrofitService(BindPhoneService.class).bindPhone(mPhoneNumber, mPhoneCode, mPassword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
