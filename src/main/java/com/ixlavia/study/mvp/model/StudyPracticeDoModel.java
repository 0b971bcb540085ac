/*
 * Submits practice answers. submitPractice serialises the answer list to a JSON string with the
 * injected Gson. It then calls StudyPracticeService.submitPractice with course, class and user ids
 * from StudyConstants, the caller's activity and task ids, that string and the request type. It
 * returns the Retrofit Observable. Gson and Application are set by field injection, and onDestroy
 * clears both.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyPracticeDoContract;
import com.ixlavia.study.mvp.model.api.service.StudyPracticeService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 提交练习答案
 */
@ActivityScope
public class StudyPracticeDoModel extends BaseModel implements StudyPracticeDoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyPracticeDoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Serialising happens now, not on subscribe, and it needs mGson, so this must be called before
     * onDestroy. An empty list is sent as [] and a null list as the text null; two answers produce
     * a two-element JSON array.
     */
    @Override
    public Observable<StudyHostBean<Object>> submitPractice(String actId, String taskId, List<StudyVideoTopicCheckedBean> answers) {
        // 每题的作答以 JSON 数组递交
        return mRepositoryManager.obtainRetrofitService(StudyPracticeService.class)
                .submitPractice(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, actId, taskId, mGson.toJson(answers), StudyConstants.reqType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
