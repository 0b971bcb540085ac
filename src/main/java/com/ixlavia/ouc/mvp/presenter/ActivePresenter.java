/*
 * Loads the activities of one date, one page at a time, for a fragment's list, and tells the view
 * whether to show the list or the error view. The request runs on an io thread with up to three
 * retries, shows loading on the main thread from subscription until it ends, and is tied to the
 * view's lifecycle. Injected fields are set after construction and released in onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.ouc.mvp.contract.ActiveContract;
import com.ixlavia.ouc.mvp.model.bean.ActiveBean;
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
 * 某一天的活动列表
 */
@FragmentScope
public class ActivePresenter extends BasePresenter<ActiveContract.Model, ActiveContract.View> {
    /**
     * Package-private so the members injector in this package can set it; the same holds for the
     * other injected fields.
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
    public ActivePresenter(ActiveContract.Model model, ActiveContract.View rootView) {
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
     * 活动列表 of one date. Code 200 hands the list to activeListDone (the view shows an empty
     * list as empty); another code passes the server message and then showError.
     */
    public void activeList(String studentId, String date, int pageSize, int pageNumber) {
        // pageSize and pageNumber go to the model unchanged, so paging is left to the caller. The
        // second subscribeOn runs doOnSubscribe, and with it showLoading, on the main thread.
        mModel.activeList(studentId, date, pageSize, pageNumber)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ActiveBean>(mErrorHandler) {
                    @Override
                    public void onNext(ActiveBean bean) {
                        // Example: code 200 with an empty content list still goes to
                        // activeListDone. Any other code, or a null bean, reaches showError, and
                        // the server message is shown first only when it is not empty.
                        if (bean != null && bean.getCode() == 200) {
                            mRootView.activeListDone(bean.getContent());
                        } else {
                            if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                                mRootView.showMessage(bean.getMessage());
                            }
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler sees the failure first; the view then switches to its
                        // error state, the same as for a code other than 200.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * Returning false keeps this presenter off the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
