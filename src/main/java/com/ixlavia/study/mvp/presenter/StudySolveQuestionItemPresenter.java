/*
 * Loads one kind of question list for a fragment and tells its view the outcome. getQuestionList
 * runs the model's request on an IO thread with retries. It wraps the request in the view's
 * loading state and delivers either the item list or an error signal on the main thread. Dagger
 * fills the four injected fields after construction, and onDestroy clears them.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudySolveQuestionItemContract;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionListBean;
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
 * 答疑问题列表 (已解答, 未解答, 我的答疑).
 */
@FragmentScope
public class StudySolveQuestionItemPresenter extends BasePresenter<StudySolveQuestionItemContract.Model, StudySolveQuestionItemContract.View> {
    /**
     * Set by field injection after construction; getQuestionList hands it to
     * ErrorHandleSubscriber, so injection must finish before that method is called.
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
    public StudySolveQuestionItemPresenter(StudySolveQuestionItemContract.Model model, StudySolveQuestionItemContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, drops the injected references so the fragment-scoped presenter
        // no longer holds them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * fType goes to the model unchanged; this method assigns it no meaning of its own.
     */
    public void getQuestionList(int fType) {
        // The request runs on the IO scheduler, and on error it is resubscribed up to 3 times, 2
        // seconds apart. The second subscribeOn makes the doOnSubscribe callback, and so
        // showLoading, run on the main thread. doFinally hides loading on success, error or
        // disposal, and the lifecycle binding disposes the request when the view's lifecycle ends.
        mModel.getQuestionList(fType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyQuestionListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<StudyQuestionListBean> bean) {
                        // A null body and a response whose isSuccess is false are both handled as
                        // a failure.
                        if (bean != null && bean.isSuccess()) {
                            // When the response has no data object, the view receives null rather
                            // than an empty list, so questionListDone has to accept null.
                            mRootView.questionListDone(bean.getData() != null ? bean.getData().getDataList() : null);
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs only after the retries are used up. super passes the throwable to
                        // the shared RxErrorHandler, and then the view switches to its error
                        // state.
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
