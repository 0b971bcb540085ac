/*
 * Presenter for the message notice screen, and it makes no requests. It only holds the four
 * injected helpers next to the model and view from its base class, clears the helpers in onDestroy
 * and stays off the event bus.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.MessageNoticeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息通知. The categories are fixed in the screen, so there is nothing to request.
 */
@ActivityScope
public class MessageNoticePresenter extends BasePresenter<MessageNoticeContract.Model, MessageNoticeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MessageNoticePresenter(MessageNoticeContract.Model model, MessageNoticeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(); nothing else in this class reads these fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
