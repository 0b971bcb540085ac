/*
 * Asks the model for the student's enrolment state and, on a good answer, stores it in the
 * CourseManager singleton before passing it to the view. The request runs on an io thread with
 * RetryWithDelay, shows and hides loading on the main thread, and is disposed with the view's
 * lifecycle. Transport errors go to RxErrorHandler through ErrorHandleSubscriber. The injected
 * fields are filled after construction and cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.CourseManager;
import com.ixlavia.ouc.mvp.contract.StudyShowControlContract;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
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
 * 学习展示状态控制: asks the server for the student's enrolment state and hands it to the view,
 * which picks the page to show.
 */
@FragmentScope
public class StudyShowControlPresenter extends BasePresenter<StudyShowControlContract.Model, StudyShowControlContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyShowControlPresenter(StudyShowControlContract.Model model, StudyShowControlContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // infoStatus reads mApplication when the answer is null and passes mErrorHandler to its
        // subscriber, so infoStatus must not be called after these fields are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 学籍状态. Only code 200 with data reaches the view's infoStatus (it has no error callback);
     * any other answer shows the server message.
     */
    public void infoStatus(String studentId) {
        // The first subscribeOn(io) decides where the request runs, and the later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // RetryWithDelay(3, 2) allows up to three retries two seconds apart before the failure
        // reaches RxErrorHandler.
        mModel.getCheckState(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckStateGsonBean>(mErrorHandler) {
                    @Override
                    public void onNext(CheckStateGsonBean bean) {
                        if (bean != null) {
                            // Both conditions must hold. Code 200 with null data, or any other
                            // code such as 500, takes the message path and leaves both the view
                            // state and CourseManager unchanged.
                            if (bean.getCode() == 200 && bean.getData() != null) {
                                // Cached first: the view's fee checks (isPay, isPayOverDue) read it.
                                CourseManager.getInstance().setCourseState(bean.getData());
                                mRootView.infoStatus(bean.getData());
                            } else {
                                mRootView.showMessage(bean.getMessage());
                            }
                        } else {
                            // A null answer carries no server message, so a string resource is
                            // shown instead. Transport failures never reach onNext and are left to
                            // RxErrorHandler.
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }
}
