/*
 * Fetches one case for a task and activity from the Retrofit case service, adding the course,
 * class and user ids from StudyConstants to the caller's task, activity and type values. Injected
 * Gson and Application references are held only for the model's lifetime and nulled in onDestroy
 * after the base cleanup.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyCaseAnalysisContract;
import com.ixlavia.study.mvp.model.api.service.StudyCaseService;
import com.ixlavia.study.mvp.model.bean.StudyCaseAnalysisBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 案例的获取
 */
@ActivityScope
public class StudyCaseAnalysisModel extends BaseModel implements StudyCaseAnalysisContract.Model {
    /**
     * Filled by field injection once construction is done, so it is null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyCaseAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<StudyCaseAnalysisBean>> getCaseInfo(String taskId, String actId, String actType) {
        // The arguments go to the service as taskId, actId, actType, in the same order as this
        // method's parameters, after the three StudyConstants values read at call time.
        return mRepositoryManager.obtainRetrofitService(StudyCaseService.class)
                .getCaseInfo(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, taskId, actId, actType);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, then the references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
