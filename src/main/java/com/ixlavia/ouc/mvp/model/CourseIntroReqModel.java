/*
 * Retrieves course information for a fragment-scoped screen by forwarding the body and date
 * strings to CourseIntroService, obtained from the repository manager on every call. Gson and
 * Application are set by field injection after construction and cleared in onDestroy, after the
 * base class cleanup has run.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseIntroReqContract;
import com.ixlavia.ouc.mvp.model.api.service.CourseIntroService;
import com.ixlavia.ouc.mvp.model.bean.CourseInformationBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CourseIntroReqModel extends BaseModel implements CourseIntroReqContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseIntroReqModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostStudyBean<CourseInformationBean>> getCourseInformationBean(String body, String date) {
        // The request and its arguments match CourseIntroBriefModel exactly; only the contract
        // interface implemented differs.
        return mRepositoryManager.obtainRetrofitService(CourseIntroService.class).getCourseInformationBean(body, date);
    }
}
