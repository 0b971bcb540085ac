/*
 * Loads one page of companies, filtered by industry and type, through SelectCompanyService,
 * returning an Observable of HostBaseBean wrapping a list of CompanyBean. The model is
 * activity-scoped, and its injected Gson and Application are not used by the request and are
 * nulled in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.SelectCompanyContract;
import com.ixlavia.ouc.mvp.model.api.service.SelectCompanyService;
import com.ixlavia.ouc.mvp.model.bean.CompanyBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectCompanyModel extends BaseModel implements SelectCompanyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectCompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * All three arguments go to the service unchanged; no page bounds or empty filters are checked
     * here, so any limits come from the service.
     */
    @Override
    public Observable<HostBaseBean<List<CompanyBean>>> getCompanyList(String industry, String type, int page) {
        return mRepositoryManager.obtainRetrofitService(SelectCompanyService.class)
                .getCompanyList(industry, type,page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
