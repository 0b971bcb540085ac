/*
 * Builds the network requests for user profile data. uploadUserAvatar sends an image as a
 * multipart form. saveUserInfo sends gender, address and age along with a device id, a timestamp
 * and an AES-encrypted signature. Each method gets a Retrofit service from the repository manager
 * held by BaseModel and returns its Observable without subscribing, so nothing is sent until the
 * caller subscribes. The injected Gson and Application are set after construction and cleared in
 * onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.contract.InformationContract;
import com.ixlavia.ouc.mvp.model.api.service.InformationService;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class InformationModel extends BaseModel implements InformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostBaseBean<List<String>>> uploadUserAvatar(File file, String atid) {
        // The form fields are atid, a fixed type of "0" and an avatar part named after the file.
        // The part is always labelled image/jpeg whatever the file holds, and OkHttp reads the
        // file only when the body is written, so the file must still exist when the Observable is
        // subscribed.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("atid",atid)
                .addFormDataPart("type","0")
                .addFormDataPart("avatar", file.getName(),
                        RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        return mRepositoryManager.obtainRetrofitService(InformationService.class).uploadUserAvatar(requestBody);
    }

    /**
     * sex must not be null because equals is called on it. Any value other than the two listed
     * maps to "0"; for example, "女" sends "2".
     */
    @Override
    public Observable<HostBaseBean> saveUserInfo(String accessToken, String sex, String address, String age) {
        // Gender code: 1 = male, 2 = female, 0 = unknown
        String sexCode = sex.equals("男") ? "1" : sex.equals("女") ? "2" : "0";
        // did is the APP_GSIGN prefix followed by the Android ID.
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String versionName = AppUtils.getAppVersionName();
        // The timestamp is read once and used both in signStr and as the time parameter, so the
        // time sent matches the time signed.
        String timestamp = NetAutoUtil.getTimestamp();
        int version_type = AppConstants.APP_VERSION_TYPE;
        // Encrypted request signature
        String signStr = "apptype=android&did=" + did + "&time=" + timestamp
                + "&version=" + versionName;
        // The signature covers only apptype, did, time and version; the profile fields are sent
        // but not signed.
        String sign = AESCipher.encryptData(signStr, "<AES_KEY>");
        // The user token is looked up through ARouter from CommunityInfoService at call time,
        // whereas the label and gift requests in the other models read it from User.
        return mRepositoryManager.obtainRetrofitService(InformationService.class).saveUserInfo(accessToken, sexCode, address,
                age, did, "android", versionName,
                timestamp, version_type, ARouter.getInstance().navigation(CommunityInfoService.class).getAccessUserToken(), sign);
    }

    @Override
    public void onDestroy() {
        // After this call mGson and mApplication are null, so nothing may rely on them once the
        // model is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
