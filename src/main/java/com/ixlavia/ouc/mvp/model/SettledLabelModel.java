/*
 * Requests and submits user label data through LabelService. Each request carries a device id, the
 * platform name, the app version, a timestamp, the version type, the current user's access token
 * and an encrypted copy of some of those fields. Both methods build the same payload in the same
 * order before calling the service. The injected Gson and Application fields are cleared in
 * onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.SettledLabelContract;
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
public class SettledLabelModel extends BaseModel implements SettledLabelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettledLabelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<HostSignBean<LabelBean>> getLabel(String select_type) {
        // The device id is AppConstants.APP_GSIGN followed by the Android ID. The same string is
        // sent as a plain parameter and is also placed inside the encrypted payload.
        String newDid = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String app_version = AppUtils.getAppVersionName();
        String timestamp = NetAutoUtil.getTimestamp();

        StringBuilder stringBuilder = new StringBuilder();
        // The payload is a query-style string with keys in the fixed order apptype, did, time,
        // version, for example
        // apptype=android&did=<newDid>&time=<timestamp>&version=<app_version>. Its values are the
        // same ones passed as plain parameters in the service call below.
        stringBuilder.append("apptype=android").append("&").append("did=").append(newDid).append("&").append("time=").append(timestamp).append("&").append("version=").append(app_version);
        // The string is encrypted with AESCipher using the fixed key literal, and the result goes
        // to the service as the last argument.
        String myEncData = AESCipher.encryptData(stringBuilder.toString(), "AES_KEY_16_BYTES");
        return mRepositoryManager.obtainRetrofitService(LabelService.class).getLabel(select_type, newDid, "android", app_version, timestamp, AppConstants.APP_VERSION_TYPE, User.Instance().getAccessUserToken(), myEncData);
    }

    @Override
    public Observable<HostSignBean> submitLabel(String user_id, String personal_tags) {
        String newDid = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String app_version = AppUtils.getAppVersionName();
        String timestamp = NetAutoUtil.getTimestamp();

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("apptype=android").append("&").append("did=").append(newDid).append("&").append("time=").append(timestamp).append("&").append("version=").append(app_version);
        // Builds the same payload with the same key as getLabel. The timestamp is read afresh
        // here, so each submit carries its own time rather than one shared with an earlier
        // getLabel.
        String myEncData = AESCipher.encryptData(stringBuilder.toString(), "AES_KEY_16_BYTES");
        return mRepositoryManager.obtainRetrofitService(LabelService.class).submitLabel(user_id, personal_tags, newDid, "android", app_version, timestamp, AppConstants.APP_VERSION_TYPE, User.Instance().getAccessUserToken(), myEncData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
