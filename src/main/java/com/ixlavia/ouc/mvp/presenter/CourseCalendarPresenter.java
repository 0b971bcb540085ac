/*
 * Loads the data for the course calendar screen from the model and hands it to the view on the
 * main thread. specialtyStudyStatis fetches one day's statistics and then chains into getKbList
 * for the same student and day, whether the first call succeeded, answered with a failure or
 * errored. getLiveList is separate and runs without the loading dialog. Each request is retried on
 * failure and tied to the view's lifecycle, and the callbacks share the injected fields that
 * onDestroy clears.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.CourseCalendarContract;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.SpecialtyStudyBean;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexKbDataBean;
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
 * 课程日历: the specialty header and the chosen day's timetable, and the month's live lessons that
 * mark the calendar.
 */
@ActivityScope
public class CourseCalendarPresenter extends BasePresenter<CourseCalendarContract.Model, CourseCalendarContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, so each failed request is reported through it.
     * It is set by injection right after construction, before any request method can run.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used only to read the fallback R.string.api_error text when getKbList gets a null answer.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CourseCalendarPresenter(CourseCalendarContract.Model model, CourseCalendarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base teardown, so the presenter no longer holds
     * them once the screen is gone.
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
     * 专业统计 for the chosen day, then that day's timetable whatever the statistics answer was.
     */
    public void specialtyStudyStatis(String studentId, String day) {
        // Retries three times, two seconds apart. doOnSubscribe sits under the main-thread
        // subscribeOn, so showLoading runs on the UI thread. The request itself subscribes on io,
        // because the subscribeOn nearest the source wins.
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
                        // A failed or null answer only skips the header; the timetable below is
                        // still requested.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.getSpecialtyDone(bean.getData(), day);
                        }
                        // The timetable request is chained here, so it starts only after the
                        // statistics answer has arrived.
                        getKbList(studentId, day);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super passes the error to the RxErrorHandler. The timetable is still
                        // loaded, so a failed statistics call does not leave the day blank.
                        super.onError(t);
                        getKbList(studentId, day);
                    }
                });
    }

    /**
     * 课表 of one day: term status "1" not begun, "2" ended, otherwise the entries or the empty view.
     */
    public void getKbList(String studentId, String day) {
        mModel.getKbList(studentId, day)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<StudyIndexKbDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<StudyIndexKbDataBean> bean) {
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            StudyIndexKbDataBean data = bean.getData();
                            // The semester status is checked before the list, so "1" or "2" wins
                            // even when entries are present. For example, status "3" with two
                            // entries shows those entries, and status "3" with a null or empty
                            // list shows the empty view.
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
                            // A null answer carries no message of its own, so the app's generic
                            // API error string is shown before the empty view.
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                            mRootView.showKbEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached once all three retries have failed: the handler reports the
                        // error and the day shows as empty.
                        super.onError(t);
                        mRootView.showKbEmpty();
                    }
                });
    }

    /**
     * 直播 of one month; only a successful answer reaches the view, which marks the days.
     */
    public void getLiveList(String studentId, String month) {
        // Has no loading dialog, so the month's marks can load alongside the day's requests
        // without toggling the dialog.
        mModel.getLiveList(studentId, month)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<LiveGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<LiveGsonBean> bean) {
                        // An unsuccessful answer is dropped silently. Errors go only to the error
                        // handler, so the view keeps whatever marks it already had.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.getLiveDone(bean.getData());
                        }
                    }
                });
    }
}
