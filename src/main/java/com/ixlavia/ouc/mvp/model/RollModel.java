/*
 * Fetches the details of one roll by id through RollService, returning an Observable of
 * HostStudyBean wrapping RollInfoDataBean. The model is fragment-scoped, and its injected Gson and
 * Application are unused by the request and cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.RollContract;
import com.ixlavia.ouc.mvp.model.api.service.RollService;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.RollInfoDataBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class RollModel extends BaseModel implements RollContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RollModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * rollid passes straight to the service without any local check, so null or empty values reach
     * the request unchanged.
     */
    @Override
    public Observable<HostStudyBean<RollInfoDataBean>> getInfo(String rollid) {
        return mRepositoryManager.obtainRetrofitService(RollService.class)
                .getInfo(rollid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
