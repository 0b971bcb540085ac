/*
 * Fetches update-check data for the settings screen by passing the app code and version to a
 * Retrofit service obtained from the repository manager. It releases its injected Gson and
 * Application references when destroyed.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.SettingContract;
import com.ixlavia.ouc.mvp.model.api.service.SettingService;
import com.ixlavia.ouc.mvp.model.bean.VersionBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope//ActivityScope阐明了SettingModel是这个Activity局部的
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VersionBean> checkUpdate(String app_code, String version) {
        return mRepositoryManager.obtainRetrofitService(SettingService.class).checkUpdate(app_code, version);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
