/*
 * Drives the teacher-choice screen: it loads the teachers' video cards, binds a chosen teacher and
 * follows the customer-service account. All three requests share one pattern: the model's call
 * runs on an IO thread with retries, and the view's loading state wraps it. The answer's isSuccess
 * flag then picks between a view callback and a message. The presenter never starts one step from
 * another, so the order of the two follow steps is up to the view.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.ChoiceTeacherContract;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 选择老师: the advisers' video cards, then following the chosen one in two steps (bind the
 * teacher, then follow as customer), each step reporting to the view only on success.
 */
@ActivityScope
public class ChoiceTeacherPresenter extends BasePresenter<ChoiceTeacherContract.Model, ChoiceTeacherContract.View> {
    /**
     * Filled by field injection after the constructor. mApplication supplies the fallback error
     * text used by every request below.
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
    public ChoiceTeacherPresenter(ChoiceTeacherContract.Model model, ChoiceTeacherContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class tears down. Each request below is bound to the view's
        // lifecycle, which disposes it with the view.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 老师列表.
     */
    public void getTeacherList() {
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, so the
        // subscriber sees an error only after all four attempts fail. The main-thread subscribeOn
        // below doOnSubscribe puts showLoading on the UI thread.
        mModel.getTeacherList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<List<TeacherVideoBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<List<TeacherVideoBean>> bean) {
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                // The data list is passed on as received, with no check for null
                                // or emptiness, so getTeacherIcon must handle both.
                                mRootView.getTeacherIcon(bean.getData());
                            } else {
                                mRootView.showMessage(bean.getMessage());
                            }
                        } else {
                            // A null answer has no message of its own, so the app's api_error
                            // string is shown instead.
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 绑定老师.
     */
    public void followTeacher(int teacherId, String uid, String teacherName, String userName, String eeNo, String avatar) {
        // The six arguments go to the model unchanged. Failed attempts are resubscribed, so the
        // bind request can reach the server more than once before an error shows.
        mModel.followTeacher(teacherId, uid, teacherName, userName, eeNo, avatar)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean bean) {
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                // Only a successful answer calls bindTeacherDone. An unsuccessful
                                // one shows the server message instead, and no completion callback
                                // fires.
                                mRootView.bindTeacherDone();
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
     * 关注客服 (完成选择).
     */
    public void followCustomer(String uid) {
        // The same chain as followTeacher, keyed only by the user's uid.
        mModel.followCustomer(uid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean bean) {
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                // followDone is the only completion signal. Unsuccessful and null
                                // answers end in showMessage, and transport errors go to the error
                                // handler once the retries are used up.
                                mRootView.followDone();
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
