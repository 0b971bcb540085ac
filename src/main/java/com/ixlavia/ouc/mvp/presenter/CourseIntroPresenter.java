/*
 * Presenter for the course introduction activity that holds its model, view and four injected
 * helpers and starts no requests of its own; its only logic is releasing those helpers when it is
 * destroyed.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseIntroContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程介绍: the activity only hosts its pages, which load their own data.
 */
@ActivityScope
public class CourseIntroPresenter extends BasePresenter<CourseIntroContract.Model, CourseIntroContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CourseIntroPresenter(CourseIntroContract.Model model, CourseIntroContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the four injected references are then cleared so the presenter
        // keeps none of them after the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
