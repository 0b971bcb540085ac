/*
 * Runs the company-selection screen's single request: getData asks the model for the list, shows
 * loading while it runs and delivers the result or an error state to the view on the main thread.
 * The four injected fields are filled after construction and set to null in onDestroy, so getData
 * relies on being called between those two points.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.SelectCompanyContract;
import com.ixlavia.ouc.mvp.model.bean.CompanyBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.jess.arms.di.scope.ActivityScope;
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
 * 选择企业: loads the company list in one page. Code 200 hands the list to the view (which shows
 * the empty page for an empty one); any other answer or a failed request shows the error page.
 */
@ActivityScope
public class SelectCompanyPresenter extends BasePresenter<SelectCompanyContract.Model, SelectCompanyContract.View> {
    /**
     * The list query of the company site: module, action and how many entries one page holds.
     */
    private static final String MOD_COMPANY = "company";
    private static final String ACT_LIST = "list";
    /**
     * getData sends only this one query, so if the server caps a page at this count, companies
     * past the 100th never reach the view.
     */
    private static final int PAGE_COUNT = 100;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SelectCompanyPresenter(SelectCompanyContract.Model model, SelectCompanyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the injected references are dropped after it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getData() {
        // The first subscribeOn puts the request on the io scheduler; the later
        // subscribeOn(mainThread) only governs doOnSubscribe, so showLoading runs on the main
        // thread. RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart: a
        // request failing four times reaches onError after about six seconds of waiting, and
        // showLoading is not repeated per retry because doOnSubscribe sits below retryWhen.
        mModel.getCompanyList(MOD_COMPANY, ACT_LIST, PAGE_COUNT)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<List<CompanyBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<List<CompanyBean>> bean) {
                        // A null bean and one whose isSuccess is false both end at showError; an
                        // empty list still counts as success.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.onLoadSuccess(bean.getData());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler gets the throwable first; the null check stops
                        // showError when mRootView is no longer set.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showError();
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        // Tells the base presenter this object takes no event-bus messages.
        return false;
    }
}
