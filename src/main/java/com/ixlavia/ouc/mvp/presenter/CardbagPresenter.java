/*
 * Loads the card-bag screen data: coupons from one of two sources and the number of subsidy
 * vouchers. Both coupon sources feed one shared pipeline, handleCoupons, which runs the request
 * off the main thread, retries it, shows and hides loading, and binds it to the view's lifecycle.
 * The coupon pipeline reports any failure through showError. getSubsidyList uses the same
 * threading but reports failures as messages. The injected fields are set after the constructor
 * runs and cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.CardbagContract;
import com.ixlavia.ouc.mvp.model.bean.CouponGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.SubsidyBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 卡包: the coupons (an agent-registered user's from the agent service, everyone else's gifts
 * from the app service) and the number of subsidy vouchers.
 */
@ActivityScope
public class CardbagPresenter extends BasePresenter<CardbagContract.Model, CardbagContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CardbagPresenter(CardbagContract.Model model, CardbagContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the injected fields are dropped; getSubsidyList reads
     * mErrorHandler and mApplication, so no request method should be started after this.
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
     * 代理注册用户的优惠券 (adapi.php, controller "coupon", method "getCouponList", by phone).
     */
    public void getCoupon(String phone) {
        // The controller and method names are fixed strings; only the phone number varies between
        // calls.
        handleCoupons(mModel.getCoupon("coupon", "getCouponList", phone));
    }

    /**
     * 注册用户的优惠券 (礼包).
     */
    public void getCardCoupon() {
        // Takes no arguments and uses the same result handling as getCoupon, so the view cannot
        // tell the two sources apart.
        handleCoupons(mModel.getCardCoupon());
    }

    /**
     * Status 200 hands the list (null when there is none) to getCouponDone; any other answer or a
     * failed request shows the error page.
     */
    private void handleCoupons(Observable<CouponGsonBean> observable) {
        // io subscribeOn applies to the network call, and the later mainThread subscribeOn makes
        // showLoading run on the UI thread. Up to three retries, two seconds apart, run before an
        // error reaches onError. doFinally hides loading however the stream ends.
        observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CouponGsonBean>(mErrorHandler) {
                    @Override
                    public void onNext(CouponGsonBean bean) {
                        // Only a body whose status is exactly 200 counts as success; getData() is
                        // passed on even when null, so getCouponDone must accept null.
                        if (bean != null && bean.getStatus() == 200) {
                            mRootView.getCouponDone(bean.getData());
                        } else {
                            mRootView.showError();
                        }
                    }

                    // Overridden so that a request failing after all retries still shows the error
                    // page; super.onError hands the error to the RxErrorHandler first.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * 补贴申请. Only the number of vouchers is shown; a failed answer shows the server message.
     */
    public void getSubsidyList(String phone) {
        // Same threading, retry and loading steps as handleCoupons, but failures come back as
        // messages instead of the error page.
        mModel.getSubsidyList(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<List<SubsidyBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<List<SubsidyBean>> bean) {
                        // A null body shows the generic api_error text, because there is no server
                        // message to show.
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                List<SubsidyBean> list = bean.getData();
                                // Only the count reaches the view: a list of three entries gives
                                // 3, and a null or empty list gives 0.
                                mRootView.getSubsidyListDone(list == null ? 0 : list.size());
                            } else {
                                mRootView.showMessage(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }
}
