/*
 * Loads the outcome of a video activity through StudyVideoService. Unlike the video info call, it
 * sends termCourseId and userId from StudyConstants but no classId, together with the caller's
 * activity id and type. onDestroy releases the injected Gson and Application.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyVideoResultContract;
import com.ixlavia.study.mvp.model.api.service.StudyVideoService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoResultBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 视频活动结果的获取
 */
@ActivityScope
public class StudyVideoResultModel extends BaseModel implements StudyVideoResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyVideoResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<StudyVideoResultBean>> loadVideoResult(String actId, String actType) {
        return mRepositoryManager.obtainRetrofitService(StudyVideoService.class)
                .loadVideoResult(StudyConstants.termCourseId, StudyConstants.userId, actId, actType);
    }

    @Override
    public void onDestroy() {
        // After base cleanup, the fields are nulled so the Gson and Application are not kept past
        // the activity.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
