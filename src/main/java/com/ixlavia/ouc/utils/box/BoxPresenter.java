/*
 * Sends the box-related network requests and the avatar upload through Retrofit services taken
 * from the app component. Bind and list results are reported to the IBoxListener given at
 * construction. Each request obtains its service anew, runs the call on the io scheduler, delivers
 * results on the main thread, and goes through RetryWithDelay before an error reaches onError.
 * Each listener callback carries the atId the request was sent for, so the listener can tell which
 * user a reply belongs to. A null context makes each method return without a request or a
 * callback.
 */
package com.ixlavia.ouc.utils.box;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.model.api.service.BoxService;
import com.ixlavia.ouc.mvp.model.api.service.MainService;
import com.ixlavia.ouc.mvp.model.bean.ActiveBoxBaseBean;
import com.ixlavia.ouc.mvp.model.bean.BoxWrapperBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BoxPresenter {
    /**
     * Receives results on the main thread; held for the life of this presenter.
     */
    private IBoxListener listener;

    public BoxPresenter(IBoxListener listener) {
        this.listener = listener;
    }

    /**
     * A reply with an empty list or without the success flag triggers neither callback. The caller
     * then neither updates its list nor retries.
     */
    public void getActiveBox(Context context, String system, String platform, String atid, String studentId) {
        if (context == null) {
            return;
        }
        // The first subscribeOn, closest to the source, puts the call on the io scheduler. The
        // later mainThread one only moves doOnSubscribe, and observeOn brings results back to the
        // main thread.
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(BoxService.class)
                .getActiveBox(system, platform, atid, studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<ActiveBoxBaseBean<BoxWrapperBean>>(ArmsUtils
                        .obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(ActiveBoxBaseBean<BoxWrapperBean> wrapperBase) {
                        if (wrapperBase == null) {
                            return;
                        }
                        if (wrapperBase.isSuccess() &&
                                wrapperBase.getData() != null &&
                                wrapperBase.getData().getActiveBoxList() != null &&
                                wrapperBase.getData().getActiveBoxList().size() > 0) {
                            listener.onGetActiveBoxSuccess(atid, wrapperBase.getData().getActiveBoxList());
                        }
                    }

                    // Reached once the retries are used up. The listener decides whether to send
                    // another request.
                    @Override
                    public void onError(Throwable t) {
                        listener.onGetActiveBoxFailure(atid);
                    }
                });
    }

    /**
     * Any reply that arrives counts as success, whatever its content; only an error counts as
     * failure.
     */
    public void bindBox(Context context, String atid, String studentId, String name, String major) {
        if (context == null) {
            return;
        }
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(BoxService.class)
                .bindActiveBox(atid, studentId, name, major)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<ActiveBoxBaseBean>(ArmsUtils
                        .obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(ActiveBoxBaseBean baseBean) {
                        listener.onBindBoxSuccess(atid);
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.onBindBoxFailure(atid);
                    }
                });
    }

    /**
     * Reports a tap. The reply and any error are ignored, and no listener method is called. The
     * service call takes system and platform before activeId.
     */
    public void clickActiveBox(Context context, String atId, String studentId, String activeId, String system, String platform) {
        if (context == null) {
            return;
        }

        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(BoxService.class)
                .clickActiveBox(atId, studentId, system, platform, activeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<ActiveBoxBaseBean>(ArmsUtils
                        .obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(ActiveBoxBaseBean baseBean) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Sends the user's stored zp value as the avatar, together with signed device data. The
     * signature is the AESCipher encryption, under a fixed key, of a query string made of the app
     * type, device id, timestamp and version name. The same did, time and version are also sent as
     * separate fields.
     */
    public void webUploadAvatar(Context context) {
        if (context == null) {
            return;
        }

        // The device id is the app's sign prefix followed by the Android ID.
        final String did = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        final String versionName = AppUtils.getAppVersionName();
        final String time = NetAutoUtil.getTimestamp();
        final String appSignature = AESCipher.encryptData("apptype=android&did=" + did + "&time=" + time + "&version=" + versionName, "PLACEHOLDER_KEY_");

        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(MainService.class)
                .webUploadAvatar(did, "android", versionName, time, AppConstants.APP_VERSION_TYPE, User.Instance().getAccessUserToken(), appSignature, User.Instance().getUserBean().getZp())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<HostSignBean>(ArmsUtils
                        .obtainAppComponentFromContext(context).rxErrorHandler()) {
                    // There is no onError override, so failures go to ErrorHandleSubscriber's
                    // default handling and local user data is left unchanged.
                    @Override
                    public void onNext(HostSignBean baseBean) {
                        if (baseBean == null) {
                            return;
                        }
                        // On success the local profile is marked as having an avatar, its avatar
                        // is set to the uploaded zp value, and the profile is saved.
                        if (baseBean.isSuccess()) {
                            User.Instance().getUserInfoBean().setIs_avatar("1");
                            User.Instance().getUserInfoBean().setAvatar(User.Instance().getUserBean().getZp());
                            User.Instance().saveUserInfoBean(User.Instance().getUserInfoBean());
                        }
                    }
                });
    }
}
