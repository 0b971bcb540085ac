package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyAddDiscussionReplyBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 讨论话题的评论列表与发表评论
 */
public interface StudyDiscussionReplyService {

    /**
     * 评论列表. 返回原始 JSON 文本, 由调用方解析.
     */
    @GET("http://study.oucapp.oucgz.cn/api/study/discussion/replyList")
    Observable<String> getDiscussionReply(@Query("termCourseId") String termCourseId,
                                          @Query("classId") String classId,
                                          @Query("userId") String userId,
                                          @Query("courseId") String courseId,
                                          @Query("bbsTopicId") String bbsTopicId,
                                          @Query("pageNo") String pageNo,
                                          @Query("pageSize") String pageSize,
                                          @Query("reqType") String reqType);

    /**
     * 发表评论. curriculumContentId 与 bbsTitle 已由调用方编码 (encoded = true).
     */
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/discussion/release")
    Observable<StudyAddDiscussionReplyBean> releaseComment(@Field("termCourseId") String termCourseId,
                                                           @Field("classId") String classId,
                                                           @Field("studentId") String studentId,
                                                           @Field("courseId") String courseId,
                                                           @Field("topicParentId") String topicParentId,
                                                           @Field("topicId") String topicId,
                                                           @Field("commentContent") String commentContent,
                                                           @Field("bbsTopicId") String bbsTopicId,
                                                           @Field(value = "curriculumContentId", encoded = true) String curriculumContentId,
                                                           @Field(value = "bbsTitle", encoded = true) String bbsTitle,
                                                           @Field("bbsContent") String bbsContent,
                                                           @Field("fileLoadAddress") String fileLoadAddress,
                                                           @Field("fileId") String fileId,
                                                           @Field("fileName") String fileName,
                                                           @Field("fileSize") String fileSize,
                                                           @Field("userId") String userId,
                                                           @Field("reqType") String reqType);
}
