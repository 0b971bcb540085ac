/*
 * Fetches the address of the electives page for a sign value and passes it to the view, or tells
 * the view that the request failed. The model supplies the request, and the view shows loading,
 * the page address or an error page. Errors go to the injected RxErrorHandler before the view
 * hears of them. Each getUrl call builds one Rx chain, which ends with the view's lifecycle, and
 * onDestroy clears the injected fields.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.ElectiveContract;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.UserUrlBean;
import com.jess.arms.di.scope.FragmentScope;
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
 * 选学: the address of the electives page.
 */
@FragmentScope
public class ElectivePresenter extends BasePresenter<ElectiveContract.Model, ElectiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ElectivePresenter(ElectiveContract.Model model, ElectiveContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getUrl reads mErrorHandler when subscribing, so it must not run after these fields are
        // cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取页面地址. A successful answer hands its data to addUrl (which shows the empty page for
     * null data); any other answer or a failed request shows the error page.
     */
    public void getUrl(String gsign) {
        // The first subscribeOn puts the request on the io scheduler, the second puts showLoading
        // in doOnSubscribe on the main thread, and observeOn keeps the callbacks there.
        // RetryWithDelay(3, 2) gives up to three retries, two seconds apart.
        mModel.getUrl(gsign)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<UserUrlBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<UserUrlBean> bean) {
                        // Only isSuccess decides this; the null test comes first so isSuccess is
                        // never called on a null bean.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.addUrl(bean.getData());
                        } else {
                            mRootView.getUrlError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super passes the error to RxErrorHandler first, and then the view
                        // switches to its error page. With retries in place this runs only after
                        // the third retry also fails.
                        super.onError(t);
                        mRootView.getUrlError();
                    }
                });
    }
}
