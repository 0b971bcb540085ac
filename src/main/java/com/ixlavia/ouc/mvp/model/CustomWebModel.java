/*
 * Activity-scoped model with a single request that fetches a check state through CustomWebService,
 * which it obtains from the repository manager. Gson and Application are injected into fields
 * after construction and are dropped in onDestroy().
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CustomWebContract;
import com.ixlavia.ouc.mvp.model.api.service.CustomWebService;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CustomWebModel extends BaseModel implements CustomWebContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CheckStateGsonBean> getCheckState(String token) {
        // Returns the service's Observable unchanged for the caller to subscribe to.
        return mRepositoryManager.obtainRetrofitService(CustomWebService.class).getCheckState(token);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then both injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
