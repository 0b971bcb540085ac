/*
 * Backs the fragment that lists a student's textbook orders and confirms receipt of a delivered
 * order. Both methods run a model request on an IO thread with retries, show and hide the loading
 * indicator on the main thread, and bind the stream to the view's lifecycle. Each method reports
 * through its own success and error callbacks, so a failed list load and a failed confirmation are
 * handled separately.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookOrderBean;
import com.ixlavia.learnservice.mvp.contract.LearnTextbookMyOrderContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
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
 * 购买教材 - 我的订单: 订单列表与确认收货.
 */
@FragmentScope
public class LearnTextbookMyOrderPresenter extends BasePresenter<LearnTextbookMyOrderContract.Model, LearnTextbookMyOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LearnTextbookMyOrderPresenter(LearnTextbookMyOrderContract.Model model, LearnTextbookMyOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base class has torn down; both error paths read
        // mApplication, so no query should run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 我的订单. A successful answer hands its list to the view (which shows the empty page for none);
     * any other answer or a failed request shows the error page.
     */
    public void queryTextbookOrderList(String studentId) {
        // RetryWithDelay(3, 2) retries a failed request up to 3 times, 2 seconds apart, and only
        // then does onError below run. showLoading runs on the main thread because of the second
        // subscribeOn.
        mModel.queryTextbookOrderList(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBean<List<LearnTextbookOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBean<List<LearnTextbookOrderBean>> bean) {
                        if (bean != null && bean.isSuccess()) {
                            // getData() is passed on as is, so the view may receive null as well
                            // as an empty list and must handle both.
                            mRootView.addTextbookOrderList(bean.getData());
                        } else {
                            // A null answer gets the generic api_error text; otherwise the
                            // server's own message is shown.
                            mRootView.loadOrderListError(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler sees the failure first, then the view shows the same
                        // error state as for an unsuccessful answer, with the generic text.
                        super.onError(t);
                        mRootView.loadOrderListError(mApplication.getString(R.string.api_error));
                    }
                });
    }

    /**
     * 确认收货. Success reloads the list in the view; otherwise the view shows the message.
     */
    public void checkGetBook(String studentId, String distributeId) {
        // Confirming receipt is retried up to 3 times, 2 seconds apart, the same as the list
        // query.
        mModel.checkGetBook(studentId, distributeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBean>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBean bean) {
                        if (bean != null && bean.isSuccess()) {
                            mRootView.checkGetBookSuccess();
                        } else {
                            // Same fallback as the list query: the server message when an answer
                            // exists, otherwise api_error.
                            mRootView.checkGetBookError(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Network or parsing failures end here after the retries, so the view gets
                        // the generic text in place of a server message.
                        mRootView.checkGetBookError(mApplication.getString(R.string.api_error));
                    }
                });
    }
}
