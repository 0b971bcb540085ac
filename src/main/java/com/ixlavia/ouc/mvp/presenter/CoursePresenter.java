/*
 * Drives the course list screen through six network requests. Each public method starts one
 * request, and all six are built the same way: run on the io scheduler, retry through
 * RetryWithDelay, show loading on subscribe, hide it in doFinally, deliver on the main thread, and
 * end with the view's lifecycle. Term lists, a term's courses and the school-roll state are
 * written into the CourseManager singleton before the view is told. View code that reacts to the
 * callback can therefore already read the filled cache. A failed answer shows the server's
 * message, or the api_error string when there is no bean, and only the two list loads also switch
 * the view to its error state.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.CourseManager;
import com.ixlavia.ouc.mvp.contract.CourseContract;
import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;
import com.ixlavia.ouc.mvp.model.bean.RepairResultBean;
import com.ixlavia.ouc.mvp.model.bean.TermCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermWrapperBean;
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
 * 课程列表: terms, the courses of a term (kept in CourseManager's cache), the school-roll state,
 * retakes and the textbook delivery address.
 */
@FragmentScope
public class CoursePresenter extends BasePresenter<CourseContract.Model, CourseContract.View> {
    /**
     * These fields are injected after construction. mApplication supplies the fallback error text
     * when a request yields no bean.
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
    public CoursePresenter(CourseContract.Model model, CourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base class's own teardown.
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
     * 学期列表. The terms are cached per student before the view shows them.
     */
    public void getCourseType(String sid) {
        // The order of the pipeline matters. retryWhen sits before doOnSubscribe, so a single
        // showLoading covers every retry. The second subscribeOn puts that callback on the main
        // thread, while the first keeps the request on io. With RetryWithDelay(3, 2), up to four
        // attempts are made, two seconds apart, before onError is reached.
        mModel.courseType(sid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<TermWrapperBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseDataBean<TermWrapperBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            // The terms are cached before courseTypeSuccess, so the view and later
                            // course lookups read the new terms. A successful answer with null
                            // data is still cached and passed on.
                            CourseManager.getInstance().setCourseTerm(bean.getData());
                            mRootView.courseTypeSuccess(bean.getData());
                        } else {
                            // A failed answer shows the server's text, and the api_error string
                            // covers a missing bean. showError then puts the view into its error
                            // state.
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler reports the throwable, and the view still switches to its
                        // error state, the same as for a failed answer.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * 学期课程. The answer is cached under the same sign the view looks it up by.
     */
    public void getCourse(String sid, String semester, String termId) {
        mModel.course(sid, semester, termId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<TermCourseBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseDataBean<TermCourseBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            // getSign is computed from the same sid, semester and termId that this
                            // request was sent with, captured from the method's arguments. The key
                            // therefore matches the term the answer belongs to, even if the view
                            // has moved to another term in the meantime.
                            CourseManager.getInstance().addCourse(CourseManager.getInstance().getSign(sid, semester, termId), bean.getData());
                            mRootView.courseSuccess(bean.getData());
                        } else {
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * 学籍状态. The state is cached (the fee checks read it) before the view decides what to open.
     */
    public void infoStatus(String studentId) {
        mModel.getCheckState(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckStateGsonBean>(mErrorHandler) {
                    @Override
                    public void onNext(CheckStateGsonBean bean) {
                        // Success here is judged by code 200 and non-null data rather than by
                        // isSuccess. A null data block counts as a failure, so setCourseState
                        // never receives null from this path.
                        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                            CourseManager.getInstance().setCourseState(bean.getData());
                            mRootView.infoStatus(bean.getData());
                        } else {
                            // Unlike the two list loads, a failure here only shows a message and
                            // leaves the view's content as it was. There is no onError override,
                            // so a transport error is handled by the handler alone.
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 收货地址. A successful answer goes to the view, which asks to add or confirm the address.
     */
    public void loadAddressList(String studentId) {
        mModel.loadAddress(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<AddressGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseDataBean<AddressGsonBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            // A successful answer with null data is passed to the view as it is.
                            mRootView.loadAddressList(bean.getData());
                        } else {
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 确认收货地址. On success the view reloads the school-roll state on the next tap.
     */
    public void tbaConfirm(String studentId) {
        mModel.tbaConfirm(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseDataBean bean) {
                        if (bean != null && bean.isSuccess()) {
                            // The server's own message is shown before tbaConfirmDone, so the user
                            // sees its text on success as well as on failure.
                            mRootView.showMessage(bean.getMessage());
                            mRootView.tbaConfirmDone();
                        } else {
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 重修. On success the view drops the term's cached courses and enters the course at position.
     */
    public void repair(int position, String studentId, NewCourseBean course) {
        // position is not sent to the server. It only travels through to onRepairSuccess so the
        // view knows which row to act on, and the RepairResultBean data is never read.
        mModel.repair(studentId, course)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<RepairResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseDataBean<RepairResultBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            mRootView.onRepairSuccess(position);
                        } else {
                            mRootView.showMessage(bean != null ? bean.getMessage() : mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }
}
