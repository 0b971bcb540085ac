/*
 * Keeps the model and view through BasePresenter plus four injected fields, and defines only
 * cleanup: onDestroy runs the base teardown and then nulls those fields.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyCaseEssenceDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 精华分析详情. 内容全部来自 Intent, 没有请求.
 */
@ActivityScope
public class StudyCaseEssenceDetailPresenter extends BasePresenter<StudyCaseEssenceDetailContract.Model, StudyCaseEssenceDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyCaseEssenceDetailPresenter(StudyCaseEssenceDetailContract.Model model, StudyCaseEssenceDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returning false keeps BasePresenter from registering this presenter on the event bus, so it
     * receives no posted events.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
