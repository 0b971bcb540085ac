/*
 * Gives the question detail screen two server calls through the repository manager's
 * StudyQuestionService: one loads the replies under a subject and one posts a reply. Each method
 * returns the service's Observable as is, so the caller handles subscription, threading and
 * errors. onDestroy clears the injected Gson and Application references.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyQuestionDetailContract;
import com.ixlavia.study.mvp.model.api.service.StudyQuestionService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 答疑回复的获取与回复
 */
@ActivityScope
public class StudyQuestionDetailModel extends BaseModel implements StudyQuestionDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyQuestionDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyHostBean<List<StudyQuestionReplyBean>>> getReplay(String subjectId) {
        // Only the subject id is sent; the course, class and user values from StudyConstants are
        // not used here.
        return mRepositoryManager.obtainRetrofitService(StudyQuestionService.class)
                .getReplay(subjectId);
    }

    /**
     * The userId sent is the caller's argument, not StudyConstants.userId. The display name comes
     * from StudyConstants.userName, read when this method runs.
     */
    @Override
    public Observable<StudyHostBean<Object>> replyQuestion(String subjectId, String content, String parentId, String userId) {
        return mRepositoryManager.obtainRetrofitService(StudyQuestionService.class)
                .replyQuestion(subjectId, content, parentId, userId, StudyConstants.userName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
