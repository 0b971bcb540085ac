/*
 * Serves the confirm-order screen with two remote calls: loading delivery addresses and submitting
 * a textbook order. Each is passed straight to the LearnTextbookService from the repository
 * manager. Gson and Application arrive by field injection and are set to null in onDestroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.model.api.service.LearnTextbookService;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.google.gson.Gson;
import com.ixlavia.learnservice.mvp.contract.LearnTextBookFirmOrderContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class LearnTextBookFirmOrderModel extends BaseModel implements LearnTextBookFirmOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LearnTextBookFirmOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBean<LearnAddressBean>> queryDeliveryAddress(String studentId) {
        return mRepositoryManager.obtainRetrofitService(LearnTextbookService.class).queryDeliveryAddress(studentId);
    }

    @Override
    public Observable<LearnHostBean> submitTextbookOrder(String studentId, String termId, String textbookIds, boolean isConfirm) {
        // The boolean is sent as a form string: true becomes "1" and false "0", so
        // submitTextbookOrder(..., true) posts isConfirm=1. textbookIds is passed through
        // unchanged, so any joining of ids is left to the caller.
        return mRepositoryManager.obtainRetrofitService(LearnTextbookService.class)
                .submitTextbookOrder(studentId, termId, textbookIds, isConfirm ? "1" : "0");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
