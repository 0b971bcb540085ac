/*
 * Groups four network calls. checkUpdate and mineTeacher go straight to MainService, getLabel goes
 * through LabelService, and checkGift goes through NoSignUpService. The last two build the same
 * device id, version, timestamp and AES signature before calling, while the first two send only
 * their arguments. Every method returns the Retrofit Observable unsubscribed, and onDestroy clears
 * the injected Gson and Application.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.MainContract;
import com.ixlavia.ouc.mvp.model.api.service.LabelService;
import com.ixlavia.ouc.mvp.model.api.service.MainService;
import com.ixlavia.ouc.mvp.model.api.service.NoSignUpService;
import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.InstructorBean;
import com.ixlavia.ouc.mvp.model.bean.LabelBean;
import com.ixlavia.ouc.mvp.model.bean.VersionBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VersionBean> checkUpdate(String appType, String appVersion) {
        // No signature or device data is added here; appType and appVersion are sent exactly as
        // given.
        return mRepositoryManager.obtainRetrofitService(MainService.class).checkUpdate(appType, appVersion);
    }

    @Override
    public Observable<InstructorBean> mineTeacher(String atId) {
        // atId is passed through unchanged, with no signature.
        return mRepositoryManager.obtainRetrofitService(MainService.class).mineTeacher(atId);
    }

    @Override
    public Observable<HostSignBean<LabelBean>> getLabel(String labelType) {
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String versionName = AppUtils.getAppVersionName();
        // One timestamp read feeds both signStr and the request, so the time sent always equals
        // the time signed.
        String timestamp = NetAutoUtil.getTimestamp();
        int version_type = AppConstants.APP_VERSION_TYPE;
        // Encrypted request signature
        String signStr = "apptype=android&did=" + did + "&time=" + timestamp
                + "&version=" + versionName;
        String sign = AESCipher.encryptData(signStr, "<AES_KEY>");
        // Sends the same request as IntentionLabelModel.getLabel, including the access token read
        // from User at call time.
        return mRepositoryManager.obtainRetrofitService(LabelService.class).getLabel(labelType, did, "android", versionName, timestamp, version_type, User.Instance().getAccessUserToken(), sign);
    }

    @Override
    public Observable<HostSignBean<CheckGiftBean>> checkGift(String pid, String mobile, String openId) {
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String versionName = AppUtils.getAppVersionName();
        String timestamp = NetAutoUtil.getTimestamp();
        // Unlike getLabel, this call sends no version type and no user token, only pid, mobile,
        // openId and the signed device fields.
        String signStr = "apptype=android&did=" + did + "&time=" + timestamp
                + "&version=" + versionName;
        String sign = AESCipher.encryptData(signStr, "<AES_KEY>");
        return mRepositoryManager.obtainRetrofitService(NoSignUpService.class).checkGift(pid, mobile, openId, did, "android", versionName, timestamp, sign);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields, which stay null from here on.
        this.mGson = null;
        this.mApplication = null;
    }
}
