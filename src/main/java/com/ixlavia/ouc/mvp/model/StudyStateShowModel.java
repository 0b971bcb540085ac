/*
 * Supplies a study-status screen's network calls as RxJava Observables built from Retrofit
 * services that the repository manager provides. confirm passes an audit record id through
 * unchanged. getDiscountLabel first builds device, version and time values and an AES-encrypted
 * signature over them, then sends them with the user's access token. The injected Gson and
 * Application references are set after construction and cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.StudyStateShowContract;
import com.ixlavia.ouc.mvp.model.api.service.CheckStateSuccessService;
import com.ixlavia.ouc.mvp.model.api.service.LabelService;
import com.ixlavia.ouc.mvp.model.bean.CheckConfirmBean;
import com.ixlavia.ouc.mvp.model.bean.DiscountLabelDataBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fragment-scoped. Every request goes through the repository manager that the base class keeps.
 */
@FragmentScope
public class StudyStateShowModel extends BaseModel implements StudyStateShowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyStateShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then both injected references are dropped so the model holds
     * neither after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Nothing is sent until the caller subscribes to the returned Observable.
     */
    @Override
    public Observable<CheckConfirmBean> confirm(String auditRecordId) {
        return mRepositoryManager
                .obtainRetrofitService(CheckStateSuccessService.class)
                .confirm(auditRecordId);
    }

    @Override
    public Observable<HostSignBean<DiscountLabelDataBean>> getDiscountLabel(String studyStatus,String ixlaviaStudentId) {
        // Puts the app constant in front of the Android ID. The same did string goes both into the
        // signed text and into the request.
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String version = AppUtils.getAppVersionName();
        // Read only once, so the encrypted text and the separate time argument always carry the
        // same value.
        String time = NetAutoUtil.getTimestamp();
        // The key order is fixed. For example, version "1.0" and time "T" give
        // "apptype=android&did=<did>&time=T&version=1.0".
        String str = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" +version ;
        // The whole string is encrypted, so gsign changes on every call because time changes.
        String gsign = AESCipher.encryptData(str, "YOUR_AES_KEY_16B");

        return mRepositoryManager
                .obtainRetrofitService(LabelService.class)
                .getDiscountLabel(studyStatus,ixlaviaStudentId,did, "android", version,
                        time, AppConstants.APP_VERSION_TYPE , User.Instance().getAccessUserToken() , gsign);
    }
}
