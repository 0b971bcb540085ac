/*
 * Loads a questionnaire result for an activity and task and gives it to the view; failures go to
 * the injected error handler. getQuestionNairesResult runs the model's request on an io thread,
 * shows and hides loading on the main thread, and ends in either resultDone with the payload or
 * showError. It reads mErrorHandler when it builds its subscriber, so it must be called before
 * onDestroy clears that field.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesResultBean;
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
 * 问卷结果.
 */
@ActivityScope
public class StudyQuestionNairesResultPresenter extends BasePresenter<StudyQuestionNairesResultContract.Model, StudyQuestionNairesResultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyQuestionNairesResultPresenter(StudyQuestionNairesResultContract.Model model, StudyQuestionNairesResultContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter stops holding the application and
        // framework objects once it is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getQuestionNairesResult(String actId, String taskId) {
        // The first subscribeOn puts the network call on io. The second, placed after
        // doOnSubscribe, makes showLoading run on the main thread. retryWhen sits upstream of
        // doOnSubscribe, so up to 3 retries 2 seconds apart happen under a single showLoading.
        // doFinally hides loading on success, on error, or when the lifecycle binding disposes the
        // request.
        mModel.getQuestionNairesResult(actId, taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyQuestionNairesResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<StudyQuestionNairesResultBean> bean) {
                        // A response counts only if it is non-null, flagged successful and carries
                        // data. For example, a successful reply with null data still goes to
                        // showError.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mRootView.resultDone(bean.getData());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super passes the throwable to the injected RxErrorHandler before the
                        // view is told. Errors arrive here only after the retries are used up.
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
