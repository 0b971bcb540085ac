/*
 * Loads teaching-plan and study-certificate data by id through StudyCertificateService. Each
 * method returns the service's Observable unchanged after adding a fixed client label. The
 * injected Gson and Application fields are nulled in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.StudyCertificateContract;
import com.ixlavia.ouc.mvp.model.api.service.StudyCertificateService;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.StudyCertificateWrapperBean;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanWrapperBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StudyCertificateModel extends BaseModel implements StudyCertificateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyCertificateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseDataBean<TeachPlanWrapperBean>> getTeachPlanById(String idcode, String userTag) {
        // idcode and userTag are passed through as given, and the third argument is always the
        // literal "androidPhone", not the "android" value used by the label requests.
        return mRepositoryManager.obtainRetrofitService(StudyCertificateService.class).getTeachPlanById(idcode, userTag, "androidPhone");
    }

    @Override
    public Observable<BaseDataBean<StudyCertificateWrapperBean>> getStudyCertificateById(String idcode, String userTag) {
        // Follows the same argument pattern as getTeachPlanById; only the service method and the
        // result bean differ.
        return mRepositoryManager.obtainRetrofitService(StudyCertificateService.class).getStudyCertificateById(idcode, userTag, "androidPhone");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
