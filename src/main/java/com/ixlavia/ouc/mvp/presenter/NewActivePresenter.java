/*
 * Loads the latest-activity list for a fragment-scoped screen. loadActive sends the given imId to
 * the model and shows loading while it waits. On the main thread it then either hands the content
 * to the view or shows any server message followed by the error state. onDestroy releases the
 * injected helpers.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.ouc.mvp.contract.NewActiveContract;
import com.ixlavia.ouc.mvp.model.bean.NewActiveBean;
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
 * 最新活动: the recent banner and the user's own tasks.
 */
@FragmentScope
public class NewActivePresenter extends BasePresenter<NewActiveContract.Model, NewActiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewActivePresenter(NewActiveContract.Model model, NewActiveContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so the presenter holds none of the helpers once it is
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取最新活动. Code 200 hands the content (null included, which the view shows as empty) to
     * loadActiveDone; any other code or a failed request shows the error state with its retry.
     */
    public void loadActive(String imId) {
        // The request runs on io and is retried up to 3 times, 2 seconds apart. showLoading runs
        // on the main thread because of the second subscribeOn, and results are observed there
        // too. doFinally hides the loading however the stream ends.
        mModel.activeNewList(imId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewActiveBean>(mErrorHandler) {
                    @Override
                    public void onNext(NewActiveBean bean) {
                        // A null answer falls into the error branch below.
                        if (bean != null && bean.getCode() == 200) {
                            mRootView.loadActiveDone(bean.getContent());
                        } else {
                            // TextUtils.isEmpty treats both null and "" as empty. For example,
                            // code 500 with message "busy" calls showMessage("busy") and then
                            // showError(), while an empty message goes straight to showError().
                            if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                                mRootView.showMessage(bean.getMessage());
                            }
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable is reported to RxErrorHandler before the view switches to
                        // its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
