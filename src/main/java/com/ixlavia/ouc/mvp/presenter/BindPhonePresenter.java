/*
 * Runs the two steps of binding a phone number to the account: request an SMS code, then submit
 * the phone, the code and the uid. Both requests go to the model on an io thread with up to three
 * retries, show loading on the main thread until they end, and stop with the view's lifecycle.
 * When a user is logged in, a successful bind writes the number into both cached user beans before
 * the view is told.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.BindPhoneContract;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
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
 * Presenter for binding a phone number to the account: SMS code (status 200), then the bind (code
 * 200), after which the stored user carries the new number.
 */
@ActivityScope
public class BindPhonePresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View> {
    /**
     * Package-private for the members injector in this package; the three fields below follow the
     * same rule.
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
    public BindPhonePresenter(BindPhoneContract.Model model, BindPhoneContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the base presenter has been torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取验证码
     */
    public void obtainPhoneCode(String phone) {
        // The second subscribeOn places showLoading on the main thread, while the request itself
        // stays on io.
        mModel.obtainPhoneCode(phone)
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
                            // Success here means status 200. Any other status passes the server
                            // message, unchecked, to obtainPhoneCodeFailed; a null bean shows the
                            // generic api_error text instead.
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
     * 绑定手机号
     */
    public void bindPhone(String uid, String phone, String code) {
        // uid identifies the account. The phone argument is captured by the subscriber below, and
        // it is this value, not one from the reply, that gets cached on success.
        mModel.bindPhone(uid, phone, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean bean) {
                        if (bean != null) {
                            // Success is judged by HostBaseBean.isSuccess, not by comparing a
                            // status as obtainPhoneCode does.
                            if (bean.isSuccess()) {
                                // When no user is logged in nothing is cached, but bindSuccess
                                // still follows.
                                if (!User.Instance().isUnLogin()) {
                                    // Each bean has its own phone field, so both are updated and
                                    // both are saved; saving only one would leave the two caches
                                    // disagreeing.
                                    User.Instance().getUserInfoBean().setPhone(phone);
                                    User.Instance().getUserBean().setPhone(phone);
                                    User.Instance().saveUserBean(User.Instance().getUserBean());
                                    User.Instance().saveUserInfoBean(User.Instance().getUserInfoBean());
                                }
                                mRootView.bindSuccess();
                            } else {
                                // A bind the server rejects reports its message through
                                // bindFailed; a null bean shows the api_error string instead.
                                mRootView.bindFailed(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * Returning false keeps this presenter off the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
