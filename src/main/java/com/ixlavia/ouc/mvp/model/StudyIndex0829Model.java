/*
 * Gathers data for a study index fragment from two Retrofit services: major data comes from
 * NewStudyService, while specialty statistics, a live list and a kb list come from
 * StudyIndexService. Every method takes a sid and a year and returns the service Observable
 * unchanged. onDestroy clears the injected Gson and Application fields.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.StudyIndex0829Contract;
import com.ixlavia.ouc.mvp.model.api.service.NewStudyService;
import com.ixlavia.ouc.mvp.model.api.service.StudyIndexService;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.SpecialtyStudyBean;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexKbDataBean;
import com.ixlavia.ouc.mvp.model.bean.StudyMajorDataBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class StudyIndex0829Model extends BaseModel implements StudyIndex0829Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyIndex0829Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostStudyBean<StudyMajorDataBean>> getStudyMajor(String sid, String year) {
        // This is the only call here that goes to NewStudyService; the other three use
        // StudyIndexService.
        return mRepositoryManager.obtainRetrofitService(NewStudyService.class).getStudyMajor(sid, year);
    }

    @Override
    public Observable<HostStudyBean<SpecialtyStudyBean>> specialtyStudyStatis(String sid, String year) {
        return mRepositoryManager.obtainRetrofitService(StudyIndexService.class).specialtyStudyStatis(sid, year);
    }

    @Override
    public Observable<HostStudyBean<LiveGsonBean>> getLiveList(String sid, String year) {
        // Two fixed integers, both 7, follow sid and year here, while getKbList puts its fixed
        // value between them. The argument order therefore differs between service methods and has
        // to match each signature.
        return mRepositoryManager.obtainRetrofitService(StudyIndexService.class).getLiveList(sid, year, 7, 7);
    }

    @Override
    public Observable<HostStudyBean<StudyIndexKbDataBean>> getKbList(String sid, String year) {
        // The constant 6 sits between sid and year, matching the parameter order of
        // StudyIndexService.getKbList rather than the sid, year order of this method.
        return mRepositoryManager.obtainRetrofitService(StudyIndexService.class).getKbList(sid, 6, year);
    }
}
