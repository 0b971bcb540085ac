/*
 * Fetches label data of a given type from LabelService. Every request carries the device id, app
 * version, timestamp, version type, the current user's access token from User and an AES-encrypted
 * signature. The request runs only when the returned Observable is subscribed, and the injected
 * Gson and Application are cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.IntentionLabelContract;
import com.ixlavia.ouc.mvp.model.api.service.LabelService;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.LabelBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IntentionLabelModel extends BaseModel implements IntentionLabelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IntentionLabelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostSignBean<LabelBean>> getLabel(String labelType) {
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String versionName = AppUtils.getAppVersionName();
        // The timestamp is read once and used both in signStr and as the time parameter, so the
        // time sent matches the time signed.
        String timestamp = NetAutoUtil.getTimestamp();
        int version_type = AppConstants.APP_VERSION_TYPE;
        // Encrypted request signature
        String signStr = "apptype=android&did=" + did + "&time=" + timestamp
                + "&version=" + versionName;
        // The signature covers only apptype, did, time and version; labelType and the access token
        // are sent but not signed.
        String sign = AESCipher.encryptData(signStr, "<AES_KEY>");
        return mRepositoryManager.obtainRetrofitService(LabelService.class).getLabel(labelType, did, "android", versionName, timestamp, version_type, User.Instance().getAccessUserToken(), sign);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
