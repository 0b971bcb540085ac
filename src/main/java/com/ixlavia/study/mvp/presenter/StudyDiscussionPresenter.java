/*
 * Loads discussion topics for an activity-scoped view. getDiscussion() sends taskId, actId and
 * actType to the model and runs the request off the main thread with retries. It shows loading on
 * the main thread and ends in discussionDone or showError. The injected fields are set after
 * construction and cleared in onDestroy, which closes the window in which getDiscussion() can run.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyDiscussionContract;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionBean;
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
 * 讨论话题. 接口成功时把话题交给界面 (没有话题时界面显示空页面), 失败或出错时显示错误页.
 */
@ActivityScope
public class StudyDiscussionPresenter extends BasePresenter<StudyDiscussionContract.Model, StudyDiscussionContract.View> {
    /**
     * Shared by every subscriber that getDiscussion() creates; errors pass through it before the
     * view is told.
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
    public StudyDiscussionPresenter(StudyDiscussionContract.Model model, StudyDiscussionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a getDiscussion() call would give its subscriber a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The three ids reach the model unchanged; nothing here checks them for null or empty.
     */
    public void getDiscussion(String taskId, String actId, String actType) {
        // retryWhen is upstream of doOnSubscribe, so repeated attempts (up to 3, 2 seconds apart)
        // re-subscribe only the request without calling showLoading again. The second subscribeOn
        // moves subscription to the main thread so showLoading touches the view there. doFinally
        // hides loading after success, after the last error and on lifecycle disposal.
        mModel.getDiscussion(taskId, actId, actType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyDiscussionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<StudyDiscussionBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            // getData() goes to the view as is; unlike the case-student list, no
                            // empty bean is substituted for null.
                            mRootView.discussionDone(bean.getData());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs only once the retries are exhausted; super hands the error to the
                        // shared handler before showError.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * false keeps BasePresenter from registering this presenter with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
