/*
 * Loads the two kinds of data a study-certificate screen shows: getTeachPlanById fetches a
 * student's teaching plan and getStudyCertificateById the certificate images for one grant. Each
 * request runs on io, is retried up to three times two seconds apart and reports back on the main
 * thread, with loading shown around it and the stream bound to the view's lifecycle. Each call has
 * its own success and failure callbacks on the view, so a failed plan load and a failed
 * certificate load are handled separately.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.StudyCertificateContract;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.StudyCertificateWrapperBean;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanWrapperBean;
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
 * 学习凭证: the plan of a certificate course, and the certificate images of one grant.
 */
@ActivityScope
public class StudyCertificatePresenter extends BasePresenter<StudyCertificateContract.Model, StudyCertificateContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyCertificatePresenter(StudyCertificateContract.Model model, StudyCertificateContract.View rootView) {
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
     * 教学计划. A successful answer gives the plan's entries (null when there are none).
     */
    public void getTeachPlanById(String studentId, String teachPlanId) {
        // showLoading runs once per call on the main thread, and doFinally's hideLoading runs
        // whether the request ends in success, error or disposal.
        mModel.getTeachPlanById(studentId, teachPlanId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<TeachPlanWrapperBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseDataBean<TeachPlanWrapperBean> bean) {
                        // A null bean and an answer whose isSuccess is false both go to
                        // onLoadFailure, the same callback a thrown error reaches, so the view
                        // sees one failure path.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.onLoadSuccess(bean.getData() != null ? bean.getData().getAllTeachPlan() : null);
                        } else {
                            mRootView.onLoadFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler handles the throwable before the view's failure
                        // callback runs.
                        super.onError(t);
                        mRootView.onLoadFailure();
                    }
                });
    }

    /**
     * 凭证. The images are handed over with the grant id they belong to, for the view's cache.
     */
    public void getStudyCertificateById(String studentId, String grantId) {
        // grantId is captured by the subscriber and handed back unchanged, so the view knows which
        // grant an answer belongs to even when several requests were started.
        mModel.getStudyCertificateById(studentId, grantId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<StudyCertificateWrapperBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseDataBean<StudyCertificateWrapperBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            // Example: a call with grant id "g7" whose answer succeeds without
                            // data ends in onGetStudyCertificateSuccess("g7", null); a failed
                            // answer carries no grant id at all.
                            mRootView.onGetStudyCertificateSuccess(grantId, bean.getData() != null ? bean.getData().getAllCertificate() : null);
                        } else {
                            mRootView.onGetStudyCertificateFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure after the retries reports through onGetStudyCertificateFailure
                        // only, never through the plan callbacks.
                        mRootView.onGetStudyCertificateFailure();
                    }
                });
    }
}
