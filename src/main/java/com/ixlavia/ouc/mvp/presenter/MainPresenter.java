/*
 * Drives the main screen's network requests: the update check, the teacher lookup, the label fetch
 * and the gift check, each answered on the main thread. Only checkUpdate shows a loading indicator
 * and tells the view about a failure. The other three leave failures to the injected
 * RxErrorHandler alone. bindTeacher writes into the User object instead of calling the view.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.MainContract;
import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.InstructorBean;
import com.ixlavia.ouc.mvp.model.bean.LabelBean;
import com.ixlavia.ouc.mvp.model.bean.VersionBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.vector.update_app.UpdateAppBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 首页: the start-up requests after the privacy policy is agreed (update check, head teacher,
 * gift check) and the label check after login.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the presenter keeps no reference to the application
        // or the helpers once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 检查版本更新. UPDATE "Yes" hands the new version to the view as update_app's UpdateAppBean;
     * anything else, and a failed check, counts as no update (the view then goes on to the labels).
     */
    public void checkUpdate(String appCode, String version) {
        // The request runs on io and is retried up to 3 times, 2 seconds apart. The second
        // subscribeOn puts doOnSubscribe's showLoading on the main thread. doFinally hides the
        // loading whether the check succeeds, fails or is disposed with the view.
        mModel.checkUpdate(appCode, version)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VersionBean>(mErrorHandler) {
                    @Override
                    public void onNext(VersionBean bean) {
                        // The constant is written first, so a null update field is just false. The
                        // match is exact, so "yes" or "YES" counts as no update.
                        if (bean != null && "Yes".equals(bean.getUpdate())) {
                            // Maps each VersionBean field onto the matching UpdateAppBean setter,
                            // the update flag and the constraint flag included, so the view gets
                            // the whole update in one object.
                            UpdateAppBean updateAppBean = new UpdateAppBean()
                                    .setUpdate(bean.getUpdate())
                                    .setNewVersion(bean.getVersion())
                                    .setApkFileUrl(bean.getUrl())
                                    .setUpdateLog(bean.getUpdateLog())
                                    .setTargetSize(bean.getSize())
                                    .setConstraint(bean.isConstraint());
                            mRootView.checkUpdateSuccess(updateAppBean);
                        } else {
                            mRootView.noUpdateSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError reports the throwable to RxErrorHandler first; the null
                        // check skips the callback when the view is no longer set.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.noUpdateSuccess();
                        }
                    }
                });
    }

    /**
     * 绑定班主任: keeps the student's teachers in User (code 200 with a list); there is no view
     * callback.
     */
    public void bindTeacher(String studentId) {
        // There is no loading indicator and no onError override. After the retries, a failure
        // reaches only the RxErrorHandler, and User is left as it was.
        mModel.mineTeacher(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InstructorBean>(mErrorHandler) {
                    @Override
                    public void onNext(InstructorBean bean) {
                        // All three checks must pass. For example, code 200 with null content, or
                        // content with code 500, writes nothing.
                        if (bean != null && bean.getCode() == 200 && bean.getContent() != null) {
                            User.Instance().setTeachers(bean.getContent());
                        }
                    }
                });
    }

    /**
     * 获取标签: status 200 hands the LabelBean (is_show, is_tags) to the view.
     */
    public void getLabel(String labelCode) {
        // Quiet like bindTeacher: a failed request or a non-success answer leaves the view
        // uncalled.
        mModel.getLabel(labelCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<LabelBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<LabelBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            // getData() is passed on without a null check, so getLabelDone
                            // receives null when the answer carries no data.
                            mRootView.getLabelDone(bean.getData());
                        }
                    }
                });
    }

    /**
     * 检查礼物: status 200 with data hands the gift state to the view.
     */
    public void checkGift(String uid, String phone, String name) {
        mModel.checkGift(uid, phone, name)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<CheckGiftBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<CheckGiftBean> bean) {
                        // Unlike getLabel, a success with null data is dropped rather than
                        // forwarded, so this call always gives checkGiftDone an object.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mRootView.checkGiftDone(bean.getData());
                        }
                    }
                });
    }

    /**
     * Returning false tells the base presenter not to register this presenter with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
