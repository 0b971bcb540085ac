/*
 * Loads the discussion comment list and posts new top-level comments for a fragment, and reports
 * each result back through the contract's view. Both requests go through the same pipeline. The
 * model call runs on an IO thread and is retried on failure, loading is shown once on the main
 * thread, results arrive on the main thread, loading is hidden however the stream ends, and the
 * subscription is disposed with the view's lifecycle. The list endpoint returns raw JSON text,
 * which parse() turns into a StudyDiscussionReplyBean using the injected Gson. onDestroy() clears
 * the injected collaborators, which is why parse() checks that Gson is still there.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyContract;
import com.ixlavia.study.mvp.model.bean.StudyAddDiscussionReplyBean;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionReplyBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 讨论评论: 评论列表 (接口返回 JSON 文本, 在这里解析) 与发表主贴.
 * 回复, 我的回复, 我的评论三个 Tab 共用本 Presenter.
 */
@FragmentScope
public class StudyDiscussionReplyPresenter extends BasePresenter<StudyDiscussionReplyContract.Model, StudyDiscussionReplyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Used only by parse(); it is null once onDestroy() has run.
     */
    @Inject
    Gson mGson;

    /**
     * 每页条数. 评论列表不分页, 只取第一页.
     */
    private static final String PAGE_SIZE = "100";

    @Inject
    public StudyDiscussionReplyPresenter(StudyDiscussionReplyContract.Model model, StudyDiscussionReplyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy(), which drops the presenter's references
        // to app-wide objects; any code that runs later must cope with them being null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mGson = null;
    }

    /**
     * 取评论列表. userId 为空时取全部评论, 否则取与该学生有关的评论 (他的主贴和他回复过的主贴).
     * 接口失败, 出错或 JSON 无法解析时, 界面收到 null 并显示空页面.
     */
    public void getDiscussionReply(String taskId, String actId, String actType, String userId) {
        // retryWhen sits below doOnSubscribe, so a retry resubscribes only the model call:
        // showLoading runs once per request, not once per try, with up to 3 retries 2 seconds
        // apart. The second subscribeOn puts that showLoading call on the main thread, while the
        // first one keeps the request itself on IO.
        mModel.getDiscussionReply(actId, "1", PAGE_SIZE, userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String bean) {
                        // observeOn has already moved delivery to the main thread, so parse runs
                        // there too. A null from parse reaches the view exactly like a failed
                        // request does.
                        mRootView.discussionReplyDone(parse(bean));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets RxErrorHandler deal with the error first; the view
                        // then receives null, so it can show its empty page.
                        super.onError(t);
                        mRootView.discussionReplyDone(null);
                    }
                });
    }

    /**
     * 发表主贴 (带标题). 积分上限等要求由服务端按活动设置计算, 不随评论上送.
     * taskId 作为课程内容 id 上送, 为 null 时按空串.
     */
    public void releaseComment(String actId, String taskId, String actType, String commentTitle, String commentContent, String mainCount, String layerCount, String myCount, String myReplayCount, String needTypeCode, String needPoint) {
        // commentContent fills two argument positions, a null taskId or commentTitle becomes an
        // empty string, four trailing arguments are empty strings, and the user id comes from
        // StudyConstants.userId rather than from a parameter.
        mModel.releaseComment(actId, "", commentContent, taskId == null ? "" : taskId, commentTitle == null ? "" : commentTitle, commentContent, "", "", "", "", StudyConstants.userId)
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
                        // A response counts as success only when the bean is non-null and reports
                        // success; a null bean and a failure flag both go to onReleaseFailure.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.onReleaseSuccess();
                        } else {
                            mRootView.onReleaseFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After RxErrorHandler has handled the error, the view gets the same
                        // failure callback as for a rejected post.
                        super.onError(t);
                        mRootView.onReleaseFailure();
                    }
                });
    }

    /**
     * 评论列表的 JSON 文本与其他学习接口同形: {"code": 200, "message": "...", "data": {"dataList": [...]}}.
     * 失败或无法解析时为 null.
     */
    private StudyDiscussionReplyBean parse(String json) {
        // mGson is null after onDestroy(), so a response that arrives late yields null instead of
        // throwing a NullPointerException.
        if (json == null || mGson == null) {
            return null;
        }
        try {
            // The anonymous TypeToken subclass keeps the full generic type
            // StudyHostBean<StudyDiscussionReplyBean>, so Gson can build the nested data as that
            // bean rather than as a generic map.
            Type type = new TypeToken<StudyHostBean<StudyDiscussionReplyBean>>() {
            }.getType();
            StudyHostBean<StudyDiscussionReplyBean> host = mGson.fromJson(json, type);
            // A host that parses but does not report success gives null, even if it carries data.
            return host != null && host.isSuccess() ? host.getData() : null;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Returning false leaves this presenter out of event-bus registration by BasePresenter.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
