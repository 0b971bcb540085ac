/*
 * Loads the chat records of one group member for IMChatRecordContract.View. It asks the model for
 * an Observable, runs it on an IO thread with retries, and shows and hides loading on the main
 * thread. It then turns the ImHostBean answer into getChatRecordsDone, a message plus showError,
 * or showError alone. Dagger supplies the model and view through the constructor and fills the
 * four @Inject fields afterwards.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.R;
import com.ixlavia.im.mvp.contract.IMChatRecordContract;
import com.ixlavia.im.mvp.model.bean.ImChatRecordBean;
import com.ixlavia.im.mvp.model.bean.ImHostBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 聊天记录: 某位老师在群里的聊天记录.
 */
@ActivityScope
public class IMChatRecordPresenter extends BasePresenter<IMChatRecordContract.Model, IMChatRecordContract.View> {
    /**
     * mErrorHandler feeds the ErrorHandleSubscriber, and mApplication supplies the fallback error
     * string.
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
    public IMChatRecordPresenter(IMChatRecordContract.Model model, IMChatRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs BasePresenter's teardown first, then releases the four injected references.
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
     * A successful answer goes to getChatRecordsDone; any other answer shows the server message and the
     * error page, a failed request the error page.
     */
    public void getChatRecords(String groupId, String letterId, String keyword) {
        // The io() subscribeOn nearest the source runs the request in the background, while the
        // later mainThread subscribeOn makes doOnSubscribe, and so showLoading, run on the main
        // thread. retryWhen resubscribes after an error up to three times, 2 seconds apart, so
        // four failures wait about 6 seconds before onError. showLoading still runs only once,
        // because doOnSubscribe sits below retryWhen. doFinally hides loading after success, error
        // or disposal, and the lifecycle binding disposes the request when the view ends.
        mModel.getChatRecords(groupId, letterId, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ImHostBean<List<ImChatRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(ImHostBean<List<ImChatRecordBean>> bean) {
                        // isSuccess is true only for code 200, so an answer with code 201 takes
                        // the else branch. On success data is passed on as it is.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.getChatRecordsDone(bean.getData());
                        } else {
                            // With no bean at all, the message falls back to the api_error string
                            // resource, read through mApplication.
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs only after the retries are used up. super.onError hands the
                        // throwable to RxErrorHandler before the error page is shown.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }
}
