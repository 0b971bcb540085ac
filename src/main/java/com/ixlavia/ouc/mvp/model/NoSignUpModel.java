/*
 * Supplies the network requests for a fragment-scoped screen. Each of the three request methods
 * builds the same signature fields from device and app data. It then passes them, with the
 * caller's arguments, to the Retrofit service that the repository manager returns. The timestamp
 * and sign are computed when a method is called, not when its Observable is subscribed. onDestroy
 * clears the injected Gson and Application, so no code should read them after teardown.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.contract.NoSignUpContract;
import com.ixlavia.ouc.mvp.model.api.service.NoSignUpService;
import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.ChoiceCourseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherInfoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fragment scope means injections within one fragment component share a single instance of this
 * model.
 */
@FragmentScope
public class NoSignUpModel extends BaseModel implements NoSignUpContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NoSignUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostSignBean<ChoiceCourseBean>> followCourse(String web_url) {
        // The did value is the APP_GSIGN constant joined directly to this device's Android ID,
        // with no separator between them.
        String gsign = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String appVersion = AppUtils.getAppVersionName();
        String timestamp = NetAutoUtil.getTimestamp();
        // Keys appear in alphabetical order. Every value in this text is also sent as its own
        // parameter below, so a change to one must be mirrored in the other.
        String text = "apptype=android&did=" + gsign + "&time=" + timestamp + "&version=" + appVersion;
        // AES-encrypts the text with a fixed key string, and the result becomes the sign
        // parameter.
        String sign = AESCipher.encryptData(text, "YOUR_AES_KEY_16B");
        // The argument order must match NoSignUpService.followCourse: url, did, app type, version,
        // time, sign.
        return mRepositoryManager.obtainRetrofitService(NoSignUpService.class).followCourse(web_url, gsign, "android",
                appVersion, timestamp, sign);
    }

    @Override
    public Observable<HostSignBean<TeacherInfoBean>> getTeacherInfo(String web_url) {
        String gsign = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String appVersion = AppUtils.getAppVersionName();
        String timestamp = NetAutoUtil.getTimestamp();
        String text = "apptype=android&did=" + gsign + "&time=" + timestamp + "&version=" + appVersion;
        String sign = AESCipher.encryptData(text, "YOUR_AES_KEY_16B");
        return mRepositoryManager.obtainRetrofitService(NoSignUpService.class).getTeacherInfo(web_url, gsign, "android",
                appVersion, timestamp, sign);
    }

    @Override
    public Observable<HostSignBean<CheckGiftBean>> checkGift(String begin, String end, String web_url) {
        String gsign = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String appVersion = AppUtils.getAppVersionName();
        String timestamp = NetAutoUtil.getTimestamp();
        String text = "apptype=android&did=" + gsign + "&time=" + timestamp + "&version=" + appVersion;
        String sign = AESCipher.encryptData(text, "YOUR_AES_KEY_16B");
        // begin and end go ahead of the url here, unlike the other two calls, which start with the
        // url.
        return mRepositoryManager.obtainRetrofitService(NoSignUpService.class).checkGift(begin, end, web_url, gsign, "android",
                appVersion, timestamp, sign);
    }

    @Override
    public void onDestroy() {
        // Runs when the owning view is torn down. Clearing the fields lets the Gson and
        // Application references be released with the fragment.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
