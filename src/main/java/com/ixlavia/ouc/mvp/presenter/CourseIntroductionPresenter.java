/*
 * Loads the course introduction page with two network calls run one after the other. The course
 * information is fetched first, then the teacher list, which is started from the first call's
 * callbacks whether that call succeeded or failed. Both calls run on the io scheduler, retry
 * through RetryWithDelay and deliver on the main thread. Both are bound to the view so they end
 * with its lifecycle. The loading indicator belongs to the first call, and the end of the second
 * call switches the view to its content.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseIntroductionContract;
import com.ixlavia.ouc.mvp.model.bean.CourseInformationBean;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherInfoBean;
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
 * 课程简介: the course's description and assessment notes, then its teachers.
 */
@FragmentScope
public class CourseIntroductionPresenter extends BasePresenter<CourseIntroductionContract.Model, CourseIntroductionContract.View> {
    /**
     * These four fields are set by field injection after the constructor returns, so none of them
     * may be used inside the constructor.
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
    public CourseIntroductionPresenter(CourseIntroductionContract.Model model, CourseIntroductionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base class's teardown, so the presenter no longer
     * holds the application or the managers.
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
     * 课程简介 and then 教师信息; the page content shows once both answers are in.
     */
    public void getCourseInformation(String studentId, String courseId) {
        // doOnSubscribe sits after retryWhen, so showLoading fires once even when the request is
        // resubscribed. The second subscribeOn runs that callback on the main thread, while the
        // first keeps the request itself on io. For example, with RetryWithDelay(3, 2), three
        // failed tries followed by a good fourth still give the view one showLoading and one
        // hideLoading.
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
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mRootView.addData(bean.getData());
                        }
                        // This runs after addData, so the information is already in the view
                        // before the teachers arrive. A failed or empty answer still moves on to
                        // the teachers. The teacher request is started only from this onNext or
                        // from onError.
                        getCourseTeacherInfo(studentId, courseId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler reports the error first. The teacher request then still
                        // runs, so the page reaches showContent even when the course information
                        // could not be loaded.
                        super.onError(t);
                        getCourseTeacherInfo(studentId, courseId);
                    }
                });
    }

    private void getCourseTeacherInfo(String studentId, String courseId) {
        mModel.getCourseTeacherInfo(studentId, courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showContent())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<CourseTeacherInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<CourseTeacherInfoBean> bean) {
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mRootView.addCourseTeacherInfo(bean.getData());
                        }
                    }
                });
    }
}
