package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.FindContract;
import com.ixlavia.ouc.mvp.model.bean.DiscountLabelDataBean;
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
 * 首页发现tab: the page addresses (which page the tab loads depends on the user type, chosen by the
 * view) and the discount labels of a user who is not a student.
 */
@FragmentScope
public class FindPresenter extends BasePresenter<FindContract.Model, FindContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FindPresenter(FindContract.Model model, FindContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取发现页地址. A successful answer hands its data to addUrl (which shows the empty page for
     * null data); any other answer or a failed request shows the error page.
     */
    public void getUrl(String gsign) {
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
                        if (bean != null && bean.isSuccess()) {
                            mRootView.addUrl(bean.getData());
                        } else {
                            mRootView.getUrlError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getUrlError();
                    }
                });
    }

    /**
     * 优惠标签. Only a successful answer reaches the view, which decides from is_show whether the
     * discount dialog appears; a failure stays silent.
     */
    public void getDiscountLabel(String appCode, String types) {
        mModel.getDiscountLabel(appCode, types)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<DiscountLabelDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<DiscountLabelDataBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            mRootView.getDiscountLabelDone(bean.getData());
                        }
                    }
                });
    }
}
