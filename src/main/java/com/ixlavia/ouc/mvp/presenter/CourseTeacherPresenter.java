/*
 * Loads one tutor's details for an activity-scoped screen through a single request,
 * getTeacherInfo. The request runs on the io scheduler with RetryWithDelay, shows loading once on
 * subscribe, hides it in doFinally, and delivers on the main thread until the view's lifecycle
 * ends. On a good answer the teacher data reaches teacherInfoDone. A failed answer or a transport
 * error puts the view into its error state.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseTeacherContract;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherBean;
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
 * 辅导老师信息: one teacher's profile and the courses the teacher tutors, found by the teacher's id
 * or phone number.
 */
@ActivityScope
public class CourseTeacherPresenter extends BasePresenter<CourseTeacherContract.Model, CourseTeacherContract.View> {
    /**
     * Set by field injection after the constructor returns. mErrorHandler backs the request's
     * subscriber.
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
    public CourseTeacherPresenter(CourseTeacherContract.Model model, CourseTeacherContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references after the base class's teardown.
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
     * A successful answer goes to the view (which shows the empty state for a teacher without
     * courses); anything else shows the empty state.
     */
    public void getTeacherInfo(String studentId, String teacherId, String teacherPhone) {
        // doOnSubscribe follows retryWhen, so showLoading runs once across up to four attempts.
        // The second subscribeOn moves that callback to the main thread, while the request itself
        // stays on io.
        mModel.teacherInfo(studentId, teacherId, teacherPhone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<CourseTeacherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<CourseTeacherBean> bean) {
                        // A successful answer without data is treated like a failure, so
                        // teacherInfoDone never receives null.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mRootView.teacherInfoDone(bean.getData());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the handler reports the throwable, the view shows the same error
                        // state as for a failed answer.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }
}
