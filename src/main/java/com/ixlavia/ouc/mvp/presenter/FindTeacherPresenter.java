/*
 * Loads the head, tutorship and lecturing teachers of one student's course and gives them to the
 * view, or shows the view's error state instead. The model supplies the request for a student and
 * course pair, and the view shows loading, fills the page or shows the error. The error handler,
 * Application, image loader and app manager come in by injection after construction, and onDestroy
 * clears them. Each getCourseTeacherInfo call builds its own Rx chain, which is disposed when the
 * view's lifecycle ends.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.FindTeacherContract;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherInfoBean;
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
 * 找老师: the head, tutorship and lecturing teachers of a course, to contact them.
 */
@ActivityScope
public class FindTeacherPresenter extends BasePresenter<FindTeacherContract.Model, FindTeacherContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FindTeacherPresenter(FindTeacherContract.Model model, FindTeacherContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getCourseTeacherInfo builds its subscriber from mErrorHandler, so it must not run after
        // this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A successful answer with data fills the page; anything else shows the error view.
     */
    public void getCourseTeacherInfo(String studentId, String courseId) {
        // The request runs on io. The second subscribeOn keeps showLoading on the main thread, and
        // observeOn delivers results there. RetryWithDelay(3, 2) retries a failure up to three
        // times, two seconds apart, and doFinally hides the loader whichever way the chain ends.
        mModel.getCourseTeacherInfo(studentId, courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<CourseTeacherInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<CourseTeacherInfoBean> bean) {
                        // The checks run left to right, so a null bean stops before isSuccess is
                        // called. Example: isSuccess true with null data still gives
                        // getTeacherInfoError, so addCourseTeacherInfo never receives null.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mRootView.addCourseTeacherInfo(bean.getData());
                        } else {
                            mRootView.getTeacherInfoError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super lets RxErrorHandler handle the failure first, and then the view
                        // shows its error state; this happens only after all retries have failed.
                        super.onError(t);
                        mRootView.getTeacherInfoError();
                    }
                });
    }
}
