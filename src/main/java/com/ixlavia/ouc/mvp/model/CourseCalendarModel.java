/*
 * Model for the course calendar that calls two Retrofit services. specialtyStudyStatis and
 * getLiveList go to StudyFinalService, and getKbList goes to StudyIndexService. Each method takes
 * a student id and term, gets the service proxy from the repository manager when called, and
 * returns the service's Observable without transforming it.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseCalendarContract;
import com.ixlavia.ouc.mvp.model.api.service.StudyFinalService;
import com.ixlavia.ouc.mvp.model.api.service.StudyIndexService;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.SpecialtyStudyBean;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexKbDataBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CourseCalendarModel extends BaseModel implements CourseCalendarContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseCalendarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields after the base cleanup, so the model must not be used afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostStudyBean<SpecialtyStudyBean>> specialtyStudyStatis(String studentId, String term) {
        return mRepositoryManager.obtainRetrofitService(StudyFinalService.class).specialtyStudyStatis(studentId, term);
    }

    @Override
    public Observable<HostStudyBean<LiveGsonBean>> getLiveList(String studentId, String term) {
        return mRepositoryManager.obtainRetrofitService(StudyFinalService.class).getLiveList(studentId, term);
    }

    /**
     * Passes the constant 6 between studentId and term, and callers cannot change it through this
     * method.
     */
    @Override
    public Observable<HostStudyBean<StudyIndexKbDataBean>> getKbList(String studentId, String term) {
        return mRepositoryManager.obtainRetrofitService(StudyIndexService.class).getKbList(studentId, 6, term);
    }
}
