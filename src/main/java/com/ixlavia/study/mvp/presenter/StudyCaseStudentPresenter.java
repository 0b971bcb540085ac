/*
 * Loads a student's case-analysis list. getCaseStudent() asks the model for the list, runs the
 * request off the main thread with retries, and turns loading on and off on the view. The request
 * then ends in caseStudentDone or showError. The injected fields are set after construction and
 * cleared in onDestroy, and requests belong between those two points.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyCaseStudentContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseStudentListBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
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
 * 学生的案例分析列表.
 */
@FragmentScope
public class StudyCaseStudentPresenter extends BasePresenter<StudyCaseStudentContract.Model, StudyCaseStudentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyCaseStudentPresenter(StudyCaseStudentContract.Model model, StudyCaseStudentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are cleared, a later getCaseStudent() call would hand its subscriber a null
        // handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 成功但没有数据时交给界面一个空列表, 界面显示空页面.
     */
    public void getCaseStudent(String taskId, String actId, String actType) {
        // retryWhen sits above doOnSubscribe, so each of up to 3 retries, 2 seconds apart,
        // re-subscribes only the request and showLoading fires once. The second subscribeOn runs
        // showLoading on the main thread while the request stays on IO. doFinally hides loading on
        // success, on the final error or when the lifecycle binding disposes the request.
        mModel.getCaseStudent(taskId, actId, actType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyCaseStudentListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<StudyCaseStudentListBean> bean) {
                        // A null reply or success false leads to the same error page as a network
                        // failure.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.caseStudentDone(bean.getData() != null ? bean.getData() : new StudyCaseStudentListBean());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached only after the retries run out; super reports the error to the
                        // shared handler before the view shows its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * Returning false keeps BasePresenter from registering this presenter on the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
