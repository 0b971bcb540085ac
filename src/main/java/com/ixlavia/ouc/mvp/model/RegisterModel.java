/*
 * Supplies the registration requests: fetching a verification code, registering with a phone
 * number and invite code, and logging in afterwards. Only getCode adds the signed device fields
 * (device id, version, timestamp and an encrypted sign); register and login send just their
 * arguments. login goes through LoginService with a key-value map, while the other two use
 * RegisterService. Gson and Application are field-injected and cleared in onDestroy, and no
 * request here reads them.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.contract.RegisterContract;
import com.ixlavia.ouc.mvp.model.api.service.LoginService;
import com.ixlavia.ouc.mvp.model.api.service.RegisterService;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.RegisterBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {


    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Builds its signed fields in the same way as the phone-login code request and passes the same
     * fixed "2" in the second position.
     */
    @Override
    public Observable<HostSignBean> getCode(String phoneNum) {
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        String time = NetAutoUtil.getTimestamp();
        // The sign covers apptype, did, time and version, and those same variables are sent next
        // to it.
        String args = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(args, "YOUR_AES_KEY_16B");
        return mRepositoryManager.obtainRetrofitService(RegisterService.class)
                .getCode(phoneNum, "2", did,"android", version, time, sign);
    }

    /**
     * The caller's sid and a fixed "android" string go in separate arguments, and no signing
     * fields are added.
     */
    @Override
    public Observable<HostBaseBean<RegisterBean>> register(String phone, String inviteCode, String sid) {
        return mRepositoryManager.obtainRetrofitService(RegisterService.class)
                .register(phone, inviteCode, sid, "android");
    }

    @Override
    public Observable<HostBaseBean<UserHostBean>> login(String phone, String sid) {
        // A new map is built for each call, so concurrent logins share no state.
        Map<String, String> map = new HashMap<>();
        map.put("username", phone);
        // The sid argument is sent under the password key, and the literal "android" is sent under
        // the sid key.
        map.put("password", sid);
        map.put("sid", "android");
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(map);
    }
}
