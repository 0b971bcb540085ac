/*
 * Sends the account-cancellation request through the model and reports the outcome to the view,
 * falling back to the api_error text when no answer body arrives. A loading indicator is shown
 * while the request runs and hidden however it ends. The subscription is tied to the view's
 * lifecycle. The four injected fields are set after the constructor runs and are cleared again in
 * onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.CancelAccountContract;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for cancelling the account. Status 200 means the account is gone; the view then logs
 * out. Any other status shows the server's message.
 */
@ActivityScope
public class CancelAccountPresenter extends BasePresenter<CancelAccountContract.Model, CancelAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CancelAccountPresenter(CancelAccountContract.Model model, CancelAccountContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected fields; cancelAccount reads
     * mErrorHandler and mApplication, so it must not be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 注销账号
     */
    public void cancelAccount() {
        // The first subscribeOn puts the model call on the io scheduler, and the second makes
        // doOnSubscribe, and so showLoading, run on the main thread. RetryWithDelay(3, 2)
        // resubscribes up to three times, two seconds apart, before an error reaches the
        // subscriber. doFinally hides the loading on success, on error or on disposal by the
        // lifecycle binding.
        mModel.cancelAccount()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean bean) {
                        // A null body counts as a failed call and shows the generic api_error
                        // string, since there is no server message to show.
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                mRootView.cancelAccountDone();
                            } else {
                                mRootView.showMessage(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * Returning false keeps BasePresenter from registering this presenter with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
