/*
 * Fetches the list of study periods. getCoursePeriod() sends a parameterless request through the
 * model, retries it on failure and keeps a loading indicator up on the main thread while it runs.
 * It then hands the outcome to the view. The injected fields are set after construction and nulled
 * in onDestroy.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyCourseContract;
import com.ixlavia.study.mvp.model.bean.StudyCoursePeriodGsonBean;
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
 * 学习周期. 成功的返回交给 coursePeriodDone (周期列表, 可能为空), 失败的返回与网络错误都交给 showError.
 */
@FragmentScope
public class StudyCoursePresenter extends BasePresenter<StudyCourseContract.Model, StudyCourseContract.View> {
    /**
     * Given to each ErrorHandleSubscriber that getCoursePeriod() creates, so it sees errors before
     * showError is called.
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
    public StudyCoursePresenter(StudyCourseContract.Model model, StudyCourseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these lines, getCoursePeriod() would build its subscriber with a null handler, so
        // it must not be called once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取学习周期
     */
    public void getCoursePeriod() {
        // Because retryWhen comes before doOnSubscribe, a retry (up to 3, 2 seconds apart)
        // restarts only the source and showLoading runs once per call. The later subscribeOn puts
        // subscription, and so showLoading, on the main thread, while the first keeps the request
        // on IO. doFinally clears loading on every outcome, including lifecycle disposal.
        mModel.getCoursePeriod()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyCoursePeriodGsonBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyCoursePeriodGsonBean bean) {
                        if (bean != null && bean.isSuccess()) {
                            // getData() is passed through unchanged, so the view receives null if
                            // the reply has no data.
                            mRootView.coursePeriodDone(bean.getData());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only reached after the retries are exhausted; super reports the error to
                        // the shared handler first.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }
}
