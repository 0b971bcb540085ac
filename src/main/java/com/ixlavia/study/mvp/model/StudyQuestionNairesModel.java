/*
 * Loads a questionnaire and submits its answers through StudyQuestionNairesService. Both calls put
 * the term course, class and user ids from StudyConstants before the caller's activity and task
 * ids. Both return the service's Observable without subscribing to it. onDestroy drops the
 * injected Gson and Application.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesContract;
import com.ixlavia.study.mvp.model.api.service.StudyQuestionNairesService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 问卷的获取与提交
 */
@ActivityScope
public class StudyQuestionNairesModel extends BaseModel implements StudyQuestionNairesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyQuestionNairesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<StudyQuestionNairesBean>> getQuestionNaires(String actId, String taskId, String actType) {
        // The static ids are read when this line runs, so the request uses whatever values they
        // hold at that moment.
        return mRepositoryManager.obtainRetrofitService(StudyQuestionNairesService.class)
                .getQuestionNaires(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, actId, taskId, actType);
    }

    @Override
    public Observable<StudyHostBean<Object>> submitQuestionNaires(String actId, String taskId, String answers) {
        // answers goes to the service as one string, so the individual answers must already be
        // encoded before this call.
        return mRepositoryManager.obtainRetrofitService(StudyQuestionNairesService.class)
                .submitQuestionNaires(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, actId, taskId, answers);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
