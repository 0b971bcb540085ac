/*
 * Activity-scoped model that declares no requests of its own. It holds injected Gson and
 * Application references, passes the repository manager to BaseModel's constructor, and releases
 * both references in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.PayOverdueStatusContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PayOverdueStatusModel extends BaseModel implements PayOverdueStatusContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayOverdueStatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Runs BaseModel's teardown first, then drops the field references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
