/*
 * Drives a video activity screen through two model calls: fetching the video's information and
 * uploading watch-time progress. Both requests run on an IO thread with retries and show the
 * view's loading state around them. Results are delivered to the view on the main thread and
 * disposed with the view's lifecycle. The info call reports failures as a message. The upload call
 * turns every outcome into one boolean for the view. Dagger sets the four fields after
 * construction, and onDestroy clears them.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyVideoContract;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoParentInfoBean;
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
 * 视频活动: 视频信息与上传观看时间.
 */
@ActivityScope
public class StudyVideoPresenter extends BasePresenter<StudyVideoContract.Model, StudyVideoContract.View> {
    /**
     * Field-injected; both requests hand it to ErrorHandleSubscriber, so it must be set before
     * either request runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Field-injected; used to load the fallback error string, so getVideoInfo needs it set.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyVideoPresenter(StudyVideoContract.Model model, StudyVideoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then the injected references are dropped. This keeps the
        // activity-scoped presenter from holding them after the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 视频信息. 失败时只提示, 播放器不设置.
     */
    public void getVideoInfo(String actId, String taskId, String actType) {
        // Runs the request on IO and resubscribes up to 3 times, 2 seconds apart, on error. The
        // second subscribeOn moves doOnSubscribe, and so showLoading, onto the main thread.
        // doFinally hides loading on completion, error or disposal, and the lifecycle binding
        // disposes the request with the view.
        mModel.getVideoInfo(actId, taskId, actType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyVideoParentInfoBean>>(mErrorHandler) {
                    // onError is not overridden, so a failure that survives the retries goes only
                    // to RxErrorHandler, and the view gets no extra call.
                    @Override
                    public void onNext(StudyHostBean<StudyVideoParentInfoBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            // The data is passed as received and may be null even when isSuccess
                            // is true.
                            mRootView.getVideoInfoDone(bean.getData());
                        } else {
                            // Uses the server's message when there is a body and its message is
                            // non-empty, and otherwise falls back to the api_error string. For
                            // example, a null bean or a message of "" both show the api_error
                            // text.
                            mRootView.showMessage(bean != null && !TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 上传观看时间; 成功与否交给界面 (失败时界面弹框重试).
     */
    public void upadteStudyVideoTime(String actId, String taskId, String needPoint, String curTime, String videoTime, String finishTime, String videoUserId, String totalTime) {
        // The seven string arguments are forwarded to the model in this exact order, with no
        // checks or conversion here. A retry resends the same values.
        mModel.upadteStudyVideoTime(actId, taskId, needPoint, curTime, videoTime, finishTime, videoUserId, totalTime)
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
                        // A null body and an unsuccessful response both become false, so the view
                        // deals with a single boolean.
                        mRootView.updateVideoDone(bean != null && bean.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super sends the throwable to RxErrorHandler first. The view then also
                        // gets false, so a transport failure after retries looks the same to it as
                        // a rejected upload.
                        super.onError(t);
                        mRootView.updateVideoDone(false);
                    }
                });
    }

    /**
     * false keeps BasePresenter from registering this presenter on the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
