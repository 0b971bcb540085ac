/*
 * Fetches a video activity's details and uploads how long the video was watched, each as a
 * Retrofit call obtained from the repository manager. Course, class and user ids are not
 * parameters. They are read from StudyConstants at call time, so those fields must be filled
 * before either method runs. Callers supply only the activity-specific values. onDestroy drops the
 * injected references.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyVideoContract;
import com.ixlavia.study.mvp.model.api.service.StudyVideoService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoParentInfoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 视频信息的获取与观看时间的上传
 */
@ActivityScope
public class StudyVideoModel extends BaseModel implements StudyVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Retrofit builds the request only when the returned Observable is subscribed, so calling this
     * alone sends nothing.
     */
    @Override
    public Observable<StudyHostBean<StudyVideoParentInfoBean>> getVideoInfo(String actId, String taskId, String actType) {
        return mRepositoryManager.obtainRetrofitService(StudyVideoService.class)
                .getVideoInfo(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, actId, taskId, actType);
    }

    /**
     * Forwards to the service's updateVideoTime with the arguments in the same order. Every
     * argument is a String, so the compiler does not catch two swapped arguments at a call site.
     */
    @Override
    public Observable<StudyHostBean<Object>> upadteStudyVideoTime(String actId, String taskId, String needPoint, String curTime, String videoTime, String finishTime, String videoUserId, String totalTime) {
        return mRepositoryManager.obtainRetrofitService(StudyVideoService.class)
                .updateVideoTime(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, actId, taskId, needPoint, curTime, videoTime, finishTime, videoUserId, totalTime);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Nulling the fields afterwards stops this activity-scoped model
        // from holding the Gson and Application after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
