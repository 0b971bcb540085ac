/*
 * Makes the two network calls behind the activity box through the Retrofit BoxService. getActive
 * fetches the box for a student and location and passes it to the listener. activeRead marks a
 * message read and ignores the reply. Both calls run on an IO thread, are retried through
 * RetryWithDelay, and deliver results on the Android main thread, where ActiveBoxManager adds
 * views.
 */
package com.ixlavia.ouc.utils.activebox;

import android.content.Context;

import com.ixlavia.ouc.mvp.model.api.service.BoxService;
import com.ixlavia.ouc.mvp.model.bean.ActiveDialogBean;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ActiveBoxPresenter {
    private IActiveBoxListener listener;

    public ActiveBoxPresenter(IActiveBoxListener l) {
        listener = l;
    }

    public void getActive(Context context, String studentId, final String location) {
        // A null context returns without calling the listener at all.
        if (context == null) return;
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(BoxService.class)
                .getActive(studentId, location)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<ActiveDialogBean>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(ActiveDialogBean bean) {
                        // A non-200 code or empty content calls neither listener method, so the
                        // manager hears nothing.
                        if (bean != null && bean.getCode() == 200 && bean.getContent() != null) {
                            listener.onGetActiveBoxSuccess(location, bean.getContent());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.onGetActiveBoxFailure();
                    }
                });
    }

    /**
     * Sends the read mark and does nothing with the reply or an error; a null context skips the
     * call.
     */
    public void activeRead(Context context, String messageId) {
        if (context == null) return;
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(BoxService.class)
                .activeRead(messageId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<String>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(String json) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

}
