/*
 * Fetches a teacher's details for one course. teacherId and courseId are passed straight to the
 * FindTeacherService obtained from the repository manager. No signature or device parameters are
 * added here, unlike the find and elective models. The injected Gson and Application are not used
 * by the request and are cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.FindTeacherContract;
import com.ixlavia.ouc.mvp.model.api.service.FindTeacherService;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherInfoBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * With ActivityScope, a component built for that scope hands the same instance to every consumer
 * inside it.
 */
@ActivityScope
public class FindTeacherModel extends BaseModel implements FindTeacherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostStudyBean<CourseTeacherInfoBean>> getCourseTeacherInfo(String teacherId,
                                                                                 String courseId) {
        // Both arguments are forwarded unchanged, with no null or empty check at this level.
        return mRepositoryManager
                .obtainRetrofitService(FindTeacherService.class)
                .getCourseTeacherInfo(teacherId, courseId);
    }
}
