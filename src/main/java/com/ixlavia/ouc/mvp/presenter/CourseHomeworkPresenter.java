/*
 * Loads a course's homework list and records when a student opens a task. getHomeworkList retries
 * under the loading dialog and passes the view the list together with whether the homework is
 * open. dynaMogoTodb is a single background call with no retry and no dialog, and it notifies the
 * view only when the server answers. The injected fields used by both are cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseHomeworkContract;
import com.ixlavia.ouc.mvp.model.bean.HomeworkGsonBean;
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
 * 形考作业: the course's homework list, and the record of a task being opened.
 */
@FragmentScope
public class CourseHomeworkPresenter extends BasePresenter<CourseHomeworkContract.Model, CourseHomeworkContract.View> {
    /**
     * Handed to both ErrorHandleSubscribers, so failures in either call are reported through it.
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
    public CourseHomeworkPresenter(CourseHomeworkContract.Model model, CourseHomeworkContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references once the base teardown is done.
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
     * 作业列表. openStatus "0" means the homework is not open yet (the view shows the unopened
     * page); a failed answer shows the empty view.
     */
    public void getHomeworkList(String studentId, String gradeId, String courseId, String kbDate) {
        // Retries three times, two seconds apart. showLoading runs on the main thread because of
        // the later subscribeOn, while the request subscribes on io.
        mModel.getHomeworkList(studentId, gradeId, courseId, kbDate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<HomeworkGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<HomeworkGsonBean> bean) {
                        // A null bean, an unsuccessful answer or missing data all fall to the
                        // empty view, with no message shown.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            HomeworkGsonBean data = bean.getData();
                            // The flag is true unless openStatus is exactly "0". For example, "0"
                            // gives false, and "1" or a null status gives true. The list is passed
                            // on as received and may be null or empty.
                            mRootView.addHomeworkData(data.getHomeworkList(), !"0".equals(data.getOpenStatus()));
                        } else {
                            mRootView.homeworkEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reported through the handler once the retries are exhausted, then the
                        // empty view is shown.
                        super.onError(t);
                        mRootView.homeworkEmptyView();
                    }
                });
    }

    /**
     * Records that the student opened a task; runs in the background without the loading dialog.
     */
    public void dynaMogoTodb(String termCourseId, String classId, String studentId, String taskId) {
        // There is no retryWhen, so a single failure ends the call and only the error handler sees
        // it.
        mModel.dynaMogoTodb(termCourseId, classId, studentId, taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        // The returned string is ignored, and any answer counts as done. On an
                        // error this is never called.
                        mRootView.dynaDone();
                    }
                });
    }
}
