package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionListBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 教师答疑: 问题列表, 回复列表, 回复, 提问
 */
public interface StudyQuestionService {

    //问题列表 type: 1 已解答, 2 未解答, 3 我的答疑
    @GET("http://study.oucapp.oucgz.cn/api/study/question/list")
    Observable<StudyHostBean<StudyQuestionListBean>> getQuestionList(@Query("termCourseId") String termCourseId,
                                                                     @Query("classId") String classId,
                                                                     @Query("userId") String userId,
                                                                     @Query("type") String type);

    //某问题的全部回复
    @GET("http://study.oucapp.oucgz.cn/api/study/question/replyList")
    Observable<StudyHostBean<List<StudyQuestionReplyBean>>> getReplay(@Query("subjectId") String subjectId);

    //回复. content 已由调用方 UTF-8 编码 (encoded = true)
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/question/reply")
    Observable<StudyHostBean<Object>> replyQuestion(@Field("subjectId") String subjectId,
                                                    @Field(value = "content", encoded = true) String content,
                                                    @Field("parentId") String parentId,
                                                    @Field("userId") String userId,
                                                    @Field("userName") String userName);

    //提问
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/question/add")
    Observable<StudyHostBean<Object>> addQuestion(@Field("termCourseId") String termCourseId,
                                                  @Field("classId") String classId,
                                                  @Field("userId") String userId,
                                                  @Field("userName") String userName,
                                                  @Field("title") String title,
                                                  @Field("content") String content);
}
