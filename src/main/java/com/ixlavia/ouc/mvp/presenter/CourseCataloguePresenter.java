/*
 * Loads one course's chapter catalogue for a student and sends it to the view. getCatalogInfo
 * retries the request under the loading dialog and maps the outcome onto one of three view states:
 * the chapters together with the course stage, the empty view, or the retry view. The injected
 * fields used by the callbacks are cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseCatalogueContract;
import com.ixlavia.ouc.mvp.model.bean.CourseCatalogueBean;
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
 * 课程目录: the chapters of a course and its stage (the ids the study module is opened with).
 */
@FragmentScope
public class CourseCataloguePresenter extends BasePresenter<CourseCatalogueContract.Model, CourseCatalogueContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber, so request failures are reported through it.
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
    public CourseCataloguePresenter(CourseCatalogueContract.Model model, CourseCatalogueContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 课程目录. A successful answer without chapters shows the empty view; a failure the retry view.
     */
    public void getCatalogInfo(String studentId, String courseId) {
        // Retries three times, two seconds apart. The second subscribeOn makes showLoading run on
        // the main thread, while the request still subscribes on io.
        mModel.getCatalogInfo(studentId, courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<CourseCatalogueBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<CourseCatalogueBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            CourseCatalogueBean data = bean.getData();
                            // Only a non-null, non-empty result list is shown. A successful answer
                            // with zero chapters goes to the empty view rather than the retry
                            // view.
                            if (data != null && data.getResultList() != null && !data.getResultList().isEmpty()) {
                                mRootView.addCatalogData(data.getResultList(), data.getCourseStage());
                            } else {
                                mRootView.catalogEmptyView();
                            }
                        } else {
                            // An unsuccessful or null answer is treated like a network failure, so
                            // the user gets the retry view.
                            mRootView.addError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the retries are used up, super reports the error through the
                        // handler and the retry view is shown.
                        super.onError(t);
                        mRootView.addError();
                    }
                });
    }
}
