/*
 * Fetches a web address for a given gsign. getUrl builds a device id, reads the app version and a
 * timestamp, signs them, and passes them with the gsign to the FindService request from the
 * repository manager. The Gson and Application fields are set by field injection after the
 * constructor runs, and onDestroy clears them.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.contract.WebMeContract;
import com.ixlavia.ouc.mvp.model.api.service.FindService;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.UserUrlBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class WebMeModel extends BaseModel implements WebMeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebMeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostSignBean<UserUrlBean>> getUrl(String gsign) {
        // The did value is the APP_GSIGN constant followed by the Android ID. The same string goes
        // into both the signed text and the did header.
        String deviceId = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String appVersion = AppUtils.getAppVersionName();
        String timeStr = NetAutoUtil.getTimestamp();
        //签名 apptype=android&did=...&time=...&version=...
        String signStr = "apptype=android&did=" + deviceId + "&time=" + timeStr + "&version=" + appVersion;
        String sign = AESCipher.encryptData(signStr, "YOUR_AES_KEY");

        // Each header carries the same value that went into the signed text. The literal android
        // is used in both places.
        return mRepositoryManager.obtainRetrofitService(FindService.class).getUrl(gsign, deviceId, "android", appVersion, timeStr, sign);
    }
}
