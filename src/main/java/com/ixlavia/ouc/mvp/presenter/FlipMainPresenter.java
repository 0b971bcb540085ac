/*
 * Asks the server for the bottom menu and then hands control back. getFootMenu signs the device
 * id, app version and a timestamp with AESCipher, sends them with the user token through
 * LabelService from mRepositoryManager, and saves a successful answer in User.Instance() before
 * running the callback. The @Inject fields are cleared in onDestroy, so requests only work before
 * then.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.FlipMainContract;
import com.ixlavia.ouc.mvp.model.api.service.LabelService;
import com.ixlavia.ouc.mvp.model.bean.FootMenuBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 翻屏首页: loads the bottom menu (LabelService.getFootMenu) into User, whose isShowElective then
 * tells the page whether the 选学 tab is offered. FlipMainModel has no requests of its own, so the
 * menu is asked for through the repository manager.
 */
@FragmentScope
public class FlipMainPresenter extends BasePresenter<FlipMainContract.Model, FlipMainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public FlipMainPresenter(FlipMainContract.Model model, FlipMainContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mRepositoryManager = null;
    }

    /**
     * 底部导航栏: status 200 keeps the menu in User (an empty list when there is none); any other
     * answer or a failure leaves the menu as it was. Either way onMenu then runs on the main thread.
     */
    public void getFootMenu(Runnable onMenu) {
        // These values are read once into locals so the signed string and the request parameters
        // carry the same values; reading the time twice could make them differ.
        String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String versionName = AppUtils.getAppVersionName();
        String timestamp = NetAutoUtil.getTimestamp();
        // With did D, time T and version V this yields apptype=android&did=D&time=T&version=V;
        // apptype matches the literal android sent as the third request parameter.
        String signStr = "apptype=android&did=" + did + "&time=" + timestamp
                + "&version=" + versionName;
        String sign = AESCipher.encryptData(signStr, "<AES_KEY>");
        // The request subscribes on io, and RetryWithDelay(3, 2) resubscribes up to three more
        // times two seconds apart, so a request that keeps failing reaches onError after four
        // attempts and about six seconds of waiting. The chain is bound to the view's lifecycle,
        // so if the view disposes it first, neither onNext nor onError runs and onMenu is not
        // called.
        mRepositoryManager.obtainRetrofitService(LabelService.class)
                .getFootMenu(AppConstants.Label_CODE, did, "android", versionName, timestamp, AppConstants.APP_VERSION_TYPE, User.Instance().getAccessUserToken(), sign)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<List<FootMenuBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<List<FootMenuBean>> bean) {
                        if (bean != null && bean.isSuccess()) {
                            User.Instance().setFootMenuBeans(bean.getData());
                        }
                        // Sits outside the success check, so the page continues even when the
                        // answer is not a success; onMenu must not be null.
                        onMenu.run();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the failure to mErrorHandler before the page
                        // continues.
                        super.onError(t);
                        onMenu.run();
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
