/*
 * Handles phone verification for the signed-in user: it requests a code for a phone number and
 * sends a phone check built from the typed code and the User singleton's profile. Both methods
 * compute did, version, time and an AES-encrypted gsign in the same way, then call
 * VerifyPhoneService obtained from the repository manager. Profile fields and the token are read
 * when memberPhoneCheck runs, so a user bean and user info bean must be loaded first.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.VerifyPhoneContract;
import com.ixlavia.ouc.mvp.model.api.service.VerifyPhoneService;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity-scoped. Every request uses the repository manager held by the base class.
 */
@ActivityScope
public class VerifyPhoneModel extends BaseModel implements VerifyPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VerifyPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base teardown, both injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the phone number, the fixed argument "2", then did, app type, version, time and gsign.
     */
    @Override
    public Observable<HostSignBean> obtainPhoneCode(String phone) {
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        // Taken once so the plain time argument and the encrypted text stay in sync.
        String time = NetAutoUtil.getTimestamp();
        String str = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version;
        String gsign = AESCipher.encryptData(str, "YOUR_AES_KEY_16B");

        return mRepositoryManager
                .obtainRetrofitService(VerifyPhoneService.class)
                .obtainPhoneCode(phone, "2", did, "android",
                        version, time, gsign);
    }

    @Override
    public Observable<HostSignBean> memberPhoneCheck(boolean isAgreementUse, String phone, String phoneYzm, String isFirstCheck) {
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        String time = NetAutoUtil.getTimestamp();
        String str = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version;
        // Plaintext is "apptype=android&did=<did>&time=<time>&version=<version>" in this fixed
        // order.
        String gsign = AESCipher.encryptData(str, "YOUR_AES_KEY_16B");
        // Default for a null or empty pycc, which TextUtils.isEmpty treats alike.
        String pycc = "";
        if (!TextUtils.isEmpty(User.Instance().getUserBean().getPycc())) {
            // "2" and "0" select the two fixed labels. Any other value falls through to an empty
            // string.
            if (User.Instance().getUserBean().getPycc().equals("2"))
                pycc = "本科";
            else if (User.Instance().getUserBean().getPycc().equals("0"))
                pycc = "专科";
            else
                pycc = "";
        }
        String agreementUse;
        // The boolean becomes "1" when true and "2" when false.
        if (isAgreementUse) {
            agreementUse = "1";
        } else {
            agreementUse = "2";
        }

        // The name, uid, student number, term, major, student id and token are all looked up at
        // call time. A missing bean throws before the Observable exists.
        return mRepositoryManager
                .obtainRetrofitService(VerifyPhoneService.class)
                .memberPhoneCheck(User.Instance().getUserBean().getName(),
                        User.Instance().getUid(),
                        User.Instance().getUserBean().getStudentNo(),
                        pycc,
                        User.Instance().getUserBean().getTermName(),
                        phone,
                        phoneYzm,
                        isFirstCheck,
                        User.Instance().getUserBean().getMajor(),
                        agreementUse,
                        User.Instance().getStudentId(),
                        did, "android",
                        version, time, gsign, User.Instance().getUserInfoBean().getAccessUserToken(), AppConstants.APP_VERSION_TYPE);
    }
}
