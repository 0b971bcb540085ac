/*
 * Loads one course's information for a fragment and passes only its assessment notes to the view.
 * getCourseInformationBean runs the model request off the main thread with retries, shows loading
 * on subscription, hides it when the stream ends and binds the request to the view's lifecycle.
 * The subscriber then calls addData or showError. The four injected fields are set after
 * construction and cleared in onDestroy, so they are usable only in between.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseIntroReqContract;
import com.ixlavia.ouc.mvp.model.bean.CourseInformationBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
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
 * 考核要求: hands the assessment notes (KHSM) to the view.
 */
@FragmentScope
public class CourseIntroReqPresenter extends BasePresenter<CourseIntroReqContract.Model, CourseIntroReqContract.View> {
    /**
     * Given to each request's ErrorHandleSubscriber; it is injected after the constructor, so it
     * is null while the constructor runs.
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
    public CourseIntroReqPresenter(CourseIntroReqContract.Model model, CourseIntroReqContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; a request started after this point would pass a null
        // error handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A successful answer gives the notes (empty when the course has none); a failure shows
     * the retry view.
     */
    public void getCourseInformationBean(String studentId, String courseId) {
        // subscribeOn(Schedulers.io()) closest to the model call picks the thread for the request,
        // and the later subscribeOn(mainThread) puts doOnSubscribe, so showLoading, on the main
        // thread. RetryWithDelay(3, 2) allows three further attempts, two seconds apart; four
        // failures in a row reach onError after three two-second waits. doFinally hides the loader
        // on success, error or disposal.
        mModel.getCourseInformationBean(studentId, courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<CourseInformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<CourseInformationBean> bean) {
                        // A null body or isSuccess() false is treated as a failure; success with
                        // null data still goes to addData.
                        if (bean != null && bean.isSuccess()) {
                            // With getData() null the view receives addData(null); otherwise it
                            // receives the KHSM value, which may itself be null.
                            mRootView.addData(bean.getData() != null ? bean.getData().getKHSM() : null);
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable goes to the RxErrorHandler first, then the retry view is
                        // shown; this runs only once the retries are exhausted.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }
}
