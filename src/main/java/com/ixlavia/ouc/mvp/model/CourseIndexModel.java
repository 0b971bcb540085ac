/*
 * Requests a course's study status for an activity-scoped screen by obtaining the
 * CourseIndexService client from the repository manager and passing it the course id and term.
 * Gson and Application are field-injected after the constructor runs and set to null in onDestroy,
 * so they are available only between injection and destruction.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseIndexContract;
import com.ixlavia.ouc.mvp.model.api.service.CourseIndexService;
import com.ixlavia.ouc.mvp.model.bean.CourseStudyStatisBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description: 课程首页
 */
@ActivityScope
public class CourseIndexModel extends BaseModel implements CourseIndexContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseIndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostStudyBean<CourseStudyStatisBean>> getCourseStudyStatus(String courseid, String term) {
        // The service is looked up on each call instead of being kept in a field; the arguments
        // are forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(CourseIndexService.class).getCourseStudyStatus(courseid, term);
    }
}
