/*
 * Loads a case-analysis activity by task, activity id and type, then passes the data to the view
 * or shows an error state. getCaseInfo runs the model request off the main thread, shows loading
 * while it is pending, and retries before failing. Injected fields are set after construction and
 * released in onDestroy.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyCaseAnalysisContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseAnalysisBean;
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
 * 案例分析活动: 案例与精华分析.
 */
@ActivityScope
public class StudyCaseAnalysisPresenter extends BasePresenter<StudyCaseAnalysisContract.Model, StudyCaseAnalysisContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyCaseAnalysisPresenter(StudyCaseAnalysisContract.Model model, StudyCaseAnalysisContract.View rootView) {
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

    public void getCaseInfo(String taskId, String actId, String actType) {
        // The threading matches StudyAddQuestionPresenter. The first subscribeOn moves the request
        // to an io thread, and the second makes showLoading run on the main thread. Up to 3
        // retries, 2 seconds apart, come before any error, and doFinally hides loading whatever
        // the outcome.
        mModel.getCaseInfo(taskId, actId, actType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyCaseAnalysisBean>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<StudyCaseAnalysisBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            // getData is passed through without a check, so a successful reply
                            // with no data reaches the view as null.
                            mRootView.caseInfoDone(bean.getData());
                        } else {
                            // Unlike the question presenter, an unsuccessful reply shows no
                            // message here; the view only gets showError.
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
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
