/*
 * Loads a board activity's content and reports viewing time and learning progress for it. Each of
 * the three request methods obtains StudyEboardService from the repository manager and places the
 * StudyConstants course, class and user ids ahead of the caller's values. onDestroy clears the
 * injected references when the scope ends.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyEboardContract;
import com.ixlavia.study.mvp.model.api.service.StudyEboardService;
import com.ixlavia.study.mvp.model.bean.StudyEboardBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 电子板块的获取, 观看时间与学习进度的上传
 */
@ActivityScope
public class StudyEboardModel extends BaseModel implements StudyEboardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyEboardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<StudyEboardBean>> getEboardInfo(String actId, String taskId, String actType) {
        // Arguments are positional, with actId before taskId, which is the reverse of the
        // discussion request.
        return mRepositoryManager.obtainRetrofitService(StudyEboardService.class)
                .getEboardInfo(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, actId, taskId, actType);
    }

    @Override
    public Observable<StudyHostBean<Object>> updateBoardTime(String actId, String taskId, String boardTime) {
        // boardTime is sent as the caller's string without any conversion or validation here.
        return mRepositoryManager.obtainRetrofitService(StudyEboardService.class)
                .updateBoardTime(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, actId, taskId, boardTime);
    }

    @Override
    public Observable<StudyHostBean<Object>> updateBoardProgress(String actId, String taskId, String progress, String proOver, String learningPoint, String point, String needPoint) {
        return mRepositoryManager.obtainRetrofitService(StudyEboardService.class)
                .updateBoardProgress(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, actId, taskId, progress, proOver, learningPoint, point, needPoint);
    }

    @Override
    public void onDestroy() {
        // After this runs both fields are null; the requests themselves only use
        // mRepositoryManager, which the base class handles.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
