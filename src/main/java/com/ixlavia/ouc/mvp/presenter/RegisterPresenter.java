/*
 * Backs the registration screen: it requests an SMS code, registers an account from mobile, code
 * and password, and logs in with account and password. Each call runs the model request on an IO
 * thread with up to 3 retries 2 seconds apart, shows and hides loading around it on the main
 * thread, and is disposed with the view's lifecycle. The three calls judge success differently:
 * getCode checks status 200, register checks code 200, and login checks isSuccess plus a timeOut
 * of "0", after which it stores the user in the User object.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.RegisterContract;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.RegisterBean;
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
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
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
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only status 200 counts as a sent code; other statuses pass the server message to
     * loadCodeFailed, and a null bean shows api_error.
     */
    public void getCode(String mobile) {

        // The later subscribeOn(mainThread) applies only to doOnSubscribe, so showLoading runs on
        // the main thread while the request itself stays on IO; doFinally hides loading on
        // success, error or disposal.
        mModel.getCode(mobile)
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
                            if (bean.getStatus()==200) {
                                mRootView.loadCodeSuccess();
                            } else {
                                mRootView.loadCodeFailed(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });

    }

    /**
     * The reply is a HostBaseBean, so success is read from getCode rather than from a status; on
     * 200 the RegisterBean payload goes straight to registerSuccess.
     */
    public void register(String mobile, String code, String password) {
        mModel.register(mobile, code, password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<RegisterBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<RegisterBean> bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                mRootView.registerSuccess(bean.getData());
                            } else {
                                mRootView.registerFailed(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * Logs in with account and password. A reply whose timeOut is not "0" shows the local
     * api_timeout string rather than the server message.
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
                                if (userHostBean.getTimeOut().equals("0")) {
                                    UserBean userBean = userHostBean.getUserBean();
                                    UserInfoBean userInfoBean = userHostBean.getUserInfoBean();
                                    boolean isLogin = userBean != null && !TextUtils.isEmpty(userBean.getStudentId());
                                    // No alias is set when userBean lacks a student id and
                                    // userInfoBean is null. For example, a userBean with an empty
                                    // studentId plus a null userInfoBean skips both branches.
                                    if (isLogin) {
                                        JPushInterface.setAlias(mApplication, 1, userBean.getStudentNo());
                                    }else if (userInfoBean != null){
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

                                    // A missing userInfoBean shows api_login_error, and the flow
                                    // then still reaches loginSuccess after the beans, including
                                    // the null one, have been passed to User.
                                    if(userInfoBean==null){
                                        //服务器错误
                                        mRootView.showMessage(mApplication.getString(R.string.api_login_error));
                                    }
                                    mRootView.loginSuccess();
                                } else {
                                    mRootView.showMessage(mApplication.getString(R.string.api_timeout));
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
     * Clears the injected references once the base presenter has finished its own teardown.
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
     * Returning false keeps the base presenter from registering this instance with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
