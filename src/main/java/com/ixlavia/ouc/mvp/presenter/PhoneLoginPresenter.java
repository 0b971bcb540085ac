/*
 * Drives the phone-number login screen: it asks the model for an SMS code, logs in with a mobile
 * number and code, or logs in with a WeChat open id, and reports each outcome to the view. Every
 * request is built the same way: the model call runs on an IO thread with retries, loading is
 * shown on subscribe and hidden when the stream ends, results arrive on the main thread, and the
 * subscription is tied to the view's lifecycle. On success, both login paths pick a push alias,
 * hand the user beans and host settings to the shared User object, and log the user in to the
 * community service before calling loginSuccess.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.PhoneLoginContract;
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

@ActivityScope
public class PhoneLoginPresenter extends BasePresenter<PhoneLoginContract.Model, PhoneLoginContract.View> {
    /**
     * Set by field injection after the constructor returns and nulled in onDestroy, so these are
     * usable only between those two points.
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
    public PhoneLoginPresenter(PhoneLoginContract.Model model, PhoneLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base teardown, so the presenter no longer holds the
     * application, loader, manager or error handler once the view is gone.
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
     * Requests a verification code for mobile. Only status 200 counts as sent; any other status
     * passes the server message to obtainPhoneCodeFailed, and a null bean shows the generic
     * api_error text.
     */
    public void obtainPhoneCode(String mobile) {
        // The first subscribeOn puts the model call on the IO scheduler. The later
        // subscribeOn(mainThread) governs only the doOnSubscribe above it, so showLoading runs on
        // the main thread. observeOn moves onNext to the main thread, and doFinally hides loading
        // after success, error or disposal. RetryWithDelay(3, 2) resubscribes up to 3 times, 2
        // seconds apart, before an error reaches ErrorHandleSubscriber, which passes it to
        // mErrorHandler.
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
                        if (bean != null) {
                            // Here success means status 200, while the login paths use isSuccess
                            // instead.
                            if (bean.getStatus()==200) {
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
     * Logs in with mobile and code. A reply is accepted only when isSuccess holds, data is present
     * and timeOut equals "0". Any other timeOut shows the server message, a failed or empty reply
     * goes to loginFailed, and a null bean shows api_error.
     */
    public void phoneLogin(String mobile, String code) {
        mModel.phoneLogin(mobile, code)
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
                                // Writing "0".equals keeps a null timeOut on the message branch
                                // instead of throwing.
                                if ("0".equals(userHostBean.getTimeOut())) {
                                    UserBean userBean = userHostBean.getUserBean();
                                    UserInfoBean userInfoBean = userHostBean.getUserInfoBean();
                                    // The push alias follows the kind of account: a non-empty
                                    // student id selects the student number, otherwise the uid
                                    // from userInfoBean is used. For example, a userBean whose
                                    // studentId is "" still takes the uid branch.
                                    boolean isLogin = userBean != null && !TextUtils.isEmpty(userBean.getStudentId());
                                    if (isLogin) {
                                        JPushInterface.setAlias(mApplication, 1, userBean.getStudentNo());
                                    }else{
                                        JPushInterface.setAlias(mApplication, 1, userInfoBean.getUid());
                                    }
                                    // userBean may be null when the reply carries none, and it is
                                    // passed to both the set and the save calls unchanged.
                                    User.Instance().setUserBean(userBean);
                                    User.Instance().setUserInfoBean(userInfoBean);
                                    User.Instance().saveUserBean(userBean);
                                    User.Instance().saveUserInfoBean(userInfoBean);

                                    User.Instance().saveUserType(userHostBean.getUserType());
                                    User.Instance().saveFindUrl(userHostBean.getFindUrl());
                                    User.Instance().saveFindName(userHostBean.getFindName());
                                    User.Instance().saveCompanyName(userHostBean.getCompany());

                                    // The community module is reached through ARouter by its
                                    // service interface and receives the userInfoBean fields; the
                                    // student id falls back to an empty string when userBean is
                                    // null.
                                    ARouter.getInstance().navigation(CommunityInfoService.class).login(mApplication, userInfoBean.getUname(),userInfoBean.getName(), userInfoBean.getPhone(), userInfoBean.getIsBindPhone(), userInfoBean.getIsRecommend(), userInfoBean.getAccessUserToken(), userInfoBean.getAvatar(), userInfoBean.getSource(), userInfoBean.getOauthToken(), userInfoBean.getOauthTokenSecret(), userBean != null ? userBean.getStudentId() : "");
                                    // loginSuccess comes last, after the alias, the User state and
                                    // the community login have all been handled.
                                    mRootView.loginSuccess();
                                }else {
                                    mRootView.showMessage(bean.getMessage());
                                }
                            } else {
                                mRootView.loginFailed(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }


    /**
     * Uses the same success handling as phoneLogin, keyed by a WeChat open id instead of mobile
     * and code; only the failure branch differs.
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
                                if ("0".equals(userHostBean.getTimeOut())) {
                                    UserBean userBean = userHostBean.getUserBean();
                                    UserInfoBean userInfoBean = userHostBean.getUserInfoBean();
                                    boolean isLogin = userBean != null && !TextUtils.isEmpty(userBean.getStudentId());
                                    if (isLogin) {
                                        JPushInterface.setAlias(mApplication, 1, userBean.getStudentNo());
                                    }else{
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

                                    ARouter.getInstance().navigation(CommunityInfoService.class).login(mApplication, userInfoBean.getUname(),userInfoBean.getName(), userInfoBean.getPhone(), userInfoBean.getIsBindPhone(), userInfoBean.getIsRecommend(), userInfoBean.getAccessUserToken(), userInfoBean.getAvatar(), userInfoBean.getSource(), userInfoBean.getOauthToken(), userInfoBean.getOauthTokenSecret(), userBean != null ? userBean.getStudentId() : "");
                                    mRootView.loginSuccess();
                                }else {
                                    mRootView.showMessage(bean.getMessage());
                                }
                            } else {
                                // 220：该微信账号尚未绑定
                                if(bean.getStatus()==220){
                                    // The openId is handed back so the view keeps the open id that
                                    // had no bound account.
                                    mRootView.Unbound(openId);
                                }else{
                                    // Reached when the reply failed or carried no data and its
                                    // status is not 220.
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
     * Returning false tells the base presenter not to register this instance with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
