/*
 * Fetches the introduction of a teaching activity for a fragment-scoped screen. getIntroduction
 * gets the StudyIntroductionService Retrofit interface from the repository manager and returns its
 * Observable. Unlike the exam and practice models, it sends only the course id from
 * StudyConstants, followed by the caller's activity id, task id and activity type. Gson and
 * Application arrive by field injection, and onDestroy clears them.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyIntroductionContract;
import com.ixlavia.study.mvp.model.api.service.StudyIntroductionService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyIntroductionBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 教学活动简介的获取
 */
@FragmentScope
public class StudyIntroductionModel extends BaseModel implements StudyIntroductionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyIntroductionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request carries no class or user id; only these four values go to the service, and the
     * course id is read when this method runs.
     */
    @Override
    public Observable<StudyHostBean<StudyIntroductionBean>> getIntroduction(String actId, String taskId, String actType) {
        return mRepositoryManager.obtainRetrofitService(StudyIntroductionService.class)
                .getIntroduction(StudyConstants.termCourseId, actId, taskId, actType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
