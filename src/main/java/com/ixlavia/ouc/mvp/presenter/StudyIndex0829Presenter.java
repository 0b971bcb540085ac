/*
 * Loads the study home page through the model and passes each answer to the view on the main
 * thread. Every request runs on an io thread, is retried through RetryWithDelay, and is bound to
 * the view's lifecycle so it is disposed when the view goes away. Transport failures reach the
 * injected RxErrorHandler through ErrorHandleSubscriber. specialtyStudyStatis starts the private
 * getKbList from both its success and failure paths, so the timetable loads only as a follow-up to
 * the statistics request. The injected fields are set after construction and cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.StudyIndex0829Contract;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.SpecialtyStudyBean;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexKbDataBean;
import com.ixlavia.ouc.mvp.model.bean.StudyMajorDataBean;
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
 * 学习首页: majors, specialty statistics followed by the day's timetable, and the live lessons.
 */
@FragmentScope
public class StudyIndex0829Presenter extends BasePresenter<StudyIndex0829Contract.Model, StudyIndex0829Contract.View> {
    /**
     * Set after the constructor has run, so it is null inside the constructor. Each request method
     * passes it to a new ErrorHandleSubscriber at the moment the request is built.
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
    public StudyIndex0829Presenter(StudyIndex0829Contract.Model model, StudyIndex0829Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these fields are cleared, the error handler the request methods hand to their
        // subscribers is null, so no new request should be started on a destroyed presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 专业列表. Only a successful answer reaches the view; the view has no error callback.
     */
    public void getStudyMajor(String studentId, String idCard) {
        // The first subscribeOn(io) sits nearest the source, so the request itself runs on an io
        // thread. The later subscribeOn(mainThread) moves only doOnSubscribe, so showLoading runs
        // on the main thread. RetryWithDelay(3, 2) resubscribes after a failure up to three times,
        // two seconds apart, before the error reaches the subscriber.
        mModel.getStudyMajor(studentId, idCard)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<StudyMajorDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<StudyMajorDataBean> bean) {
                        // A null or unsuccessful bean is dropped with no message, and doFinally
                        // still hides the loading indicator.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.getStudyMajorDone(bean.getData());
                        }
                    }
                });
    }

    /**
     * 专业学法学情统计. The statistics go to getSpecialtyDone (with the day asked for) or
     * getSpecialtyError; either way the day's timetable is loaded next.
     */
    public void specialtyStudyStatis(String studentId, String day) {
        // Uses the same threading, retry and loading chain as getStudyMajor. The timetable request
        // starts from inside onNext or onError and runs asynchronously, so this chain's doFinally
        // hides loading while getKbList may still be running. The page content appears only when
        // getKbList ends.
        mModel.specialtyStudyStatis(studentId, day)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<SpecialtyStudyBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<SpecialtyStudyBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            mRootView.getSpecialtyDone(bean.getData(), day);
                        } else {
                            mRootView.getSpecialtyError();
                        }
                        // Runs after either view callback, so a failed statistics answer still
                        // loads the timetable for the same studentId and day.
                        getKbList(studentId, day);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to RxErrorHandler first. The view is
                        // then told, and the timetable is still requested, matching the onNext
                        // path.
                        super.onError(t);
                        mRootView.getSpecialtyError();
                        getKbList(studentId, day);
                    }
                });
    }

    /**
     * 课表. Term status "1" is not begun and "2" ended; otherwise the list or the empty view. The
     * page content shows once the answer (or the failure) is in.
     */
    private void getKbList(String studentId, String day) {
        // There is no showLoading here because the calling request has already shown it. doFinally
        // calls showContent after success, error or disposal, so the page leaves its loading state
        // whatever the outcome.
        mModel.getKbList(studentId, day)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showContent())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<StudyIndexKbDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<StudyIndexKbDataBean> bean) {
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            StudyIndexKbDataBean data = bean.getData();
                            // The status is checked before the list, so "1" or "2" wins even when
                            // kbList has entries. For example, status "2" with three lessons calls
                            // semesterEnd and shows none of them.
                            if ("1".equals(data.getSemesterStatus())) {
                                mRootView.semesterNotBegin();
                            } else if ("2".equals(data.getSemesterStatus())) {
                                mRootView.semesterEnd();
                            } else if (data.getKbList() != null && !data.getKbList().isEmpty()) {
                                mRootView.addKbList(data.getKbList());
                            } else {
                                mRootView.showKbEmpty();
                            }
                        } else {
                            // Three cases end here. A null bean shows only the empty view. A
                            // failed answer shows its message and then the empty view. A
                            // successful answer with null data shows the empty view with no
                            // message.
                            if (bean != null && !bean.isSuccess()) {
                                mRootView.showMessage(bean.getMessage());
                            }
                            mRootView.showKbEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After RxErrorHandler has dealt with the failure, the empty timetable is
                        // shown, and doFinally still calls showContent.
                        super.onError(t);
                        mRootView.showKbEmpty();
                    }
                });
    }

    /**
     * 直播列表. A failed answer or request shows the empty banner through getLiveError.
     */
    public void getLiveList(String studentId, String day) {
        // Unlike getStudyMajor, every outcome reaches the view. Success goes to getLiveDone, while
        // a null bean, an unsuccessful answer or a request that still fails after its retries goes
        // to getLiveError.
        mModel.getLiveList(studentId, day)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<LiveGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<LiveGsonBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            // The data is passed on as it is, null included, so the view must
                            // accept a null list on success.
                            mRootView.getLiveDone(bean.getData());
                        } else {
                            mRootView.getLiveError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getLiveError();
                    }
                });
    }
}
