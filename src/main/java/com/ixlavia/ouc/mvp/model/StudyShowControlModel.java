/*
 * Fetches a check state for a sid through SchoolWorkService and returns the service Observable
 * without subscribing to it or transforming it. It nulls its injected Gson and Application fields
 * on destroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.StudyShowControlContract;
import com.ixlavia.ouc.mvp.model.api.service.SchoolWorkService;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class StudyShowControlModel extends BaseModel implements StudyShowControlContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyShowControlModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CheckStateGsonBean> getCheckState(String sid) {
        // The service is obtained from mRepositoryManager on each call instead of being stored, so
        // onDestroy has only the two injected fields to clear.
        return mRepositoryManager.obtainRetrofitService(SchoolWorkService.class).getCheckState(sid);
    }
}
