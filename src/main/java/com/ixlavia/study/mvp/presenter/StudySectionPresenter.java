/*
 * Loads a chapter's content and its study progress by id, each through its own model call.
 * getSection shows loading, retries, and passes the first list item to getSectionDone, or calls
 * showError for an empty list, a null first item or a failed request. getProgress runs without a
 * loading indicator and calls getProgressDone only when a first item exists. The two requests are
 * independent and may finish in either order. Both read mErrorHandler when building their
 * subscribers, so they must be called before onDestroy clears it.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudySectionContract;
import com.ixlavia.study.mvp.model.bean.StudyProgressBean;
import com.ixlavia.study.mvp.model.bean.StudySectionBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 一章的内容与学习进度. 接口返回列表, 只把第一项交给页面; 空列表与网络错误交给 showError.
 */
@ActivityScope
public class StudySectionPresenter extends BasePresenter<StudySectionContract.Model, StudySectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudySectionPresenter(StudySectionContract.Model model, StudySectionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter no longer holds the injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 章节内容
     */
    public void getSection(String id) {
        // io for the request; the second subscribeOn makes showLoading run on the main thread. Up
        // to 3 retries 2 seconds apart happen under one indicator, and doFinally hides it on
        // completion, error or disposal.
        mModel.getSection(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<StudySectionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<StudySectionBean> list) {
                        // Only index 0 is used. For example, a list of three sections passes the
                        // first and drops the other two, while an empty list or [null] goes to
                        // showError.
                        if (list != null && list.size() > 0 && list.get(0) != null) {
                            mRootView.getSectionDone(list.get(0));
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler receives the throwable first; then the view gets the
                        // same showError as for an empty result.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * 章节学习进度. 没有进度时不回调页面.
     */
    public void getProgress(String id) {
        // Has no doOnSubscribe or doFinally, so it never shows or hides the loading indicator. If
        // it runs alongside getSection, it cannot hide that spinner early.
        mModel.getProgress(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<StudyProgressBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<StudyProgressBean> list) {
                        // An empty list, a null first item and a failure all end here with no view
                        // callback; only errors reach the injected handler. The view keeps what it
                        // showed before.
                        if (list != null && list.size() > 0 && list.get(0) != null) {
                            mRootView.getProgressDone(list.get(0));
                        }
                    }
                });
    }
}
