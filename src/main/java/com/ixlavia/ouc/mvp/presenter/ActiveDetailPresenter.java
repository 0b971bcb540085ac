/*
 * Drives the activity detail screen through four requests to the model: the detail itself, a
 * record that the activity was attended, and joining the activity's group or its live group. Each
 * request runs on an io thread, is retried by RetryWithDelay(3, 2), and delivers its result on the
 * main thread to a matching Done method of the view. All but activeFinish show the loading view
 * from subscription until the chain ends, and are tied to the view's lifecycle. The injected
 * fields are filled after construction and released in onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.ActiveDetailContract;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBody;
import com.ixlavia.ouc.mvp.model.bean.ActiveFinishBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBody;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 活动详情: loads the detail, reports an activity as attended, and joins the activity's group or
 * live group.
 */
@ActivityScope
public class ActiveDetailPresenter extends BasePresenter<ActiveDetailContract.Model, ActiveDetailContract.View> {
    /**
     * Package-private rather than private so the members injector in this same package can assign
     * it after the constructor has run; the other injected fields below follow the same rule.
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
    public ActiveDetailPresenter(ActiveDetailContract.Model model, ActiveDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base presenter has torn down, so the presenter
        // keeps none of them past the end of the screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 活动详情. Code 200 hands the content to activeDetailDone (a null content shows the empty
     * view); another code passes the server message, and it or a failed request shows the error
     * view with its retry.
     */
    public void activeDetail(String msgId, String imId, int type) {
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before an error
        // reaches the subscriber. The second subscribeOn runs doOnSubscribe, and with it
        // showLoading, on the main thread, while the first keeps the request itself on io.
        // doFinally hides the loading after success, error or disposal.
        mModel.activeDetail(msgId, imId, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ActiveDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(ActiveDetailBean bean) {
                        // Example: code 200 with a null content still goes to activeDetailDone,
                        // which is where the empty view is chosen; a null bean falls to the else
                        // branch, and no message is shown for it.
                        if (bean != null && bean.getCode() == 200) {
                            mRootView.activeDetailDone(bean.getContent());
                        } else {
                            if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                                mRootView.showMessage(bean.getMessage());
                            }
                            // Called after the optional message so that a code other than 200 ends
                            // in the same error view as a failed request.
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super lets RxErrorHandler handle the failure first; showError then puts
                        // the screen in its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * 完成活动 (参与记录). The screen opens the next page without waiting, so no loading is shown
     * and only code 200 is reported back.
     */
    public void activeFinish(ActiveDetailBody body) {
        // Not bound to the lifecycle and with no loading view, so the reply can arrive after the
        // screen is gone; that is why mRootView is checked before activeFinishDone. Any other
        // code, or an error after the retries, is never reported to the view.
        mModel.activeFinish(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ActiveFinishBean>(mErrorHandler) {
                    @Override
                    public void onNext(ActiveFinishBean bean) {
                        if (bean != null && bean.getCode() == 200 && mRootView != null) {
                            mRootView.activeFinishDone();
                        }
                    }
                });
    }

    /**
     * 进入小组. Code 200 opens the group chat through joinGroupDone; otherwise the server message
     * is shown.
     */
    public void joinGroup(ActiveJoinGroupBody body) {
        mModel.joinGroup(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ActiveJoinGroupBean>(mErrorHandler) {
                    @Override
                    public void onNext(ActiveJoinGroupBean bean) {
                        if (bean != null && bean.getCode() == 200) {
                            mRootView.joinGroupDone();
                        } else {
                            // Falls back to R.string.api_error when the bean is null or its
                            // message is empty, so the user always sees some text; for example,
                            // code 500 with an empty message shows the api_error string.
                            mRootView.showMessage(bean != null && !TextUtils.isEmpty(bean.getMessage())
                                    ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 加入直播群. Code 200 opens the group chat through joinLiveGroupDone; otherwise the server
     * message is shown.
     */
    public void joinLiveGroup(ActiveDetailBody body) {
        // Same chain as joinGroup, but it sends an ActiveDetailBody and success goes to
        // joinLiveGroupDone.
        mModel.joinLiveGroup(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ActiveJoinGroupBean>(mErrorHandler) {
                    @Override
                    public void onNext(ActiveJoinGroupBean bean) {
                        if (bean != null && bean.getCode() == 200) {
                            mRootView.joinLiveGroupDone();
                        } else {
                            mRootView.showMessage(bean != null && !TextUtils.isEmpty(bean.getMessage())
                                    ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * Returning false keeps this presenter off the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
