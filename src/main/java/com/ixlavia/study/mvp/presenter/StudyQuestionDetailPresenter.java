/*
 * Loads the replies under a question and posts a new reply, then reports each outcome to the view.
 * Both methods run one RxJava chain: the model call retries on an IO thread, and loading shows
 * when the chain is subscribed and hides when it ends. Results are delivered on the main thread,
 * and the subscription follows the view's lifecycle. Listing failures go to showError(). Reply
 * failures show a message and then report false.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyQuestionDetailContract;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyBean;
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
 * 答疑详情: 回复列表与回复.
 */
@ActivityScope
public class StudyQuestionDetailPresenter extends BasePresenter<StudyQuestionDetailContract.Model, StudyQuestionDetailContract.View> {
    /**
     * Filled after construction by the injector or factory and cleared in onDestroy().
     * mApplication is read in replyQuestion() to look up the fallback error text.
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
    public StudyQuestionDetailPresenter(StudyQuestionDetailContract.Model model, StudyQuestionDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Cleans up the base presenter first and then nulls the injected fields. A reply result that
     * arrived after this would find mApplication null.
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
     * subjectId is passed straight to the model. On success the view gets the reply list through
     * getReplyDone().
     */
    public void getReplay(String subjectId) {
        // retryWhen retries the model call up to 3 times with a 2-second delay between attempts.
        // showLoading() sits below the retry and the second subscribeOn, so it runs once, on the
        // main thread. hideLoading() in doFinally runs on completion, error or disposal.
        mModel.getReplay(subjectId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<List<StudyQuestionReplyBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<List<StudyQuestionReplyBean>> bean) {
                        // A null bean or one with success false is treated like an error. The data
                        // list is passed on unchanged, even when it is null or empty.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.getReplyDone(bean.getData());
                        } else {
                            // Showing the error state on this branch and in onError gives the view
                            // one failure path for both cases.
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler handles the error first, and then the view switches to
                        // its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * content 已由界面 UTF-8 编码.
     */
    public void replyQuestion(String subjectId, String content, String parentId, String userId) {
        // Uses the same retrying chain as getReplay(). A retried attempt sends the same arguments
        // again.
        mModel.replyQuestion(subjectId, content, parentId, userId)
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
                        // Only a non-null bean with success true counts as a posted reply.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.replyQuestionDone(true);
                        } else {
                            // Prefers the server's message and falls back to the api_error string
                            // resource when the bean is null or its message is null or empty. For
                            // example, a bean with success false and message "" shows the
                            // api_error text.
                            mRootView.showMessage(bean != null && !TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : mApplication.getString(R.string.api_error));
                            // Sent after the message, so the view reports failure only once the
                            // text is already on screen.
                            mRootView.replyQuestionDone(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No message is shown here, because RxErrorHandler handles the error. The
                        // view then gets false.
                        super.onError(t);
                        mRootView.replyQuestionDone(false);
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
