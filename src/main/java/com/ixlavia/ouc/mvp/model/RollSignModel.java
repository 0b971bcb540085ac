/*
 * Requests the sign photo data for one roll id through RollSignService and returns it as an
 * Observable of SignPhotoBean. The model is fragment-scoped, and its injected Gson and Application
 * are not read by the request and are released in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.RollSignContract;
import com.ixlavia.ouc.mvp.model.api.service.RollSignService;
import com.ixlavia.ouc.mvp.model.bean.SignPhotoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class RollSignModel extends BaseModel implements RollSignContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RollSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is forwarded unchanged, with no null or empty check here.
     */
    @Override
    public Observable<SignPhotoBean> getSignPhoto(String rollid) {
        return mRepositoryManager.obtainRetrofitService(RollSignService.class)
                .getSignPhoto(rollid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
