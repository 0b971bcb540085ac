/*
 * Model for the verification-failure screen that turns a user id into a resubmission request.
 * submitInfoAgain gets the CheckStateFailureService Retrofit proxy from the repository manager and
 * returns that service's Observable unchanged. Gson and Application arrive by field injection
 * after construction and are cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CheckStateFailureContract;
import com.ixlavia.ouc.mvp.model.api.service.CheckStateFailureService;
import com.ixlavia.ouc.mvp.model.bean.InfoSubmitAgainBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 验真失败
 */
@ActivityScope
public class CheckStateFailureModel extends BaseModel implements CheckStateFailureContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CheckStateFailureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs both injected fields are null, so the model must not be used once it has
     * been destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<InfoSubmitAgainBean> submitInfoAgain(String userId) {
        return mRepositoryManager.obtainRetrofitService(CheckStateFailureService.class).submitInfoAgain(userId);
    }

}
