/*
 * Submits a learner's answer to a question shown during a video, through StudyVideoService.
 * termCourseId and userId come from StudyConstants at call time, and everything else comes from
 * the caller. onDestroy drops the injected Gson and Application.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyVideoTopicsContract;
import com.ixlavia.study.mvp.model.api.service.StudyVideoService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 视频题答案的提交
 */
@ActivityScope
public class StudyVideoTopicsModel extends BaseModel implements StudyVideoTopicsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyVideoTopicsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<Object>> submitVideoTopic(String actId, String taskId, String topicId, String answer, String isRight) {
        return mRepositoryManager.obtainRetrofitService(StudyVideoService.class)
                .submitVideoTopic(StudyConstants.termCourseId, StudyConstants.userId, actId, taskId, topicId, answer, isRight);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are cleared so the model holds no
        // Application after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
