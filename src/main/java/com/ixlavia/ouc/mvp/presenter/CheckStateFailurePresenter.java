/*
 * Asks the server through the model whether a student's rejected school-roll information may be
 * submitted again. On success it calls permissionSubmitAgain on the view; otherwise it shows a
 * message. Like its siblings, the request runs on the io scheduler, retries, shows loading around
 * the call and is bound to the view's lifecycle. The four injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.CheckStateFailureContract;
import com.ixlavia.ouc.mvp.model.bean.InfoSubmitAgainBean;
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
 * 学籍审核不通过: asks whether the school-roll information may be submitted again.
 */
@ActivityScope
public class CheckStateFailurePresenter extends BasePresenter<CheckStateFailureContract.Model, CheckStateFailureContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CheckStateFailurePresenter(CheckStateFailureContract.Model model, CheckStateFailureContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The injected fields are dropped after the base teardown; submitAgain reads mErrorHandler and
     * mApplication, so it must not be called afterwards.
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
     * 重新提交. Code 200 lets the view open the form again; any other code shows the server message.
     */
    public void submitAgain(String studentId) {
        // studentId goes straight to the model unchanged. The first subscribeOn covers the
        // request; the second moves showLoading to the main thread. Three retries, two seconds
        // apart, run before an error is reported.
        mModel.submitInfoAgain(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InfoSubmitAgainBean>(mErrorHandler) {
                    @Override
                    public void onNext(InfoSubmitAgainBean bean) {
                        // Success is read from getCode() compared with 200, not from an isSuccess
                        // flag as in the other presenters.
                        if (bean != null && bean.getCode() == 200) {
                            mRootView.permissionSubmitAgain();
                        } else {
                            // For a non-null body the server message is shown; a null body falls
                            // back to the api_error text.
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }
}
