/*
 * Drives the phone verification screen with the same two calls as the change-phone presenter:
 * requesting an SMS code, then checking the membership flag, phone, new phone and code. Each call
 * sends the model's Observable to the IO scheduler, retries it up to 3 times 2 seconds apart, and
 * shows loading once on the main thread. Loading is hidden when the stream finishes, fails or is
 * disposed, and the stream is cut off with the view's lifecycle. Stream errors go to
 * mErrorHandler, while onNext turns the body's status into the view's success or failed callback.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.VerifyPhoneContract;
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
 * Presenter for the phone verification that a login must pass. Both calls succeed only on status 200.
 */
@ActivityScope
public class VerifyPhonePresenter extends BasePresenter<VerifyPhoneContract.Model, VerifyPhoneContract.View> {
    /**
     * Set after the constructor by field injection, so they are null while the constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VerifyPhonePresenter(VerifyPhoneContract.Model model, VerifyPhoneContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs after the base cleanup, then releases the four injected references; they read as
        // null afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取验证码
     */
    public void obtainPhoneCode(String mobile) {
        // The first subscribeOn puts the request on IO. retryWhen is placed above doOnSubscribe,
        // so showLoading runs once even when retries happen, and the later subscribeOn keeps that
        // call on the main thread.
        mModel.obtainPhoneCode(mobile)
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
                        // A null body shows the api_error string; for example, a body with status
                        // 403 calls obtainPhoneCodeFailed with its message.
                        if (bean != null) {
                            if (bean.getStatus() == 200) {
                                mRootView.obtainPhoneCodeSuccess();
                            } else {
                                mRootView.obtainPhoneCodeFailed(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 卡号、手机号验证. The arguments go to the model in the order the screen gives them.
     */
    public void memberPhoneCheck(boolean isMember, String phone, String newPhone, String code) {
        // Arguments are forwarded unchanged with no checks here, so empty values reach the model
        // as they are.
        mModel.memberPhoneCheck(isMember, phone, newPhone, code)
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
                        if (bean != null) {
                            // Success requires status exactly 200; everything else reports
                            // memberPhoneCheckFailed with the server message.
                            if (bean.getStatus() == 200) {
                                mRootView.memberPhoneCheckSuccess();
                            } else {
                                mRootView.memberPhoneCheckFailed(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
