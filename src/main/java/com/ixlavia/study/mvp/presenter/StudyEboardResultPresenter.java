/*
 * Fetches the e-board result for an activity and hands it to the view, or tells the view to show
 * its error state. The request runs on an IO thread with up to 3 retries 2 seconds apart. Loading
 * is shown once on the main thread and hidden however the stream ends, the result arrives on the
 * main thread, and the subscription is disposed with the view's lifecycle. A stream error and a
 * response lacking success or data both end in showError(). onDestroy() clears the injected
 * collaborators after BasePresenter's cleanup.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyEboardResultContract;
import com.ixlavia.study.mvp.model.bean.StudyEboardResultBean;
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
 * 电子板块结果.
 */
@ActivityScope
public class StudyEboardResultPresenter extends BasePresenter<StudyEboardResultContract.Model, StudyEboardResultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyEboardResultPresenter(StudyEboardResultContract.Model model, StudyEboardResultContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after super.onDestroy() so the presenter no longer holds app-wide
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getBoardResult(String actId, String actType) {
        // Only the activity id and type are sent; retries resubscribe just this model call, so
        // loading is shown once per request.
        mModel.getBoardResult(actId, actType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyEboardResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<StudyEboardResultBean> bean) {
                        // The view gets data only when the bean is non-null, reports success and
                        // carries non-null data; a bean that reports success with null data still
                        // goes to showError().
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mRootView.getEboardResultDone(bean.getData());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler handles the error first; the view is then switched to its
                        // error state, the same as for a bad response.
                        super.onError(t);
                        mRootView.showError();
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
