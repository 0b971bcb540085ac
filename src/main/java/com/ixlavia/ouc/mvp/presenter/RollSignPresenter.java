/*
 * Fetches one student's stored signature photo and passes the whole reply to a fragment's view.
 * getSignPhoto runs the request on the io scheduler with up to three retries two seconds apart,
 * and shows loading on the main thread once per call. It hides the loader in doFinally on success,
 * error or disposal, and is disposed with the view's lifecycle. Unlike the isSuccess checks used
 * elsewhere, success here is decided by comparing getCode with 200.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.RollSignContract;
import com.ixlavia.ouc.mvp.model.bean.SignPhotoBean;
import com.jess.arms.di.scope.FragmentScope;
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
 * 学籍签名: the student's stored signature photo.
 */
@FragmentScope
public class RollSignPresenter extends BasePresenter<RollSignContract.Model, RollSignContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RollSignPresenter(RollSignContract.Model model, RollSignContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so no reference to app-wide objects remains.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Code 200 hands the reply to the view (its data is null when nothing is stored); any other
     * code shows the server message.
     */
    public void getSignPhoto(String studentId) {
        // The first subscribeOn(io) sets the request thread, and the later subscribeOn(mainThread)
        // only places the doOnSubscribe callback, so showLoading runs on the UI thread.
        mModel.getSignPhoto(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SignPhotoBean>(mErrorHandler) {
                    @Override
                    public void onNext(SignPhotoBean bean) {
                        // Only the exact value 200 counts. A reply with code 201 or 0 goes to the
                        // message branch, and any other reply with code 200 reaches the view
                        // whatever its data holds.
                        if (bean != null && bean.getCode() == 200) {
                            mRootView.getSignPhotoSuccess(bean);
                        } else {
                            // The null check keeps a null reply from being dereferenced: a null
                            // reply shows the api_error text, and a non-200 reply shows the
                            // server's own message.
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }
}
