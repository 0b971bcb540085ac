/*
 * Loads the classroom screen's three sections independently: homework for a course date, the
 * course's live lessons, and one page of teachers' posts. Each request runs on an IO thread with
 * up to three delayed retries and returns to the main thread. It is bound to the view's lifecycle
 * and sends errors to the shared error handler before choosing a fallback view. Only the homework
 * request shows and hides the loading state and reveals the page content; the other two load
 * silently. The posts call takes a page number, which decides whether an empty answer shows the
 * empty view or just ends paging.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.ClassroomContract;
import com.ixlavia.ouc.mvp.model.bean.HomeworkGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.WeibaHostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.WeibaTeacherBean;
import com.ixlavia.ouc.mvp.model.bean.WeibaTeacherGsonBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 课堂: the course's homework, its live lessons and the teachers' posts (paged).
 */
@ActivityScope
public class ClassroomPresenter extends BasePresenter<ClassroomContract.Model, ClassroomContract.View> {
    /**
     * Filled by field injection after construction; mErrorHandler is handed to every subscriber
     * below.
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
    public ClassroomPresenter(ClassroomContract.Model model, ClassroomContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared once the base teardown has run; the lifecycle binding on each request disposes
        // pending ones with the view.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The page of questions the model asks for; a full page means there may be more.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * 作业. openStatus "0" (not open) or a failed answer shows the unopened layout; the page content
     * shows once the homework answer is in.
     */
    public void getHomeworkList(String studentId, String gradeId, String courseId, String kbDate) {
        // doFinally runs after onNext and completion or onError have reached the subscriber, or on
        // disposal. So showContent follows the homework callback even after an error.
        mModel.getHomeworkList(studentId, gradeId, courseId, kbDate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                    mRootView.showContent();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<HomeworkGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<HomeworkGsonBean> bean) {
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            // The open flag is false only when openStatus is exactly "0": "0"
                            // gives false, while "1" or a null status gives true.
                            mRootView.addHomeworkData(bean.getData().getHomeworkList(), !"0".equals(bean.getData().getOpenStatus()));
                        } else {
                            // An unsuccessful or data-less answer gives the view no items and the
                            // closed flag.
                            mRootView.addHomeworkData(null, false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached only after all retries fail. The base call reports the error,
                        // then the empty homework view is set before doFinally reveals the
                        // content.
                        super.onError(t);
                        mRootView.homeworkEmptyView();
                    }
                });
    }

    /**
     * 直播. No lessons, or a failure, shows the empty live view.
     */
    public void getLiveList(String studentId, String courseId) {
        // There is no doOnSubscribe or doFinally here, so no loading state is shown for this
        // request.
        mModel.getLiveList(studentId, courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<LiveGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostStudyBean<LiveGsonBean> bean) {
                        if (bean != null && bean.isSuccess() && bean.getData() != null
                                && bean.getData().getLessonList() != null && !bean.getData().getLessonList().isEmpty()) {
                            // The lesson list must be non-null and non-empty; an answer with zero
                            // lessons counts the same as a failure.
                            mRootView.addListData(bean.getData().getLessonList());
                        } else {
                            mRootView.liveEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors arrive here only after the retries are used up, and they end in
                        // the same empty view as an empty answer.
                        mRootView.liveEmptyView();
                    }
                });
    }

    /**
     * 老师帖子, one page. An empty first page shows the empty view; a full page allows loading more.
     */
    public void getWeibaTeacher(String classId, String phone, int page) {
        // page is captured by the subscriber below, so each response is judged against the page it
        // asked for.
        mModel.getWeibaTeacher(classId, phone, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WeibaHostBaseBean<WeibaTeacherGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(WeibaHostBaseBean<WeibaTeacherGsonBean> bean) {
                        // Folds every failure shape (null answer, unsuccessful flag, missing data)
                        // into a null list.
                        List<WeibaTeacherBean> list = bean != null && bean.isSuccess() && bean.getData() != null ? bean.getData().getList() : null;
                        if (list != null && !list.isEmpty()) {
                            // The second argument says more may follow: 20 items give true and 13
                            // give false, since PAGE_SIZE is 20.
                            mRootView.addQuestions(list, list.size() >= PAGE_SIZE);
                        } else if (page == 1) {
                            // An empty first page means there are no posts at all.
                            mRootView.questionsEmptyView();
                        } else {
                            // An empty later page ends paging. list may be null here, so
                            // addQuestions must accept null.
                            mRootView.addQuestions(list, false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors follow the same page split: page 1 shows the empty view, and
                        // later pages stop paging with a null list.
                        if (page == 1) {
                            mRootView.questionsEmptyView();
                        } else {
                            mRootView.addQuestions(null, false);
                        }
                    }
                });
    }
}
