/*
 * Fetches exam results through the same StudyExamService.getExamInfo call that StudyExamModel
 * makes, with the same argument order. That order is course, class and user ids from
 * StudyConstants, then the caller's activity id, task id and isGetDo flag, then the request type.
 * Gson and Application come in by field injection and are cleared in onDestroy.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyExamResultContract;
import com.ixlavia.study.mvp.model.api.service.StudyExamService;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 获取测验结果 (与试卷同一接口)
 */
@ActivityScope
public class StudyExamResultModel extends BaseModel implements StudyExamResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyExamResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The StudyConstants values are copied into the request when this method runs, not when the
     * Observable is subscribed.
     */
    @Override
    public Observable<StudyHostBean<StudyExamBean>> getExamInfo(String actId, String taskId, String isGetDo) {
        // 学期课程, 班级与学生取自 StudyConstants
        return mRepositoryManager.obtainRetrofitService(StudyExamService.class)
                .getExamInfo(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, actId, taskId, isGetDo, StudyConstants.reqType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
