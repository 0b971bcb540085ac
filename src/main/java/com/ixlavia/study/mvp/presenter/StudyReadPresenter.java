/*
 * Fetches the reading material for an activity and task, and separately tells the server that
 * reading is finished. Both calls go through the model with the same threading, retry and loading
 * steps. getReadInfo passes the material to getReadInfoDone or shows a message, while
 * updateReadAct reports a plain boolean to updateReadDone. Neither call waits on the other. Both
 * read injected fields that onDestroy clears: mErrorHandler when the subscriber is built, and
 * mApplication for the fallback message.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyReadContract;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyReadBean;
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
 * 阅读活动: 阅读材料与阅读完成.
 */
@ActivityScope
public class StudyReadPresenter extends BasePresenter<StudyReadContract.Model, StudyReadContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyReadPresenter(StudyReadContract.Model model, StudyReadContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so no references to the application or framework objects
        // outlive the presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 阅读材料. 只有拿到材料时才交给界面, 否则提示.
     */
    public void getReadInfo(String actId, String taskId, String actType) {
        // io for the network call; the second subscribeOn makes showLoading run on the main
        // thread. Up to 3 retries 2 seconds apart happen under one loading indicator. doFinally
        // hides it on completion, error or lifecycle disposal.
        mModel.getReadInfo(actId, taskId, actType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyReadBean>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<StudyReadBean> bean) {
                        // Material is handed on only when the reply is non-null, flagged
                        // successful and has data.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mRootView.getReadInfoDone(bean.getData());
                        } else {
                            // Shows the server's message when it is present and non-empty,
                            // otherwise the api_error string. A null bean goes straight to that
                            // fallback. Transport errors never reach this branch: without an
                            // onError override they go only to the injected error handler, and no
                            // showMessage is called.
                            mRootView.showMessage(bean != null && !TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    public void updateReadAct(String actId, String taskId, String actType) {
        // Same pipeline as getReadInfo. A failed attempt makes retryWhen resubscribe, which sends
        // the same update again, up to 3 more times.
        mModel.updateReadAct(actId, taskId, actType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<Object> bean) {
                        // The reply becomes one boolean: true only for a non-null bean flagged
                        // successful. The payload itself is ignored.
                        mRootView.updateReadDone(bean != null && bean.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the retries are used up, the view still gets false. So a transport
                        // failure and an unsuccessful reply look the same to updateReadDone.
                        super.onError(t);
                        mRootView.updateReadDone(false);
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
