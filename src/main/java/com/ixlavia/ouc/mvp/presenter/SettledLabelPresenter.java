/*
 * Backs the settled-label screen with two requests: getLabel fetches the label list for a label
 * code and submitLabel sends the chosen labels back. Both calls follow the same path, moving the
 * request to io, retrying, showing loading on the main thread and binding the stream to the view's
 * lifecycle, and both report failure through the same showError callback, so the view cannot tell
 * a failed load from a failed submit.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.SettledLabelContract;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.LabelBean;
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
 * 入驻标签: loads the label questions and submits the chosen labels. Status 200 hands the result to
 * the view; any other answer or a failed request of either call shows the error page, its only
 * failure callback.
 */
@ActivityScope
public class SettledLabelPresenter extends BasePresenter<SettledLabelContract.Model, SettledLabelContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SettledLabelPresenter(SettledLabelContract.Model model, SettledLabelContract.View rootView) {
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

    public void getLabel(String labelCode) {
        // Failed attempts are retried up to three times, two seconds apart, before onError runs;
        // showLoading fires once, not per retry, because doOnSubscribe sits below retryWhen.
        mModel.getLabel(labelCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<LabelBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<LabelBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            // A success with no data still calls getLabelDone, passing null
                            // instead of a list, so the view must cope with null as well as an
                            // empty list.
                            mRootView.getLabelDone(bean.getData() != null ? bean.getData().getList() : null);
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler sees the throwable before the view is told; showError
                        // is skipped when mRootView is no longer set.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showError();
                        }
                    }
                });
    }

    /**
     * 提交标签: labels is the SubmitTagBody as JSON.
     */
    public void submitLabel(String labelCode, String labels) {
        // Each retry sends the same labelCode and labels again; doFinally hides loading once the
        // last attempt ends.
        mModel.submitLabel(labelCode, labels)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean>(mErrorHandler) {
                    // The answer is read as a raw HostSignBean because only isSuccess is checked;
                    // any data it carries is ignored.
                    @Override
                    public void onNext(HostSignBean bean) {
                        if (bean != null && bean.isSuccess()) {
                            // submitLabelDone carries no value, so the view learns only that the
                            // answer reported success.
                            mRootView.submitLabelDone();
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showError();
                        }
                    }
                });
    }

    /**
     * No event-bus registration is wanted for this presenter.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
