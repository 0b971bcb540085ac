/*
 * Sends note create and update requests to the model and hands the saved note back to the view.
 * Both public methods use the same RxJava chain. The model call runs on an IO thread with retries,
 * and the loading indicator appears at subscription and hides when the stream ends. Results reach
 * the view on the main thread, and the subscription is bound to the view's lifecycle. Each request
 * finishes in noteDone(), with the saved data on success and null otherwise.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyPublishNoteContract;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;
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
 * 笔记的新建与修改. 保存成功时把保存后的笔记交给界面, 失败时交 null.
 */
@ActivityScope
public class StudyPublishNotePresenter extends BasePresenter<StudyPublishNoteContract.Model, StudyPublishNoteContract.View> {
    /**
     * Set after construction by the members injector or the factory. onDestroy() puts all four
     * back to null.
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
    public StudyPublishNotePresenter(StudyPublishNoteContract.Model model, StudyPublishNoteContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base cleanup first, then drops the injected references. Nothing may read these
     * fields after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Passes the title, content and isCommunion flag to the model unchanged. The view receives the
     * outcome through noteDone().
     */
    public void addNote(String noteTitle, String noteContent, String isCommunion) {
        // retryWhen resubscribes to the model call up to 3 times, waiting 2 seconds each time, so
        // a persistent failure reaches onError only after about 6 seconds of waiting.
        // doOnSubscribe sits below retryWhen, so showLoading() fires once, not once per attempt.
        // The second subscribeOn moves that showLoading() call onto the main thread, while io()
        // still decides where the request runs. doFinally hides loading on success, error or
        // disposal.
        mModel.addNote(noteTitle, noteContent, isCommunion)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyNoteMapBean>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<StudyNoteMapBean> bean) {
                        // A null bean, a bean with success false, and a successful bean with null
                        // data all reach the view as null. The view cannot tell these cases apart.
                        mRootView.noteDone(bean != null && bean.isSuccess() ? bean.getData() : null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Lets the shared RxErrorHandler process the error before the view learns
                        // that the save failed. The error arrives here only after the retries are
                        // used up.
                        super.onError(t);
                        mRootView.noteDone(null);
                    }
                });
    }

    /**
     * Runs the same chain and result handling as addNote(). noteId selects the note to change.
     */
    public void updateNote(String noteId, String noteTitle, String noteContent, String isCommunion) {
        mModel.updateNote(noteId, noteTitle, noteContent, isCommunion)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyNoteMapBean>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<StudyNoteMapBean> bean) {
                        // Same mapping as in addNote(): anything other than a successful bean
                        // turns into noteDone(null).
                        mRootView.noteDone(bean != null && bean.isSuccess() ? bean.getData() : null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs first, and then the view gets null, exactly as in
                        // addNote().
                        super.onError(t);
                        mRootView.noteDone(null);
                    }
                });
    }

    /**
     * Opts out of the base presenter's event-bus handling.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
