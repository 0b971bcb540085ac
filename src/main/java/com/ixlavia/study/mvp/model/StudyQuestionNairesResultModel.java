/*
 * Fetches the result of a questionnaire through StudyQuestionNairesService and returns that call's
 * Observable to the caller unchanged. onDestroy clears the injected Gson and Application.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract;
import com.ixlavia.study.mvp.model.api.service.StudyQuestionNairesService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesResultBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 问卷结果的获取
 */
@ActivityScope
public class StudyQuestionNairesResultModel extends BaseModel implements StudyQuestionNairesResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyQuestionNairesResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<StudyQuestionNairesResultBean>> getQuestionNairesResult(String actId, String taskId) {
        // Unlike loading and submitting a questionnaire, this request sends no class id. Only the
        // term course id and user id from StudyConstants, plus the caller's actId and taskId,
        // reach the service.
        return mRepositoryManager.obtainRetrofitService(StudyQuestionNairesService.class)
                .getQuestionNairesResult(StudyConstants.termCourseId, StudyConstants.userId, actId, taskId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
