/*
 * Loads the question list through StudyQuestionService and returns the service's Observable as is.
 * It is marked FragmentScope, while the other models here are ActivityScope. onDestroy clears the
 * injected Gson and Application.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudySolveQuestionItemContract;
import com.ixlavia.study.mvp.model.api.service.StudyQuestionService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 答疑问题列表的获取
 */
@FragmentScope
public class StudySolveQuestionItemModel extends BaseModel implements StudySolveQuestionItemContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudySolveQuestionItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<StudyQuestionListBean>> getQuestionList(int fType) {
        // fType is sent as text: fType 2 becomes "2". It follows the term course, class and user
        // ids, which are read from StudyConstants when this line runs.
        return mRepositoryManager.obtainRetrofitService(StudyQuestionService.class)
                .getQuestionList(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, String.valueOf(fType));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
