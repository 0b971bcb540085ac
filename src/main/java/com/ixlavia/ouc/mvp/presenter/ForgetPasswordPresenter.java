/*
 * Drives the password reset screen: sendVerifyCode has the model send a code to a phone, and
 * resetPassword submits the phone, the code and the new password twice. Each request subscribes on
 * an io thread, shows loading for its whole length and answers on the main thread with a success
 * callback, a failure callback with the server message, or the generic API error text for a null
 * answer. Stream errors go to the injected RxErrorHandler, not to those callbacks.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.ForgetPasswordContract;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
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
 * Presenter for resetting the password with an SMS code. Both calls succeed on code 200.
 */
@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both request methods pass mErrorHandler to their subscriber and read mApplication for
        // the error text, so neither should be started once these are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String phone) {
        // RetryWithDelay(3, 2) retries a failing request up to three more times, two seconds
        // apart, before the error reaches the subscriber. The later subscribeOn(mainThread) makes
        // the doOnSubscribe showLoading run on the main thread while the request still subscribes
        // on io. doFinally hides the loading on completion, error or disposal, so each showLoading
        // is matched by a hideLoading.
        mModel.sendVerifyCode(phone)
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
                                mRootView.onSendVerifyCodeSuccess();
                            } else {
                                // The server's message is passed to the view unchanged.
                                mRootView.onSendVerifyFailure(bean.getMessage());
                            }
                        } else {
                            // A null bean reaches neither failure callback; the view only gets the
                            // generic API error string.
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 重置密码
     */
    public void resetPassword(String phone, String code, String password, String passwordAgain) {
        // Same chain as sendVerifyCode; both password fields are sent as given, and nothing here
        // checks that they match.
        mModel.resetPassword(phone, code, password, passwordAgain)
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
                                mRootView.onResetPasswordSuccess();
                            } else {
                                mRootView.onResetPasswordFailure(bean.getMessage());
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
