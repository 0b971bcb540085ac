/*
 * Backs the textbook order confirmation screen: it loads the student's default delivery address
 * and submits the order. Both methods wrap a model request in one RxJava chain that runs the
 * request on an IO thread, shows and hides the loading indicator on the main thread, and binds to
 * the view's lifecycle. Each server answer becomes a single view call. The injected Application
 * supplies fallback error text when the answer is null.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.ixlavia.learnservice.mvp.contract.LearnTextBookFirmOrderContract;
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
 * 购买教材 - 确认订单: 收货地址与提交订单.
 */
@ActivityScope
public class LearnTextBookFirmOrderPresenter extends BasePresenter<LearnTextBookFirmOrderContract.Model, LearnTextBookFirmOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LearnTextBookFirmOrderPresenter(LearnTextBookFirmOrderContract.Model model, LearnTextBookFirmOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base class has torn down. Neither query should
        // start after this, since both read mErrorHandler and may read mApplication.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 收货地址. The view gets the default address, or null when the student has none.
     */
    public void queryDeliveryAddress(String studentId) {
        // RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds apart, before the failure
        // reaches the error handler. The second subscribeOn only puts showLoading on the main
        // thread.
        mModel.queryDeliveryAddress(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBean<LearnAddressBean>>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBean<LearnAddressBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            // A successful answer without data is not treated as an error: the
                            // view gets null, the same as for a student without a default address.
                            mRootView.showAddress(bean.getData() != null ? bean.getData().getDefaultAddress() : null);
                        } else {
                            // Request failures go only to the RxErrorHandler, since onError is not
                            // overridden; this branch covers answers that arrived but were not
                            // successful.
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 提交订单. Only a successful answer reaches submitOrderSuccess; otherwise the server message is
     * shown.
     */
    public void submitTextbookOrder(String studentId, String termId, String textbookIds, boolean isConfirm) {
        // There is no retryWhen here, so a failed submission reaches the error handler at once and
        // is not sent again automatically.
        mModel.submitTextbookOrder(studentId, termId, textbookIds, isConfirm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBean>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBean bean) {
                        if (bean != null && bean.isSuccess()) {
                            mRootView.submitOrderSuccess();
                        } else {
                            // A null answer falls back to the generic api_error string, so the
                            // user still sees a message.
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }
}
