/*
 * Fetches practice results through the same StudyPracticeService.getPracticeInfo call that
 * StudyPracticeModel makes. The argument order is course, class and user ids from StudyConstants,
 * then the caller's activity id, task id and isGetDo flag, then the request type. Gson and
 * Application are set by field injection and cleared in onDestroy.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyPracticeResultContract;
import com.ixlavia.study.mvp.model.api.service.StudyPracticeService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 获取练习结果 (与练习题同一接口)
 */
@ActivityScope
public class StudyPracticeResultModel extends BaseModel implements StudyPracticeResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyPracticeResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request values from StudyConstants are read here at call time, not when the returned
     * Observable is subscribed.
     */
    @Override
    public Observable<StudyHostBean<StudyPracticeBean>> getPracticeInfo(String actId, String taskId, String isGetDo) {
        // 学期课程, 班级与学生取自 StudyConstants
        return mRepositoryManager.obtainRetrofitService(StudyPracticeService.class)
                .getPracticeInfo(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, actId, taskId, isGetDo, StudyConstants.reqType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
