/*
 * Holds the framework objects for the overdue-payment notice and releases them when the screen is
 * destroyed; it adds no requests or callbacks of its own beyond the inherited model/view pair.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.PayOverdueStatusContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 缴费过期: the notice needs no server call; its buttons open the payment and FAQ pages.
 */
@ActivityScope
public class PayOverdueStatusPresenter extends BasePresenter<PayOverdueStatusContract.Model, PayOverdueStatusContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PayOverdueStatusPresenter(PayOverdueStatusContract.Model model, PayOverdueStatusContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four injected references are dropped so the
        // presenter no longer holds the application or the handlers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
