/*
 * Fetches card bag data from CardbagService: coupons by user, device and type, card coupons, and a
 * subsidy list for one user. getCardCoupon and getSubsidyList each rebuild the same signed
 * parameters. These are a prefixed Android ID, the app version and a fresh timestamp, joined into
 * a query string and passed with a fixed key to AESCipher.encryptData. getCoupon forwards its
 * arguments without a sign, and Gson and Application are field-injected and cleared on destroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.contract.CardbagContract;
import com.ixlavia.ouc.mvp.model.api.service.CardbagService;
import com.ixlavia.ouc.mvp.model.bean.CouponGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.SubsidyBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CardbagModel extends BaseModel implements CardbagContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CardbagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CouponGsonBean> getCoupon(String mUserId,
                                                String mDeviceId,
                                                String mCouponType) {
        // Unlike the other two calls, the device id here comes from the caller, and no timestamp
        // or sign is added.
        return mRepositoryManager.obtainRetrofitService(CardbagService.class).getCoupon(mUserId, mDeviceId, mCouponType);
    }

    @Override
    public Observable<CouponGsonBean> getCardCoupon() {
        // The did sent separately is this same prefixed string, so it matches the one inside the
        // signed text.
        String androidID = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String appVersionName = AppUtils.getAppVersionName();
        // Read once so that the timestamp in the signed text and the one sent as an argument are
        // identical; two separate reads could differ.
        String currentTime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + androidID + "&time=" + currentTime + "&version="
                + appVersionName;
        // Only apptype, did, time and version are signed; the remaining arguments are sent outside
        // the sign.
        String mSign = AESCipher.encryptData(params, "PLACEHOLDER_KEY_");
        return mRepositoryManager.obtainRetrofitService(CardbagService.class)
                .getCardCoupon(androidID, "android", appVersionName, currentTime, mSign);
    }

    @Override
    public Observable<HostSignBean<List<SubsidyBean>>> getSubsidyList(String userId) {
        // These signing steps are an independent copy of the ones in getCardCoupon, so changing
        // the format in one method leaves the other as it was.
        String androidID = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String appVersionName = AppUtils.getAppVersionName();
        String currentTime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + androidID + "&time=" + currentTime + "&version="
                + appVersionName;
        String mSign = AESCipher.encryptData(params, "PLACEHOLDER_KEY_");
        // userId is sent to the service but is not part of the signed text.
        return mRepositoryManager.obtainRetrofitService(CardbagService.class)
                .getSubsidyList(userId, androidID, "android", appVersionName, currentTime, mSign);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; no method in this class reads these fields.
        this.mGson = null;
        this.mApplication = null;
    }
}
