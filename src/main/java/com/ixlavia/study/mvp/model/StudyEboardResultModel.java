/*
 * Fetches the result of a board activity. getBoardResult obtains StudyEboardService from the
 * repository manager and sends the static course and user ids with the caller's activity id and
 * type. onDestroy clears the injected references once the owning scope ends.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyEboardResultContract;
import com.ixlavia.study.mvp.model.api.service.StudyEboardService;
import com.ixlavia.study.mvp.model.bean.StudyEboardResultBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 电子板块结果的获取
 */
@ActivityScope
public class StudyEboardResultModel extends BaseModel implements StudyEboardResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyEboardResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<StudyEboardResultBean>> getBoardResult(String actId, String actType) {
        // Unlike the other board requests, this one sends no class id and no task id; the
        // StudyConstants values are read at call time.
        return mRepositoryManager.obtainRetrofitService(StudyEboardService.class)
                .getBoardResult(StudyConstants.termCourseId, StudyConstants.userId, actId, actType);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
