/*
 * Loads one student's school-roll record for a fragment and either hands the data to the view or
 * switches the page to its error state. getInfo runs the request on the io scheduler with up to
 * three retries two seconds apart. It shows loading on the main thread when it subscribes, hides
 * it in doFinally, and stops when the view's lifecycle ends. Its subscriber overrides onError as
 * well as onNext, so both a failed stream and a failed reply end in showError.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.RollContract;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.RollInfoDataBean;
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
 * 学籍信息: the student's school-roll record.
 */
@FragmentScope
public class RollPresenter extends BasePresenter<RollContract.Model, RollContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RollPresenter(RollContract.Model model, RollContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy, so the presenter keeps no hold on app-wide
        // objects afterward.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A successful answer with data fills the page; anything else shows the error view.
     */
    public void getInfo(String studentId) {
        // The first subscribeOn(io) decides where the request runs. The second one moves only
        // doOnSubscribe, so showLoading runs on the main thread once, even across retries.
        mModel.getInfo(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<RollInfoDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<RollInfoDataBean> bean) {
                        // A null reply, a false isSuccess or null data all lead to showError, so
                        // dataDone never receives null.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mRootView.dataDone(bean.getData());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the RxErrorHandler first, then
                        // showError replaces the page. The retries are used up by this point, so
                        // this runs only after the last attempt fails.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }
}
