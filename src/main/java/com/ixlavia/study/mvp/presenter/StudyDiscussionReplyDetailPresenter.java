/*
 * Posts a reply to one discussion comment for an activity-scoped view. releaseNoTitleComment()
 * sends the reply through the model on an IO thread with retries and shows loading on the main
 * thread. It ends with onReleaseSuccess or onReleaseFailure. The injected fields are set after
 * construction and cleared in onDestroy, so a reply should only be sent between those two points.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyDiscussionReplyDetailContract;
import com.ixlavia.study.mvp.model.bean.StudyAddDiscussionReplyBean;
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
 * 回复一条讨论评论 (无标题).
 */
@ActivityScope
public class StudyDiscussionReplyDetailPresenter extends BasePresenter<StudyDiscussionReplyDetailContract.Model, StudyDiscussionReplyDetailContract.View> {
    /**
     * Given to the subscriber in releaseNoTitleComment(), so a failure reaches it before
     * onReleaseFailure.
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
    public StudyDiscussionReplyDetailPresenter(StudyDiscussionReplyDetailContract.Model model, StudyDiscussionReplyDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once cleared, a later releaseNoTitleComment() call would hand a null handler to its
        // subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 回复 forumReplyId 这条评论. 积分要求与被回复人由服务端按评论 id 得出, 不随回复上送.
     */
    public void releaseNoTitleComment(String actId, String taskId, String content, String forumReplyId, String mainCount, String layerCount, String myCount, String needCode, String needPoint, String userName, String replyCount) {
        // On error, retryWhen re-subscribes the model's request up to 3 times, 2 seconds apart;
        // sitting above doOnSubscribe, it leaves showLoading at one call. The later subscribeOn
        // runs that call on the main thread while the request stays on IO. doFinally hides loading
        // whether the post succeeds, fails for good or is disposed when the view's lifecycle ends.
        mModel.releaseNoTitleComment(actId, taskId, content, forumReplyId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyAddDiscussionReplyBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyAddDiscussionReplyBean bean) {
                        // A null reply or success false counts as a failed post, the same outcome
                        // the view gets for a network error.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.onReleaseSuccess();
                        } else {
                            mRootView.onReleaseFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached after the retries are exhausted; super passes the error to the
                        // shared handler before the view is told.
                        super.onError(t);
                        mRootView.onReleaseFailure();
                    }
                });
    }

    /**
     * Returning false means BasePresenter does not register this presenter on the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
