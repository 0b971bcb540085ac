/*
 * Loads the list of student case analyses for a task and activity through the Retrofit case
 * service, adding course, class and user ids from StudyConstants. Unlike the activity-scoped
 * models, this one is fragment-scoped. Its injected Gson and Application references are nulled in
 * onDestroy after base cleanup.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyCaseStudentContract;
import com.ixlavia.study.mvp.model.api.service.StudyCaseService;
import com.ixlavia.study.mvp.model.bean.StudyCaseStudentListBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 学生案例分析列表的获取
 */
@FragmentScope
public class StudyCaseStudentModel extends BaseModel implements StudyCaseStudentContract.Model {
    /**
     * Set by field injection once the constructor has returned.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyCaseStudentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<StudyCaseStudentListBean>> getCaseStudent(String taskId, String actId, String actType) {
        // taskId comes before actId here and in the service call, unlike the actId-first
        // contracts; swapping them at a call site would send the ids in the wrong slots.
        return mRepositoryManager.obtainRetrofitService(StudyCaseService.class)
                .getCaseStudent(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, taskId, actId, actType);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then both injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
