/*
 * Provides the find screen's remote data: a URL lookup and a paged list of discount labels. Both
 * methods build the same signed parameter set: a client id made from a fixed prefix and the
 * Android ID, the app version, and one timestamp. They encrypt that set with a fixed key into a
 * sign value. Everything is then forwarded to a Retrofit service taken from the repository
 * manager, and the resulting Observable goes back to the caller.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.FindContract;
import com.ixlavia.ouc.mvp.model.api.service.FindService;
import com.ixlavia.ouc.mvp.model.api.service.LabelService;
import com.ixlavia.ouc.mvp.model.bean.DiscountLabelDataBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.UserUrlBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Unlike the elective model, this class has no scope annotation of its own.
 */
public class FindModel extends BaseModel implements FindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindModel(IRepositoryManager repositoryManager) {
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
        String clientId = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        // The timestamp is captured once so that the time inside the signature and the time
        // argument are the same value.
        String time = NetAutoUtil.getTimestamp();
        // Request signature: AES-encrypted query parameters
        StringBuilder builder = new StringBuilder();
        builder.append("apptype=").append("android")
                .append("&did=").append(clientId)
                .append("&time=").append(time)
                .append("&version=").append(version);
        String par = builder.toString();
        // The signed text contains only apptype, did, time and version, in that order, so the type
        // argument is not covered by sign.
        String sign = AESCipher.encryptData(par, "YOUR_AES_KEY_16B");
        return mRepositoryManager
                .obtainRetrofitService(FindService.class)
                .getUrl(type, clientId, "android", version, time, sign);
    }

    /**
     * The signature covers the same four fields as getUrl. pageIndex, types, the version type and
     * the access token travel unsigned alongside it.
     */
    @Override
    public Observable<HostSignBean<DiscountLabelDataBean>> getDiscountLabel(String pageIndex, String types) {
        String clientId = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        // A second timestamp read could return a later value than the one that was signed, so this
        // single read is reused.
        String time = NetAutoUtil.getTimestamp();
        // Request signature: AES-encrypted query parameters
        StringBuilder builder = new StringBuilder();
        builder.append("apptype=").append("android")
                .append("&did=").append(clientId)
                .append("&time=").append(time)
                .append("&version=").append(version);
        String par = builder.toString();
        String sign = AESCipher.encryptData(par, "YOUR_AES_KEY_16B");
        // This call goes to LabelService rather than FindService. It reads the current user's
        // access token at call time, so a token that changed between calls is used on the next
        // request.
        return mRepositoryManager
                .obtainRetrofitService(LabelService.class)
                .getDiscountLabel(pageIndex, types, clientId, "android", version, time,
                        AppConstants.APP_VERSION_TYPE, User.Instance().getAccessUserToken(), sign);
    }
}
