/*
 * Loads an exam paper with its results for a task and hands it to the view, with integrated
 * questions separated from the rest. getExamInfo runs the request on an io thread with retries and
 * shows a loading state on the main thread. The stream is bound to the view's lifecycle. Failures
 * show a message or go to the error handler, and the screen stays open.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyExamResultContract;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 测验结果: 获取试卷及其结果. 失败时显示说明.
 */
@ActivityScope
public class StudyExamResultPresenter extends BasePresenter<StudyExamResultContract.Model, StudyExamResultContract.View> {
    /**
     * Given to ErrorHandleSubscriber. onError is not overridden here, so stream errors after the
     * retries go only to this handler.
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
    public StudyExamResultPresenter(StudyExamResultContract.Model model, StudyExamResultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Calls the base cleanup, then releases the injected references.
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
     * @param isGetDo "Y" 时重新获取题目 (重做), 否则为 null
     */
    public void getExamInfo(String actId, String taskId, String isGetDo) {
        // The request subscribes on io. retryWhen allows 3 retries, 2 seconds apart, and sits
        // above doOnSubscribe, so the loader is shown once. The outer subscribeOn runs showLoading
        // on the main thread, observeOn delivers results there, and doFinally hides the loader on
        // success, error or disposal.
        mModel.getExamInfo(actId, taskId, isGetDo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyExamBean>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<StudyExamBean> bean) {
                        // The bean, its isSuccess flag and its data must all be present for the
                        // success path; otherwise only a message is shown.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            StudyExamBean data = bean.getData();
                            // 综合题 (含小题) 拆出, 试卷只留其余题目
                            ArrayList<StudyTopicInfoMapBean> plain = new ArrayList<>();
                            // plain is an empty output list that split fills. The call must read
                            // the original list before it is replaced on the next line.
                            ArrayList<StudyIntegratedBean> integrated = StudyIntegratedBean.split(data.getTopicInfoMapBeanList(), plain);
                            // The bean is changed in place, so the view receives the paper without
                            // its integrated topics and gets those in the second argument.
                            data.setTopicInfoMapBeanList(plain);
                            mRootView.getExamDone(data, integrated);
                        } else {
                        // A null reply or an empty message falls back to api_error. The screen is
                        // not closed here.
                        mRootView.showMessage(bean != null && !TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }
}
