/*
 * Sends a new question to the server through the Retrofit question service. The course, class and
 * user fields come from the static values in StudyConstants, so callers supply only the title and
 * content. The repository manager arrives through the constructor, while the Gson and Application
 * fields are set after construction and cleared again in onDestroy.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyAddQuestionContract;
import com.ixlavia.study.mvp.model.api.service.StudyQuestionService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 向老师提问
 */
@ActivityScope
public class StudyAddQuestionModel extends BaseModel implements StudyAddQuestionContract.Model {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyAddQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<Object>> addQuestion(String title, String content) {
        // StudyConstants is read at call time, so whatever ids and user name it holds at that
        // moment are the ones sent.
        return mRepositoryManager.obtainRetrofitService(StudyQuestionService.class)
                .addQuestion(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, StudyConstants.userName, title, content);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the two injected references are then dropped so the destroyed
        // model holds neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
