/*
 * Model for the verification-success screen: confirm passes the user id to the
 * CheckStateSuccessService Retrofit proxy from the repository manager and returns that Observable
 * as is. Gson and Application are set by field injection after the constructor and nulled in
 * onDestroy, so they are usable only between injection and destruction.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CheckStateSuccessContract;
import com.ixlavia.ouc.mvp.model.api.service.CheckStateSuccessService;
import com.ixlavia.ouc.mvp.model.bean.CheckConfirmBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 验真成功
 */
@ActivityScope
public class CheckStateSuccessModel extends BaseModel implements CheckStateSuccessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CheckStateSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * The proxy is fetched on each call, and no scheduling or error handling is added here; the
     * subscriber supplies both.
     */
    @Override
    public Observable<CheckConfirmBean> confirm(String userId) {
        return mRepositoryManager.obtainRetrofitService(CheckStateSuccessService.class).confirm(userId);
    }
}
