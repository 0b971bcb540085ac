/*
 * Drives the screen that binds a phone number to a WeChat login: it requests an SMS code, then
 * submits the phone, the openId and the code. Both methods follow one pattern. The model's
 * Observable runs on an IO thread and is retried on failure, the view's loading state is shown and
 * hidden on the main thread, the stream is disposed with the view's lifecycle, and stream errors
 * go to mErrorHandler while onNext decides success. A successful bind writes the user data into
 * the User singleton, the push alias and the community service before the view is told.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.ThirdLoginBindPhoneContract;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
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
 * Presenter for linking a phone to a WeChat account that has none yet. The bind answers with the
 * logged-in user, which is stored as after a phone login before the view is told.
 */
@ActivityScope
public class ThirdLoginBindPhonePresenter extends BasePresenter<ThirdLoginBindPhoneContract.Model, ThirdLoginBindPhoneContract.View> {
    /**
     * These are set by field injection after the constructor returns, so they are still null
     * inside the constructor.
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
    public ThirdLoginBindPhonePresenter(ThirdLoginBindPhoneContract.Model model, ThirdLoginBindPhoneContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the four injected references; any later read of
        // them yields null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取验证码: only status 200 counts as sent.
     */
    public void obtainPhoneCode(String mobile) {
        // The first subscribeOn places the request on IO. retryWhen sits above doOnSubscribe, so
        // it resubscribes only the request: showLoading fires once, however many of the up to 3
        // retries (2 seconds apart) occur. The second subscribeOn makes doOnSubscribe run on the
        // main thread.
        mModel.obtainPhoneCode(mobile)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean bean) {
                        // A null body shows the generic api_error string. A body with any status
                        // other than 200 passes the server message on; for example, status 500
                        // leads to obtainPhoneCodeFailed(message).
                        if (bean != null) {
                            if (bean.getStatus() == 200) {
                                mRootView.obtainPhoneCodeSuccess();
                            } else {
                                mRootView.obtainPhoneCodeFailed(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 微信登录 绑定手机号登录. Accepted for status 200 with data and timeout "0".
     */
    public void wxBindPhone(String phone, String openId, String code) {
        // Uses the same threading, retry and loading rules as obtainPhoneCode. An error that
        // outlasts the retries goes to mErrorHandler, and the view gets no wxBindPhoneFailed call
        // for it.
        mModel.wxBindPhone(phone, openId, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<UserHostBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<UserHostBean> bean) {
                        if (bean != null) {
                            UserHostBean userHostBean = bean.getData();
                            // Success needs all three: isSuccess(), non-null data and non-null
                            // user info. A missing UserBean alone does not fail the bind.
                            if (bean.isSuccess() && userHostBean != null && userHostBean.getUserInfoBean() != null) {
                                // Only the exact string "0" passes; a null timeout or any other
                                // value reports wxBindPhoneFailed with the server message.
                                if ("0".equals(userHostBean.getTimeOut())) {
                                    UserBean userBean = userHostBean.getUserBean();
                                    UserInfoBean userInfoBean = userHostBean.getUserInfoBean();
                                    // A UserBean with a non-empty studentId uses the student
                                    // number as the push alias. A null UserBean, or a studentId of
                                    // "", falls back to the user info uid.
                                    boolean isLogin = userBean != null && !TextUtils.isEmpty(userBean.getStudentId());
                                    if (isLogin) {
                                        JPushInterface.setAlias(mApplication, 1, userBean.getStudentNo());
                                    } else {
                                        JPushInterface.setAlias(mApplication, 1, userInfoBean.getUid());
                                    }
                                    // Each value is set in memory and then persisted; a null
                                    // UserBean is passed through unchanged.
                                    User.Instance().setUserBean(userBean);
                                    User.Instance().setUserInfoBean(userInfoBean);
                                    User.Instance().saveUserBean(userBean);
                                    User.Instance().saveUserInfoBean(userInfoBean);

                                    User.Instance().saveUserType(userHostBean.getUserType());
                                    User.Instance().saveFindUrl(userHostBean.getFindUrl());
                                    User.Instance().saveFindName(userHostBean.getFindName());
                                    User.Instance().saveCompanyName(userHostBean.getCompany());

                                    // Passes the user info fields, plus the studentId or "" when
                                    // there is no UserBean. This runs before wxBindPhoneSuccess,
                                    // so the view is told only after every store above has run.
                                    ARouter.getInstance().navigation(CommunityInfoService.class).login(mApplication, userInfoBean.getUname(), userInfoBean.getName(), userInfoBean.getPhone(), userInfoBean.getIsBindPhone(), userInfoBean.getIsRecommend(), userInfoBean.getAccessUserToken(), userInfoBean.getAvatar(), userInfoBean.getSource(), userInfoBean.getOauthToken(), userInfoBean.getOauthTokenSecret(), userBean != null ? userBean.getStudentId() : "");
                                    mRootView.wxBindPhoneSuccess();
                                } else {
                                    mRootView.wxBindPhoneFailed(bean.getMessage());
                                }
                            } else {
                                mRootView.wxBindPhoneFailed(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
