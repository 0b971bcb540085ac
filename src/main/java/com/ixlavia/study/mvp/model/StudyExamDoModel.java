/*
 * Submits quiz answers or a subjective self-assessment. submitExam turns the caller's answer list
 * into JSON with the injected Gson and sends it through StudyExamService, together with the static
 * course, class and user ids and request type from StudyConstants. onDestroy releases the injected
 * references when the activity scope ends.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyExamDoContract;
import com.ixlavia.study.mvp.model.api.service.StudyExamService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 提交测验答案或主观题自评
 */
@ActivityScope
public class StudyExamDoModel extends BaseModel implements StudyExamDoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyExamDoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<Object>> submitExam(String actId, String taskId, List<StudyVideoTopicCheckedBean> answers, String isSelf) {
        // 每题的作答以 JSON 数组递交
        return mRepositoryManager.obtainRetrofitService(StudyExamService.class)
                .submitExam(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, actId, taskId, mGson.toJson(answers), isSelf, StudyConstants.reqType);
    }

    @Override
    public void onDestroy() {
        // Setting mGson to null means submitExam cannot be called after this point.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
