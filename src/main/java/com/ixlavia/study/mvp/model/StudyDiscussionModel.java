/*
 * Fetches the discussion topic for one task activity over the network. getDiscussion gets the
 * StudyDiscussionService Retrofit interface from the repository manager. It combines the caller's
 * task, activity and type values with the course, class and user ids held statically in
 * StudyConstants. onDestroy drops the injected references when the owning scope ends.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyDiscussionContract;
import com.ixlavia.study.mvp.model.api.service.StudyDiscussionService;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 讨论话题的获取
 */
@ActivityScope
public class StudyDiscussionModel extends BaseModel implements StudyDiscussionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyDiscussionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<StudyDiscussionBean>> getDiscussion(String taskId, String actId, String actType) {
        // The StudyConstants values are read when this method runs, so they must be set before the
        // presenter calls it. Arguments are positional, and taskId comes before actId here.
        return mRepositoryManager.obtainRetrofitService(StudyDiscussionService.class)
                .getDiscussion(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, taskId, actId, actType);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; after that both fields are null, so the model must not be
        // used again.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
