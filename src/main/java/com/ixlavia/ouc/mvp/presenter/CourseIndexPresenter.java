/*
 * Loads one course's study statistics for a student and fills the course home header with them.
 * getCourseStudyStatus retries the request under the loading dialog. A usable answer goes to
 * addCourseStudyStatus and every other outcome goes to showError. The injected fields used by the
 * callbacks are cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.CourseIndexContract;
import com.ixlavia.ouc.mvp.model.bean.CourseStudyStatisBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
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
 * 课程首页: the course's study statistics for the header.
 */
@ActivityScope
public class CourseIndexPresenter extends BasePresenter<CourseIndexContract.Model, CourseIndexContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber, which reports failed requests through it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Supplies the fallback R.string.api_error text when the answer is null.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CourseIndexPresenter(CourseIndexContract.Model model, CourseIndexContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base teardown.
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
     * 完成情况统计. A successful answer with data fills the header; anything else shows the retry
     * view.
     */
    public void getCourseStudyStatus(String studentId, String courseId) {
        // Retries three times, two seconds apart. The later subscribeOn puts showLoading on the
        // main thread, while the request itself subscribes on io.
        mModel.getCourseStudyStatus(studentId, courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<CourseStudyStatisBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<CourseStudyStatisBean> bean) {
                        // Needs a non-null, successful answer with data; for example, a successful
                        // answer with null data still shows the retry view.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mRootView.addCourseStudyStatus(bean.getData());
                        } else {
                            // Uses the server's message when there is one, otherwise the generic
                            // API error string, and then shows the retry view.
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network failures show the retry view without a message of their own,
                        // since super already reports the error through the handler.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }
}
