/*
 * Sends a user's exam answers for a task and reports the outcome to the view. submitExam runs the
 * model's request and shows a loading state while it is pending. On a reply it either calls
 * submitDone or shows a message. The four injected fields are set after construction and cleared
 * in onDestroy. mApplication is read only to fetch the fallback error text.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyExamDoContract;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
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
 * 测验答题: 交卷或提交主观题自评
 */
@ActivityScope
public class StudyExamDoPresenter extends BasePresenter<StudyExamDoContract.Model, StudyExamDoContract.View> {
    /**
     * Handed to ErrorHandleSubscriber, which routes errors from the stream to it.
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
    public StudyExamDoPresenter(StudyExamDoContract.Model model, StudyExamDoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base cleanup first, then drops the injected references so the destroyed presenter
     * holds none of them.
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
     * 提交成功交给 submitDone, 失败显示接口的说明
     */
    public void submitExam(String actId, String taskId, List<StudyVideoTopicCheckedBean> answers, String isSelf) {
        // The first subscribeOn runs the request on the io scheduler. retryWhen allows up to 3
        // retries, 2 seconds apart, before an error reaches the subscriber. It sits above
        // doOnSubscribe, so retries do not show the loader again. The later subscribeOn puts
        // showLoading on the main thread. doFinally hides the loader on success, on error, or when
        // the lifecycle binding disposes the stream.
        mModel.submitExam(actId, taskId, answers, isSelf)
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
                        if (bean != null && bean.isSuccess()) {
                            mRootView.submitDone();
                        } else {
                            // A null reply, or one with an empty message, falls back to the
                            // api_error string. A reply with isSuccess false and a non-empty
                            // message shows that message.
                            mRootView.showMessage(bean != null && !TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }
}
