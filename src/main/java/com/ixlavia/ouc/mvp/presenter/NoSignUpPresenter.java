/*
 * Drives the unregistered-student screen. Each public method sends one request through the model
 * and retries it, shows a loading indicator while it runs, and hands the answer to the view on the
 * main thread. All three requests share the same chain and the same three-way outcome: an accepted
 * answer goes to the view's matching Done method, a rejected one shows the server's message, and a
 * null body shows the generic api_error text. Network failures that remain after the retries go to
 * the injected RxErrorHandler instead.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.NoSignUpContract;
import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.ChoiceCourseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherInfoBean;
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
 * 未注册学员: the gift / teacher check, the trial course and its teacher. The view has one Done
 * method per request and no failure callback, so a failed answer shows the server message.
 */
@FragmentScope
public class NoSignUpPresenter extends BasePresenter<NoSignUpContract.Model, NoSignUpContract.View> {
    /**
     * These fields are set by field injection after the constructor returns, so they are null
     * inside the constructor and usable only once the factory has finished.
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
    public NoSignUpPresenter(NoSignUpContract.Model model, NoSignUpContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy so the presenter no longer holds the
        // application or the shared handlers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 领取红包 / 是否已选老师. The view reads the bean without a null check, so only a successful
     * answer with data reaches checkGiftDone.
     */
    public void checkGift(String uid, String phone, String name) {
        mModel.checkGift(uid, phone, name)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<CheckGiftBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<CheckGiftBean> bean) {
                        if (bean != null) {
                            if (bean.isSuccess() && bean.getData() != null) {
                                mRootView.checkGiftDone(bean.getData());
                            } else {
                                // This branch is reached both when the server reports failure and
                                // when it reports success without data; either way the server's
                                // message is shown.
                                mRootView.showMessage(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 选择课程: creates (or returns) the user's trial course.
     */
    public void followCourse(String uid) {
        mModel.followCourse(uid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<ChoiceCourseBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<ChoiceCourseBean> bean) {
                        if (bean != null) {
                            // Only isSuccess is checked here, so unlike checkGift, a successful
                            // answer with null data is still passed to choiceCourseDone.
                            if (bean.isSuccess()) {
                                mRootView.choiceCourseDone(bean.getData());
                            } else {
                                mRootView.showMessage(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 获取老师信息.
     */
    public void getTeacherInfo(String teacherId) {
        mModel.getTeacherInfo(teacherId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<TeacherInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<TeacherInfoBean> bean) {
                        if (bean != null) {
                            // The same rule as followCourse applies: getData() may be null when it
                            // reaches getTeacherInfoDone.
                            if (bean.isSuccess()) {
                                mRootView.getTeacherInfoDone(bean.getData());
                            } else {
                                mRootView.showMessage(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }
}
