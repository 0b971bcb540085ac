/*
 * Fetches homework data for a fragment-scoped screen through the CourseIndexService client
 * obtained from the repository manager. Both request methods forward the same four identifiers,
 * course, year, student code and class, unchanged and in the same order; getHomeworkList yields a
 * wrapped HomeworkGsonBean while dynaMogoTodb yields a raw string. Gson and Application are
 * field-injected after construction and nulled in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseHomeworkContract;
import com.ixlavia.ouc.mvp.model.api.service.CourseIndexService;
import com.ixlavia.ouc.mvp.model.bean.HomeworkGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CourseHomeworkModel extends BaseModel implements CourseHomeworkContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseHomeworkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostStudyBean<HomeworkGsonBean>> getHomeworkList(String courseId, String YearId, String stuCode,String classID) {
        return mRepositoryManager.obtainRetrofitService(CourseIndexService.class).getHomeworkList(
                courseId,YearId,stuCode,classID);
    }

    @Override
    public Observable<String> dynaMogoTodb(String courseId, String YearId, String stuCode, String classID) {
        // Nothing here links the two requests; a caller that needs them in sequence must chain the
        // returned observables itself.
        return mRepositoryManager.obtainRetrofitService(CourseIndexService.class).dynaMogoTodb(
                courseId,YearId,stuCode,classID);
    }
}
