/*
 * Loads a practice's questions together with their results for the result page. getPracticeInfo
 * runs the model request on an io thread and retries failed attempts. It shows and later hides
 * loading on the main thread, and binds delivery to the view's lifecycle. On success it splits the
 * integrated questions with StudyIntegratedBean.split and passes them, with the data, to
 * getPracticeDone. On failure it only shows a message and leaves the page open.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyPracticeResultContract;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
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
 * 练习结果: 获取练习题及其结果. 失败时显示说明.
 */
@ActivityScope
public class StudyPracticeResultPresenter extends BasePresenter<StudyPracticeResultContract.Model, StudyPracticeResultContract.View> {
    /**
     * Field-injected after the constructor, and cleared in onDestroy.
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
    public StudyPracticeResultPresenter(StudyPracticeResultContract.Model model, StudyPracticeResultContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the base presenter's own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * @param isGetDo "Y" 时重新获取题目 (重做), 否则为 null
     */
    public void getPracticeInfo(String actId, String taskId, String isGetDo) {
        // isGetDo is passed to the model untouched. RetryWithDelay(3, 2) allows up to 3 retries 2
        // seconds apart before the inherited onError runs. The main-thread subscribeOn makes
        // showLoading run on the UI thread, and the io subscribeOn keeps the request off it.
        mModel.getPracticeInfo(actId, taskId, isGetDo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyPracticeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHostBean<StudyPracticeBean> bean) {
                        // A null body, a false success flag or null data all take the failure
                        // branch; for example, success with null data shows a message instead of
                        // calling getPracticeDone.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            StudyPracticeBean data = bean.getData();
                            // 综合题与其小题在 integratedList 中
                            ArrayList<StudyIntegratedBean> integrated = StudyIntegratedBean.split(data.getIntegratedList(), new ArrayList<>());
                            mRootView.getPracticeDone(data, integrated);
                        } else {
                        // Unlike the entry page, the page is not closed here. A null or empty
                        // server message falls back to the api_error string, and errors after
                        // retries are handled only by the inherited onError.
                        mRootView.showMessage(bean != null && !TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }
}
