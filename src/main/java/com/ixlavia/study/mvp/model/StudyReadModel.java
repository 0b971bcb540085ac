/*
 * Gets reading material and reports reading progress through StudyReadService. Both methods send
 * six values in the same order: the term course, class and user ids from StudyConstants, then the
 * caller's activity id, task id and activity type. The returned Observables are passed back
 * untouched. onDestroy clears the injected Gson and Application.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyReadContract;
import com.ixlavia.study.mvp.model.api.service.StudyReadService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyReadBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 阅读材料的获取与阅读进度的更新
 */
@ActivityScope
public class StudyReadModel extends BaseModel implements StudyReadContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyReadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<StudyReadBean>> getReadInfo(String actId, String taskId, String actType) {
        // The StudyConstants ids are read when this line runs, not when the model is built, so a
        // later change to them affects later requests.
        return mRepositoryManager.obtainRetrofitService(StudyReadService.class)
                .getReadInfo(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, actId, taskId, actType);
    }

    /**
     * Takes the same three arguments as getReadInfo, so the ids used to load the material can be
     * reused to mark it as read.
     */
    @Override
    public Observable<StudyHostBean<Object>> updateReadAct(String actId, String taskId, String actType) {
        return mRepositoryManager.obtainRetrofitService(StudyReadService.class)
                .updateReadAct(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, actId, taskId, actType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
