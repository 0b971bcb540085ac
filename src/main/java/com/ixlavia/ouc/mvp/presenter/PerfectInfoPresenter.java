/*
 * Drives the profile-completion screen. uploadHead sends a local image file and hands back the
 * first returned string, and saveUserInfo sends a name and, on success, writes it into both cached
 * user records. Both requests use one pipeline shape: network work on the io scheduler, up to
 * three retries two seconds apart, a loading indicator shown at subscribe and hidden in doFinally,
 * and results delivered on the main thread and disposed with the view's lifecycle. Stream errors
 * go to the injected RxErrorHandler, and a null reply shows the generic api_error string.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.PerfectInfoContract;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for completing the profile after sign-up: avatar upload and name. Both succeed on code
 * 200; a saved name is kept in the stored user too.
 */
@ActivityScope
public class PerfectInfoPresenter extends BasePresenter<PerfectInfoContract.Model, PerfectInfoContract.View> {
    /**
     * Both subscribers pass this to ErrorHandleSubscriber, which routes any stream error to it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used only to resolve the api_error string when a reply is null.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PerfectInfoPresenter(PerfectInfoContract.Model model, PerfectInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy, so the presenter keeps no reference to app-wide
        // objects once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 上传头像: the server answers the avatar URL as the first item of the list.
     */
    public void uploadHead(String path, String uid) {
        // The subscribeOn(io) nearest the source decides where the upload runs. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe callback, so showLoading runs on
        // the main thread. retryWhen re-sends the upload up to three times, two seconds apart.
        // Because doOnSubscribe sits below retryWhen, a retry does not call showLoading again.
        mModel.uploadUserAvatar(new File(path), uid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<List<String>> bean) {
                        if (bean != null) {
                            // An empty list is treated as a failure, just like a false isSuccess,
                            // so get(0) can never throw. If the data holds two URLs, the view gets
                            // only the first one.
                            if (bean.isSuccess() && bean.getData() != null && !bean.getData().isEmpty()) {
                                mRootView.upHeadSuccess(bean.getData().get(0));
                            } else {
                                mRootView.upHeadFailed(bean.getMessage());
                            }
                        } else {
                            // A null reply carries no message, so the localized api_error text is
                            // shown instead.
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 保存姓名
     */
    public void saveUserInfo(String uid, String name) {
        // The name parameter is captured by the subscriber below, so the cached user is updated
        // with exactly the value that was sent.
        mModel.saveUserInfo(uid, name)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean bean) {
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                // When no user is logged in, local storage is left alone, but the
                                // view is still told the save succeeded.
                                if (!User.Instance().isUnLogin()) {
                                    // Both the info bean and the user bean hold the name, and each
                                    // is saved, so either read path sees the new value.
                                    User.Instance().getUserInfoBean().setName(name);
                                    User.Instance().getUserBean().setName(name);
                                    User.Instance().saveUserBean(User.Instance().getUserBean());
                                    User.Instance().saveUserInfoBean(User.Instance().getUserInfoBean());
                                }
                                mRootView.saveSuccess();
                            } else {
                                mRootView.saveFailed(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        // Returning false keeps this presenter off the event bus, so it receives no bus events.
        return false;
    }
}
