/*
 * Loads the logistics details of one textbook order and hands them to the view. queryLogistics
 * wraps the model's request in an RxJava chain that runs the call on an IO thread with retries and
 * shows and hides the loading indicator on the main thread. It checks the answer before the view
 * sees it. The injected collaborators are filled after construction and cleared in onDestroy.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnLogisticsBean;
import com.ixlavia.learnservice.mvp.contract.LearnOrderLogisticsContract;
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
 * 教材订单 - 物流信息.
 */
@ActivityScope
public class LearnOrderLogisticsPresenter extends BasePresenter<LearnOrderLogisticsContract.Model, LearnOrderLogisticsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LearnOrderLogisticsPresenter(LearnOrderLogisticsContract.Model model, LearnOrderLogisticsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base class has torn down, so a presenter still
        // referenced elsewhere holds none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 物流. A successful answer with data reaches showLogistics; anything else shows the error
     * page (with its retry).
     */
    public void queryLogistics(String studentId, String distributeId) {
        // The first subscribeOn puts the request on an IO thread; the later
        // subscribeOn(mainThread) only governs the doOnSubscribe above it, so showLoading runs on
        // the main thread. RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds apart.
        // doFinally hides the indicator whether the stream completes, fails or is disposed by the
        // lifecycle binding.
        mModel.queryLogistics(studentId, distributeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBean<LearnLogisticsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBean<LearnLogisticsBean> bean) {
                        // All three checks must pass: a null body, a failure flag, or success
                        // without data all lead to the error page.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mRootView.showLogistics(bean.getData());
                        } else {
                            if (bean != null) {
                                mRootView.showMessage(bean.getMessage());
                            }
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler sees the failure first, then the view shows its error
                        // page; this runs only after the retries are used up.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }
}
