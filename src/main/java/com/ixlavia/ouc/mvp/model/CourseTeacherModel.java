/*
 * Activity-scoped model that fetches a course teacher's details through NewStudyService. It gets
 * the service from the repository manager passed to the constructor and returns the Observable to
 * the caller. Gson and Application are injected into fields after construction and are cleared in
 * onDestroy().
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseTeacherContract;
import com.ixlavia.ouc.mvp.model.api.service.NewStudyService;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CourseTeacherModel extends BaseModel implements CourseTeacherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, both injected references are cleared so the model keeps neither
        // after the activity scope ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<HostStudyBean<CourseTeacherBean>> teacherInfo(String token, String courseId,String teacherId) {
        // Passes the token, course id and teacher id to the service in that order, and returns the
        // Observable without subscribing to it.
        return mRepositoryManager.obtainRetrofitService(NewStudyService.class).teacherInfo(token,courseId,teacherId);
    }
}
