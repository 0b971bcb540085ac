/*
 * Model for choosing a teacher that sends a signed request in each of its three calls. Each method
 * builds a device id from AppConstants.APP_GSIGN plus the Android ID, reads the app version name
 * and a timestamp, and encrypts a query string made from them with AESCipher under a fixed key.
 * All four values go to the matching ChoiceTeacherService method. The signature is rebuilt on
 * every call, and the requests share no state apart from the repository manager.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.contract.ChoiceTeacherContract;
import com.ixlavia.ouc.mvp.model.api.service.ChoiceTeacherService;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择老师
 */
@ActivityScope
public class ChoiceTeacherModel extends BaseModel implements ChoiceTeacherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChoiceTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * With device id D, time T and version V, the signed text is
     * "apptype=android&did=D&time=T&version=V". The fields keep this fixed order, and the literal
     * android in it matches the apptype argument passed to the service.
     */
    @Override
    public Observable<HostSignBean<List<TeacherVideoBean>>> getTeacherList(){
        String deviceIdStr = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String versionStr = AppUtils.getAppVersionName();
        // The timestamp is read once and used in both the signed text and the request parameter,
        // so the two values always match.
        String timeStr = NetAutoUtil.getTimestamp();
        String sign = AESCipher.encryptData("apptype=android&did=" + deviceIdStr + "&time=" + timeStr + "&version=" + versionStr, "YOUR_AES_KEY");

        return mRepositoryManager.obtainRetrofitService(ChoiceTeacherService.class)
                .getTeacherList(deviceIdStr,"android",versionStr,timeStr,sign);
    }

    /**
     * The caller's apptype is sent as its own parameter, but the signed text and the later
     * "android" argument are fixed. Only device id, time and version enter the signature, not type
     * or the ids.
     */
    @Override
    public Observable<HostSignBean> followTeacher(int type,String customerId,String callbackKey,String applyTessId,String sjCourseId,String apptype){
        String deviceIdStr = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String versionStr = AppUtils.getAppVersionName();
        String timeStr = NetAutoUtil.getTimestamp();
        String sign = AESCipher.encryptData("apptype=android&did=" + deviceIdStr + "&time=" + timeStr + "&version=" + versionStr, "YOUR_AES_KEY");

        return mRepositoryManager.obtainRetrofitService(ChoiceTeacherService.class)
                .followTeacher(type,customerId,callbackKey,applyTessId,sjCourseId,apptype,deviceIdStr,"android",versionStr,timeStr,sign);
    }

    /**
     * Only teacherId is added to the usual device, version, time and sign parameters; teacherId is
     * not part of the signed text.
     */
    @Override
    public Observable<HostSignBean> followCustomer(String teacherId){
        String deviceIdStr = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String versionStr = AppUtils.getAppVersionName();
        String timeStr = NetAutoUtil.getTimestamp();
        String sign = AESCipher.encryptData("apptype=android&did=" + deviceIdStr + "&time=" + timeStr + "&version=" + versionStr, "YOUR_AES_KEY");

        return mRepositoryManager.obtainRetrofitService(ChoiceTeacherService.class)
                .followCustomer(teacherId,deviceIdStr,"android",versionStr,timeStr,sign);
    }
}
