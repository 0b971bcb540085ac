/*
 * Supplies the elective screen's data by asking the find service for a URL. getUrl collects a
 * device-based client id, the app version and a single timestamp. It signs them by encrypting a
 * fixed query string. It then hands the plain values and the signature to the Retrofit service
 * obtained from the repository manager. The caller receives the Observable and decides when to
 * subscribe.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.contract.ElectiveContract;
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
public class ElectiveModel extends BaseModel implements ElectiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElectiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostSignBean<UserUrlBean>> getUrl(String type) {
        // The client id is a fixed app prefix joined to the device's Android ID, so on one device
        // it stays the same from call to call.
        String clientId = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        // The timestamp is read once and reused in the signed text and as the time argument, so
        // the two values cannot differ.
        String time = NetAutoUtil.getTimestamp();
        // Request signature: AES-encrypted query parameters
        StringBuilder builder = new StringBuilder();
        // The keys go in a fixed order. For time T and version 1.0 the text becomes
        // apptype=android&did=<clientId>&time=T&version=1.0.
        builder.append("apptype=").append("android")
                .append("&did=").append(clientId)
                .append("&time=").append(time)
                .append("&version=").append(version);
        String par = builder.toString();
        String sign = AESCipher.encryptData(par, "YOUR_AES_KEY_16B");
        // The type argument is sent as given and is not part of the signed text.
        return mRepositoryManager
                .obtainRetrofitService(FindService.class)
                .getUrl(type, clientId, "android", version, time, sign);
    }
}
