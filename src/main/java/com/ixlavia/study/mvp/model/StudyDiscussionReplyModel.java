/*
 * Fragment-scoped model that loads the replies to a discussion topic and posts new comments
 * through StudyDiscussionReplyService. Each call gets the service from the repository manager and
 * combines the static StudyConstants ids with its own arguments. Paging is done with pageNo and
 * pageSize, passed through as strings. Before posting, the content id and the title are
 * URL-encoded with the private encode helper.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyContract;
import com.ixlavia.study.mvp.model.api.service.StudyDiscussionReplyService;
import com.ixlavia.study.mvp.model.bean.StudyAddDiscussionReplyBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * 讨论话题评论的获取与递交
 */

@FragmentScope
public class StudyDiscussionReplyModel extends BaseModel implements StudyDiscussionReplyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyDiscussionReplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> getDiscussionReply(String bbsTopicId, String pageNo, String pageSize, String userId) {
        // Sends the userId argument, not StudyConstants.userId. The course, class and request-type
        // values still come from StudyConstants.
        return mRepositoryManager.obtainRetrofitService(StudyDiscussionReplyService.class)
                .getDiscussionReply(StudyConstants.termCourseId, StudyConstants.classId, userId, StudyConstants.courseId, bbsTopicId, pageNo, pageSize, StudyConstants.reqType);
    }

    @Override
    public Observable<StudyAddDiscussionReplyBean> releaseComment(String topicId, String topicParentId, String commentContent, String curriculumContentId, String bbsTitle, String bbsContent, String fileLoadAddress, String fileId, String fileName, String fileSize, String userId) {
        // Sends both StudyConstants.userId and the userId argument, and puts topicParentId before
        // topicId. topicId fills two argument positions. Only curriculumContentId and bbsTitle go
        // through encode; bbsContent and the file fields are passed as given.
        return mRepositoryManager.obtainRetrofitService(StudyDiscussionReplyService.class)
                .releaseComment(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, StudyConstants.courseId, topicParentId, topicId, commentContent, topicId, encode(curriculumContentId), encode(bbsTitle), bbsContent, fileLoadAddress, fileId, fileName, fileSize, userId, StudyConstants.reqType);
    }

    /**
     * URL-encodes a string as UTF-8; for example "a b&c" becomes "a+b%26c". If
     * UnsupportedEncodingException is thrown, the trace is printed and the input is returned
     * unchanged.
     */
    private String encode(String str) {
        try {
            str = URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return str;
    }


    /**
     * Releases the injected Gson and Application after the base class cleanup. Neither request
     * method uses them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }
}
