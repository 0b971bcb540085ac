/*
 * Publishes the user's analysis of a case through StudyCaseService and returns that call's
 * Observable unchanged. onDestroy clears the injected Gson and Application.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyReleaseCaseAnalysisContract;
import com.ixlavia.study.mvp.model.api.service.StudyCaseService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 发布我的案例分析
 */
@ActivityScope
public class StudyReleaseCaseAnalysisModel extends BaseModel implements StudyReleaseCaseAnalysisContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyReleaseCaseAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<Object>> releaseMyAnalyse(String actId, String taskId, String actType, String caseId, String replyTitle, String replyContent) {
        // Ten values go out in this order: the term course id, class id, user id and user name
        // from StudyConstants, then actId, taskId, actType, caseId, replyTitle and replyContent.
        // The caller's six strings are not checked, so null or empty values reach the service as
        // given.
        return mRepositoryManager.obtainRetrofitService(StudyCaseService.class)
                .releaseMyAnalyse(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, StudyConstants.userName,
                        actId, taskId, actType, caseId, replyTitle, replyContent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
