/*
 * Sends the school-roll confirmation and fetches the study plan's discount label, each as one
 * model request. Both requests run on an io thread with RetryWithDelay, toggle loading on the main
 * thread and are disposed with the view's lifecycle. Results reach the view only through
 * confirmDone, getDiscountLabelDone or showMessage. The view has no error callback, so transport
 * failures are reported only through RxErrorHandler. The injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.StudyStateShowContract;
import com.ixlavia.ouc.mvp.model.bean.CheckConfirmBean;
import com.ixlavia.ouc.mvp.model.bean.DiscountLabelDataBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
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
 * 首页学习认证展示、认证: confirms the audited school roll ("开始学习") and loads the discount
 * label of the study plan.
 */
@FragmentScope
public class StudyStateShowPresenter extends BasePresenter<StudyStateShowContract.Model, StudyStateShowContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyStateShowPresenter(StudyStateShowContract.Model model, StudyStateShowContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // confirm and getDiscountLabel read mApplication for a null answer and pass mErrorHandler
        // to their subscribers, so neither should be called after these fields are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 确认学籍, 开始学习. Code 200 tells the view, which reloads the study state; any other code
     * shows the server message.
     */
    public void confirm(String studentId) {
        // The early subscribeOn(io) places the request on an io thread, while the later
        // subscribeOn(mainThread) runs doOnSubscribe's showLoading on the main thread.
        // RetryWithDelay(3, 2) retries a failure up to three times, two seconds apart.
        mModel.confirm(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckConfirmBean>(mErrorHandler) {
                    @Override
                    public void onNext(CheckConfirmBean bean) {
                        if (bean != null) {
                            // Only the code is read, and confirmDone takes no data. For example,
                            // code 200 calls confirmDone, while code 401 shows whatever message
                            // the server sent.
                            if (bean.getCode() == 200) {
                                mRootView.confirmDone();
                            } else {
                                mRootView.showMessage(bean.getMessage());
                            }
                        } else {
                            // A null answer has no server message of its own, so the api_error
                            // string resource is shown.
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 优惠标签. Status 200 hands the data (possibly null) to the view; other statuses show the
     * server message.
     */
    public void getDiscountLabel(String studyStatus, String studentId) {
        // The arguments are passed to the model in the order studyStatus, then studentId, and the
        // request uses the same threading, retry and lifecycle chain as confirm.
        mModel.getDiscountLabel(studyStatus, studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<DiscountLabelDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<DiscountLabelDataBean> bean) {
                        if (bean != null) {
                            // Success is decided by bean.isSuccess() rather than the direct code
                            // comparison that confirm uses.
                            if (bean.isSuccess()) {
                                mRootView.getDiscountLabelDone(bean.getData());
                            } else {
                                mRootView.showMessage(bean.getMessage());
                            }
                        } else {
                            // As in confirm, a null answer falls back to the api_error resource,
                            // because there is no server message to show.
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }
}
