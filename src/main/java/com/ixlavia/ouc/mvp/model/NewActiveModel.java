/*
 * Requests the NewActiveBean list for a given type from NewActiveApi and returns the Retrofit
 * Observable unsubscribed. Unlike the activity-scoped models beside it, this one is marked
 * FragmentScope. The injected Gson and Application are set to null in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.NewActiveContract;
import com.ixlavia.ouc.mvp.model.api.service.NewActiveApi;
import com.ixlavia.ouc.mvp.model.bean.NewActiveBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewActiveModel extends BaseModel implements NewActiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewActiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NewActiveBean> activeNewList(String type) {
        // type is sent unchanged, with no device fields or signature added.
        return mRepositoryManager.obtainRetrofitService(NewActiveApi.class).activeNewList(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
