/*
 * Handles the settings screen's update check: checkUpdate sends the app code and current version
 * to the model, shows loading during the request and turns the answer into one of three outcomes
 * on the main thread. The injected Application supplies the error text, so the stream relies on
 * mApplication, which onDestroy sets to null.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.SettingContract;
import com.ixlavia.ouc.mvp.model.bean.VersionBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.vector.update_app.UpdateAppBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the settings screen: the manual update check. A newer version (UPDATE "Yes") is
 * handed to the view as update_app's bean; otherwise the user is told the app is up to date.
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 检查更新
     */
    public void checkUpdate(String appCode, String version) {
        // The request runs on io while loading and results use the main thread, with up to three
        // retries two seconds apart. No onError is overridden, so a failed request goes only to
        // the RxErrorHandler and the view shows no message of its own.
        mModel.checkUpdate(appCode, version)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VersionBean>(mErrorHandler) {
                    @Override
                    public void onNext(VersionBean bean) {
                        // Three outcomes: a null bean shows the api_error text, an update value
                        // equal to "Yes" builds the update bean, and anything else counts as up to
                        // date.
                        if (bean == null) {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        } else if ("Yes".equals(bean.getUpdate())) {
                            // Each VersionBean value is copied unchanged: the url becomes the APK
                            // file address and isConstraint is passed on as the constraint flag.
                            UpdateAppBean updateAppBean = new UpdateAppBean()
                                    .setUpdate(bean.getUpdate())
                                    .setNewVersion(bean.getVersion())
                                    .setApkFileUrl(bean.getUrl())
                                    .setUpdateLog(bean.getUpdateLog())
                                    .setTargetSize(bean.getSize())
                                    .setConstraint(bean.isConstraint());
                            mRootView.checkUpdateSuccess(updateAppBean);
                        } else {
                            // The comparison is exact and case-sensitive, so "yes", "No" or a null
                            // update value all land here.
                            mRootView.showMessage("已是最新版本");
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
