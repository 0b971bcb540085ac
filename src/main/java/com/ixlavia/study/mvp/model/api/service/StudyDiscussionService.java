package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyDiscussionBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 讨论活动: 话题与互动积分要求 (评论列表与发表评论见 StudyDiscussionReplyService)
 */
public interface StudyDiscussionService {

    //讨论话题
    @GET("http://study.oucapp.oucgz.cn/api/study/discussion/info")
    Observable<StudyHostBean<StudyDiscussionBean>> getDiscussion(@Query("termCourseId") String termCourseId,
                                                                 @Query("classId") String classId,
                                                                 @Query("userId") String userId,
                                                                 @Query("taskId") String taskId,
                                                                 @Query("actId") String actId,
                                                                 @Query("actType") String actType);
}
