/*
 * Presenter for the term textbook fragment. It keeps four app-wide helpers that are filled in by
 * injection, and it does no work of its own beyond cleanup. Its constructor hands the model and
 * view to BasePresenter, and the injected fields are set only after construction.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.LearnTextbookContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 购买教材 (某学期): 学期教材由宿主页面传入, 本页没有请求.
 */
@FragmentScope
public class LearnTextbookPresenter extends BasePresenter<LearnTextbookContract.Model, LearnTextbookContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LearnTextbookPresenter(LearnTextbookContract.Model model, LearnTextbookContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class tears down first. The helpers are then dropped, so the ended presenter
        // holds no app-level references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
