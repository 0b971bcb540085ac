/*
 * Confirms a student's school roll through the model and reports the result to the view. confirm
 * runs the model's request on an IO thread with retries and shows the view's loading state around
 * it. It then turns the answer into confirmDone or a message. The framework fields it reads are
 * filled after construction and cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.CheckStateSuccessContract;
import com.ixlavia.ouc.mvp.model.bean.CheckConfirmBean;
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
 * 学籍审核通过: confirms the audited school roll.
 */
@ActivityScope
public class CheckStateSuccessPresenter extends BasePresenter<CheckStateSuccessContract.Model, CheckStateSuccessContract.View> {
    /**
     * Set by field injection after the constructor returns, so these are still null inside the
     * constructor.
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
    public CheckStateSuccessPresenter(CheckStateSuccessContract.Model model, CheckStateSuccessContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped once the base class has torn down. The lifecycle binding in confirm disposes a
        // pending request with the view, and onNext reads mApplication.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 确认学籍. Code 200 tells the view; any other code shows the server message.
     */
    public void confirm(String studentId) {
        // Up to three retries, two seconds apart, run before an error reaches the subscriber. The
        // second subscribeOn makes showLoading in doOnSubscribe run on the main thread, while the
        // request itself stays on IO. observeOn brings the answer back to the main thread, and
        // doFinally hides loading on success, error or disposal.
        mModel.confirm(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckConfirmBean>(mErrorHandler) {
                    @Override
                    public void onNext(CheckConfirmBean bean) {
                        if (bean != null && bean.getCode() == 200) {
                            mRootView.confirmDone();
                        } else {
                            // A null answer falls back to the app's api_error string. A non-null
                            // answer with, say, code 500 shows its own message.
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }
}
