/*
 * Fetches introduction data for an activity, identified by actId, taskId and actType, and passes
 * it to a fragment's view. If the reply is unsuccessful or the request fails, it calls showError
 * instead. Injected dependencies are cleared in onDestroy. The request runs on io with retries,
 * shows and hides loading on the main thread, and is bound to the view's lifecycle.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyIntroductionContract;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyIntroductionBean;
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
 * 教学活动简介.
 */
@FragmentScope
public class StudyIntroductionPresenter extends BasePresenter<StudyIntroductionContract.Model, StudyIntroductionContract.View> {
    /**
     * Passed to ErrorHandleSubscriber; onError below still forwards to it through super.onError.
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
    public StudyIntroductionPresenter(StudyIntroductionContract.Model model, StudyIntroductionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getIntroduction(String actId, String taskId, String actType) {
        // The innermost subscribeOn runs the request on io. retryWhen allows 3 retries, 2 seconds
        // apart, and is placed above doOnSubscribe, so showLoading fires once, on the main thread
        // set by the outer subscribeOn. doFinally hides the loader on completion, error or
        // disposal.
        mModel.getIntroduction(actId, taskId, actType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyIntroductionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<StudyIntroductionBean> bean) {
                        // Success is judged by the bean and isSuccess alone, so getData() is
                        // forwarded even when it is null.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.introductionDone(bean.getData());
                        } else {
                            // No message is taken from the reply; the view alone decides what its
                            // error state shows.
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached after the retries are exhausted. super.onError lets the
                        // RxErrorHandler see the error before the view switches to its error
                        // state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * Returning false keeps BasePresenter from registering this presenter on the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
