/*
 * Handles phone verification for the signed-in user: it asks for a code for a phone number and
 * then submits a phone check. The check combines the typed phone and code with profile fields read
 * from the User singleton. Both methods derive did, version, time and an AES-encrypted gsign the
 * same way before they call VerifyPhoneService from the repository manager. Gson and Application
 * are injected after construction and released in onDestroy.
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
import com.ixlavia.ouc.mvp.contract.VerifyChangePhoneContract;
import com.ixlavia.ouc.mvp.model.api.service.VerifyPhoneService;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity-scoped. The base class supplies the repository manager used by both calls.
 */
@ActivityScope
public class VerifyChangePhoneModel extends BaseModel implements VerifyChangePhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VerifyChangePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then both injected references are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Phone number, the fixed argument "2", then the signing fields. This is the same shape as the
     * other phone-code requests.
     */
    @Override
    public Observable<HostSignBean> obtainPhoneCode(String phone) {
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        // Read once so the signed text and the time argument agree.
        String time = NetAutoUtil.getTimestamp();
        String str = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version;
        String gsign = AESCipher.encryptData(str, "YOUR_AES_KEY_16B");

        return mRepositoryManager
                .obtainRetrofitService(VerifyPhoneService.class)
                .obtainPhoneCode(phone, "2", did, "android",
                        version, time, gsign);
    }

    /**
     * getUserBean() and getUserInfoBean() are dereferenced without null checks, so if either is
     * absent the method throws before any Observable is returned.
     */
    @Override
    public Observable<HostSignBean> memberPhoneCheck(boolean isAgreementUse, String phone, String phoneYzm, String isFirstCheck) {
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        String time = NetAutoUtil.getTimestamp();
        String str = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version;
        // The key order is fixed, for example
        // "apptype=android&did=<did>&time=<time>&version=<version>".
        String gsign = AESCipher.encryptData(str, "YOUR_AES_KEY_16B");
        // Starts empty, so a null or empty pycc sends an empty string.
        String pycc = "";
        if (!TextUtils.isEmpty(User.Instance().getUserBean().getPycc())) {
            // Code "2" and code "0" map to the two fixed labels. Any other non-empty code also
            // gives an empty string.
            if (User.Instance().getUserBean().getPycc().equals("2"))
                pycc = "本科";
            else if (User.Instance().getUserBean().getPycc().equals("0"))
                pycc = "专科";
            else
                pycc = "";
        }
        String agreementUse;
        // true is sent as "1" and false as "2".
        if (isAgreementUse) {
            agreementUse = "1";
        } else {
            agreementUse = "2";
        }

        // Every profile value and the token are read from User.Instance() at request time, so they
        // reflect whoever is signed in when this runs.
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
