/*
 * Logs a user in by account and password or by WeChat openId, and keeps the resulting session in
 * the User singleton, the push alias and the community service. Both paths share saveUser. Only
 * the password path then calls checkPhone: its answer decides between finishing the login and
 * sending the view to phone verification, and its failure calls clearSession to undo what saveUser
 * stored. Each request runs on an IO thread with up to 3 retries and reports to the view on the
 * main thread, and network errors go to the injected RxErrorHandler.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.PasswordLoginContract;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.LoginCheckPhoneBean;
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
 * Presenter for account/password and WeChat login. A password login stores the user and signs into
 * the community service, then asks the server whether the account's phone has been verified
 * (userIsCheck): verified ends in loginSuccess, otherwise the view opens the phone verification
 * (checkPhoneDone), whose success completes the login.
 */
@ActivityScope
public class PasswordLoginPresenter extends BasePresenter<PasswordLoginContract.Model, PasswordLoginContract.View> {
    /**
     * These fields are injected after construction; mApplication is needed for string resources,
     * the push alias and the logout in clearSession.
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
    public PasswordLoginPresenter(PasswordLoginContract.Model model, PasswordLoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mApplication is null, which is the case the guard at the top of clearSession
        // handles.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 账号密码登录. Accepted only for code 200 with data and timeout "0"; a missing info bean shows
     * the login error and is not accepted.
     */
    public void login(String account, String password) {
        mModel.login(account, password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<UserHostBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<UserHostBean> bean) {
                        if (bean != null) {
                            UserHostBean userHostBean = bean.getData();
                            if (bean.isSuccess() && userHostBean != null) {
                                // The session is used only when getTimeOut() is exactly "0"; any
                                // other value, null included, shows the timeout message and stores
                                // nothing.
                                if ("0".equals(userHostBean.getTimeOut())) {
                                    if (userHostBean.getUserInfoBean() == null) {
                                        //服务器错误
                                        mRootView.showMessage(mApplication.getString(R.string.api_login_error));
                                        return;
                                    }
                                    // saveUser comes first so the session exists while the phone
                                    // check runs, and if the check fails, clearSession removes it
                                    // again. Example: timeOut "0" and an info bean with uid "u1"
                                    // give saveUser, then checkPhone("u1").
                                    saveUser(userHostBean);
                                    //检测手机号是否已验证
                                    checkPhone(userHostBean.getUserInfoBean().getUid());
                                } else {
                                    mRootView.showMessage(mApplication.getString(R.string.api_timeout));
                                }
                            } else {
                                // This covers both a failed answer and a successful one without
                                // data; the view gets the server's message as the failure reason.
                                mRootView.loginFailed(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 检测账号的手机号是否已验证: is_check "1" = verified. Any other value sends the user to the
     * phone verification. A failed check clears the session that login just stored.
     */
    private void checkPhone(String uid) {
        mModel.checkPhone(uid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<LoginCheckPhoneBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<LoginCheckPhoneBean> bean) {
                        // A usable answer needs a non-null body, success and data; anything short
                        // of that counts as a failed check.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            // Example: is_check "1" finishes the login, while "0", an empty string
                            // or null all open phone verification, with the saved session left in
                            // place.
                            if ("1".equals(bean.getData().getIs_check())) {
                                mRootView.loginSuccess();
                            } else {
                                mRootView.checkPhoneDone();
                            }
                        } else {
                            // The session is cleared before the view is told, so the user stored
                            // by login is already gone when loginFailed or the error message
                            // appears.
                            clearSession();
                            if (bean != null) {
                                mRootView.loginFailed(bean.getMessage());
                            } else {
                                mRootView.showMessage(mApplication.getString(R.string.api_error));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors that remain after the retries also clear the session, then go on
                        // to the RxErrorHandler through super.onError.
                        clearSession();
                        super.onError(t);
                    }
                });
    }

    /**
     * WeChat login by openId, as on the phone login screen: status 220 means the WeChat account is
     * not linked yet.
     */
    public void weixinLogin(String openId) {
        mModel.weixinLogin(openId)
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
                            if (bean.isSuccess() && userHostBean != null) {
                                // Unlike the password path, there is no phone check here. A
                                // timeout of "0" with an info bean saves the user and finishes at
                                // once; anything else shows the server message and saves nothing.
                                if ("0".equals(userHostBean.getTimeOut()) && userHostBean.getUserInfoBean() != null) {
                                    saveUser(userHostBean);
                                    mRootView.loginSuccess();
                                } else {
                                    mRootView.showMessage(bean.getMessage());
                                }
                            } else {
                                // 220：该微信账号尚未绑定
                                if (bean.getStatus() == 220) {
                                    mRootView.Unbound(openId);
                                } else {
                                    mRootView.loginFailed(bean.getMessage());
                                }
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * Stores the logged-in user (memory and disk), sets the push alias (student number for a
     * student, otherwise the uid) and signs into the community service.
     */
    private void saveUser(UserHostBean userHostBean) {
        // Both callers make sure userInfoBean is non-null (login returns early, weixinLogin checks
        // it), and saveUser relies on that; userBean may be null.
        UserBean userBean = userHostBean.getUserBean();
        UserInfoBean userInfoBean = userHostBean.getUserInfoBean();
        // Example: a userBean with student id "S1" and student number "N1" gives the alias "N1",
        // while a null userBean or an empty student id gives the uid as the alias.
        boolean isLogin = userBean != null && !TextUtils.isEmpty(userBean.getStudentId());
        if (isLogin) {
            JPushInterface.setAlias(mApplication, 1, userBean.getStudentNo());
        } else {
            JPushInterface.setAlias(mApplication, 1, userInfoBean.getUid());
        }
        User.Instance().setUserBean(userBean);
        User.Instance().setUserInfoBean(userInfoBean);
        User.Instance().saveUserBean(userBean);
        User.Instance().saveUserInfoBean(userInfoBean);

        User.Instance().saveUserType(userHostBean.getUserType());
        User.Instance().saveFindUrl(userHostBean.getFindUrl());
        User.Instance().saveFindName(userHostBean.getFindName());
        User.Instance().saveCompanyName(userHostBean.getCompany());

        // The community login gets the info bean's account fields and tokens plus the student id,
        // with an empty string in its place when there is no user bean.
        ARouter.getInstance().navigation(CommunityInfoService.class).login(mApplication, userInfoBean.getUname(), userInfoBean.getName(), userInfoBean.getPhone(), userInfoBean.getIsBindPhone(), userInfoBean.getIsRecommend(), userInfoBean.getAccessUserToken(), userInfoBean.getAvatar(), userInfoBean.getSource(), userInfoBean.getOauthToken(), userInfoBean.getOauthTokenSecret(), userBean != null ? userBean.getStudentId() : "");
    }

    /**
     * Undoes saveUser when the login cannot be completed, as leaving the phone verification does.
     */
    private void clearSession() {
        // onDestroy nulls mApplication, so a checkPhone answer that arrives afterwards returns
        // here without touching the alias, the community service or the User state.
        if (mApplication == null) {
            return;
        }
        // The alias goes back to the APP_GSIGN constant followed by the device's Android ID,
        // replacing the student number or uid that saveUser set.
        JPushInterface.setAlias(mApplication, 1, AppConstants.APP_GSIGN + DeviceUtils.getAndroidID());
        ARouter.getInstance().navigation(CommunityInfoService.class).logout();
        User.Instance().logout(mApplication);
    }

    @Override
    public boolean useEventBus() {
        // This presenter is not registered with EventBus.
        return false;
    }
}
