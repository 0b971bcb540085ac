/*
 * Loads a questionnaire and submits the answers, then reports each outcome to the view. Both
 * requests run through the same RxJava chain: the model call retries on an IO thread, loading is
 * shown when the chain subscribes and hidden when it ends, and results are delivered on the main
 * thread while the subscription is bound to the view's lifecycle. Submission first turns the
 * answered topics into one JSON object keyed by question id.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesContract;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 问卷: 题目与提交.
 */
@ActivityScope
public class StudyQuestionNairesPresenter extends BasePresenter<StudyQuestionNairesContract.Model, StudyQuestionNairesContract.View> {
    /**
     * Injected after construction and nulled in onDestroy(). mApplication supplies the fallback
     * error text in submitQuestionNaires().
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
    public StudyQuestionNairesPresenter(StudyQuestionNairesContract.Model model, StudyQuestionNairesContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first, then the injected references are dropped. They must not be read
     * afterwards.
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
     * The three ids are passed to the model unchanged. The view receives the loaded questionnaire
     * through questionNairesDone().
     */
    public void getQuestionNaires(String actId, String taskId, String actType) {
        // Up to 3 retries with a 2-second delay, re-running only the model call. showLoading()
        // runs once, on the main thread, because the second subscribeOn sits below doOnSubscribe.
        // doFinally hides loading on success, error or disposal.
        mModel.getQuestionNaires(actId, taskId, actType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyQuestionNairesBean>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<StudyQuestionNairesBean> bean) {
                        // Only a non-null, successful bean reaches the view. The data is passed on
                        // even when it is null.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.questionNairesDone(bean.getData());
                        } else {
                            // Matches the onError path, so the view has one failure state.
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler sees the error before the view shows its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * 提交各题的答案, 上送 {题目 id: 答案} 的 JSON 文本. 未作答的题按空串上送.
     */
    public void submitQuestionNaires(String actId, String taskId, List<StudyQuestionNairesTopicBean> topics) {
        // LinkedHashMap keeps the keys in topic order. A repeated question id keeps its first
        // position but takes the later answer.
        Map<String, String> answers = new LinkedHashMap<>();
        // topics must not be null. An empty list produces "{}" and is still sent.
        for (StudyQuestionNairesTopicBean topic : topics) {
            // A null answer becomes "", so every topic appears in the JSON. For example, q1
            // answered "A" and q2 unanswered give {"q1":"A","q2":""}.
            answers.put(topic.getQUESTION_ID(), topic.getAnswer() == null ? "" : topic.getAnswer());
        }
        // The JSON is built once before subscription, so every retry sends the same text.
        mModel.submitQuestionNaires(actId, taskId, new Gson().toJson(answers))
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
                        // Only a non-null bean with success true counts as submitted.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.submitDone(true);
                        } else {
                            // Uses the server message when present. A null bean or a null or empty
                            // message falls back to the api_error string resource.
                            mRootView.showMessage(bean != null && !TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : mApplication.getString(R.string.api_error));
                            // Reported after the message, so the failure text is already shown
                            // when the view handles false.
                            mRootView.submitDone(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler handles the error, and no extra message is shown here.
                        // The view then gets false.
                        super.onError(t);
                        mRootView.submitDone(false);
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
