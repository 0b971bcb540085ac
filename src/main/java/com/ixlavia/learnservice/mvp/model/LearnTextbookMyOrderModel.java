/*
 * Gives the my-orders screen its two remote calls: listing a student's textbook orders and
 * confirming receipt of a delivery. Both are forwarded unchanged to the LearnTextbookService from
 * the repository manager. Gson and Application are injected into fields and cleared in onDestroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.model.api.service.LearnTextbookService;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookOrderBean;
import com.google.gson.Gson;
import com.ixlavia.learnservice.mvp.contract.LearnTextbookMyOrderContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import java.util.List;

import io.reactivex.Observable;

@FragmentScope
public class LearnTextbookMyOrderModel extends BaseModel implements LearnTextbookMyOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LearnTextbookMyOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBean<List<LearnTextbookOrderBean>>> queryTextbookOrderList(String studentId) {
        // The service is looked up on each call, so the model keeps no service reference of its
        // own.
        return mRepositoryManager.obtainRetrofitService(LearnTextbookService.class).queryTextbookOrderList(studentId);
    }

    @Override
    public Observable<LearnHostBean> checkGetBook(String studentId, String distributeId) {
        // Returns a raw LearnHostBean, so only its code and message carry the outcome of the
        // receipt confirmation.
        return mRepositoryManager.obtainRetrofitService(LearnTextbookService.class).checkGetBook(studentId, distributeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
