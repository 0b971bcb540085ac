/*
 * Presenter for the practice explanation page. It sends no requests and only holds the four
 * injected framework references, which are set after construction and cleared in onDestroy.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyPracticeExplainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;


import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 练习说明页: 不请求数据, 只把练习交给答题页
 */
@ActivityScope
public class StudyPracticeExplainPresenter extends BasePresenter<StudyPracticeExplainContract.Model, StudyPracticeExplainContract.View> {
    /**
     * Field-injected after the constructor, so null while the constructor runs.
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
    public StudyPracticeExplainPresenter(StudyPracticeExplainContract.Model model, StudyPracticeExplainContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown comes first, then the references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
