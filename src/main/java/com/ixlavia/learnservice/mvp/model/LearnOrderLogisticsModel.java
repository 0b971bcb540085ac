/*
 * Fetches delivery tracking for the logistics screen by passing the call straight to the
 * LearnTextbookService obtained from the repository manager, with no caching or mapping of its
 * own. Gson and Application are set by field injection after construction and are cleared in
 * onDestroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.model.api.service.LearnTextbookService;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnLogisticsBean;
import com.google.gson.Gson;
import com.ixlavia.learnservice.mvp.contract.LearnOrderLogisticsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class LearnOrderLogisticsModel extends BaseModel implements LearnOrderLogisticsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LearnOrderLogisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBean<LearnLogisticsBean>> queryLogistics(String studentId, String distributeId) {
        // The service is fetched from the repository manager on each call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(LearnTextbookService.class).queryLogistics(studentId, distributeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
