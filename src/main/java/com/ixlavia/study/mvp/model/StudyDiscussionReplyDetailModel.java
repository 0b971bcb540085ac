/*
 * Posts a reply to a discussion comment over the network. releaseNoTitleComment gets
 * StudyDiscussionReplyService from the repository manager and sends the static course, class and
 * user ids from StudyConstants together with the caller's ids and text. encode prepares taskId
 * before it is sent. onDestroy clears the injected Gson and Application when the activity scope
 * ends.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyDetailContract;
import com.ixlavia.study.mvp.model.api.service.StudyDiscussionReplyService;
import com.ixlavia.study.mvp.model.bean.StudyAddDiscussionReplyBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * 回复一条讨论评论. 与发主贴用同一个接口, topicParentId 为被回复评论的 id, 没有标题.
 */
@ActivityScope
public class StudyDiscussionReplyDetailModel extends BaseModel implements StudyDiscussionReplyDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyDiscussionReplyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyAddDiscussionReplyBean> releaseNoTitleComment(String actId, String taskId, String content, String forumReplyId) {
        // curriculumContentId and bbsTitle are sent as encoded fields; taskId is URL-encoded and
        // the empty title needs no encoding.
        return mRepositoryManager.obtainRetrofitService(StudyDiscussionReplyService.class)
                .releaseComment(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, StudyConstants.courseId,
                        forumReplyId, actId, content, actId, encode(taskId), "", content, "", "", "", "", StudyConstants.userId, StudyConstants.reqType);
    }

    /**
     * UTF-8 form encoding; null stays null.
     */
    private String encode(String str) {
        // A null taskId is returned as null rather than being encoded into the text "null".
        if (str == null) {
            return null;
        }
        try {
            // Form encoding turns a space into '+' and reserved or non-ASCII characters into %XX
            // escapes of their UTF-8 bytes; for example "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // The Java platform is required to support UTF-8, so this fallback returns the raw,
            // unencoded text.
            return str;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
