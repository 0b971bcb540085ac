/*
 * Drives an e-board activity screen: it fetches board info, reports watched time and reports
 * learning progress. All three calls share one pipeline. The request runs on an IO thread with up
 * to 3 retries 2 seconds apart, loading is shown once on the main thread and hidden however the
 * stream ends, results arrive on the main thread, and the subscription is disposed with the view's
 * lifecycle. A board info failure surfaces as a message, while each of the two updates reports a
 * boolean outcome to the view. onDestroy() clears the injected collaborators after BasePresenter's
 * own cleanup.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyEboardContract;
import com.ixlavia.study.mvp.model.bean.StudyEboardBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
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
 * 电子板块活动: 板块信息, 上传观看时间, 上传学习进度.
 */
@ActivityScope
public class StudyEboardPresenter extends BasePresenter<StudyEboardContract.Model, StudyEboardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyEboardPresenter(StudyEboardContract.Model model, StudyEboardContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these fields after super.onDestroy() drops the presenter's hold on app-wide
        // objects; the message fallback in getEboardInfo reads mApplication, so it needs that
        // field still set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 板块信息. 只有拿到数据时才交给界面, 否则提示.
     */
    public void getEboardInfo(String actId, String taskId, String actType) {
        // The view receives data only when all three checks pass: the bean is non-null, it reports
        // success, and its data is non-null.
        mModel.getEboardInfo(actId, taskId, actType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyEboardBean>>(mErrorHandler) {
                    // There is no onError override here, so a stream error goes to RxErrorHandler
                    // alone and the view gets neither data nor a message from this method.
                    @Override
                    public void onNext(StudyHostBean<StudyEboardBean> bean) {
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mRootView.getEboardInfoDone(bean.getData());
                        } else {
                            // The server's own message is used when it is non-empty. A null bean,
                            // or a failed bean whose message is empty, shows the
                            // R.string.api_error text instead.
                            mRootView.showMessage(bean != null && !TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * Sends the watched time for one activity and task through the same retry and loading pipeline
     * as the other calls.
     */
    public void updateBoardTime(String actId, String taskId, String boardTime) {
        mModel.updateBoardTime(actId, taskId, boardTime)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<Object> bean) {
                        // true only for a non-null bean that reports success; a null bean or a
                        // failure flag both give false.
                        mRootView.updateEboardTimeDone(bean != null && bean.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A stream error reaches RxErrorHandler first and is then reported to the
                        // view as false, the same as a rejected update.
                        mRootView.updateEboardTimeDone(false);
                    }
                });
    }

    /**
     * progress 为视频与子活动合计的完成百分数, learningPoint 为子活动得分之和.
     */
    public void updateBoardProgress(String actId, String taskId, String progress, String proOver, String learningPoint, String point, String needPoint) {
        // All seven values are passed to the model in the order received, without any checks or
        // changes.
        mModel.updateBoardProgress(actId, taskId, progress, proOver, learningPoint, point, needPoint)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<Object> bean) {
                        // Uses the same rule as updateBoardTime, but reports through
                        // updateEboardDone, so the view can tell the two updates apart.
                        mRootView.updateEboardDone(bean != null && bean.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the handler has run, an error is reported as false, just like a
                        // failed response.
                        mRootView.updateEboardDone(false);
                    }
                });
    }

    /**
     * Returning false leaves this presenter out of event-bus registration by BasePresenter.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
