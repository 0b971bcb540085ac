/*
 * Publishes the user's own analysis for a case, identified by activity, task, type and case, with
 * a reply title and content. releaseMyAnalyse sends these through the model on an io thread with
 * retries and a loading indicator. It then calls exactly one of releaseSuccess or releaseFail per
 * reply or final error. onDestroy clears the injected fields, and releaseMyAnalyse reads
 * mErrorHandler when it builds its subscriber.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyReleaseCaseAnalysisContract;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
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
 * 发布我的案例分析.
 */
@ActivityScope
public class StudyReleaseCaseAnalysisPresenter extends BasePresenter<StudyReleaseCaseAnalysisContract.Model, StudyReleaseCaseAnalysisContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyReleaseCaseAnalysisPresenter(StudyReleaseCaseAnalysisContract.Model model, StudyReleaseCaseAnalysisContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter drops the application and framework
        // objects it was given.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void releaseMyAnalyse(String actId, String taskId, String actType, String caseId, String replyTitle, String replyContent) {
        // The six arguments are passed to the model unchanged. The second subscribeOn makes
        // showLoading run on the main thread. If a send fails, retryWhen resubscribes up to 3
        // times 2 seconds apart, and each retry submits the same title and content again.
        mModel.releaseMyAnalyse(actId, taskId, actType, caseId, replyTitle, replyContent)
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
                        // Any non-null reply flagged successful counts as published; the payload
                        // is not read.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.releaseSuccess();
                        } else {
                            // Covers a null reply and a reply flagged unsuccessful alike, so the
                            // view cannot tell which one happened.
                            mRootView.releaseFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler sees the throwable first, then the view gets the same
                        // releaseFail as for a rejected reply.
                        super.onError(t);
                        mRootView.releaseFail();
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
