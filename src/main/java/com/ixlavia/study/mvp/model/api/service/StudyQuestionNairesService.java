package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesResultBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 问卷活动: 问卷题目, 提交, 结果
 */
public interface StudyQuestionNairesService {

    //问卷
    @GET("http://study.oucapp.oucgz.cn/api/study/questionnaire/info")
    Observable<StudyHostBean<StudyQuestionNairesBean>> getQuestionNaires(@Query("termCourseId") String termCourseId,
                                                                         @Query("classId") String classId,
                                                                         @Query("userId") String userId,
                                                                         @Query("actId") String actId,
                                                                         @Query("taskId") String taskId,
                                                                         @Query("actType") String actType);

    //提交. answers 为 JSON 对象文本: {题目 id: 答案}
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/questionnaire/submit")
    Observable<StudyHostBean<Object>> submitQuestionNaires(@Field("termCourseId") String termCourseId,
                                                           @Field("classId") String classId,
                                                           @Field("userId") String userId,
                                                           @Field("actId") String actId,
                                                           @Field("taskId") String taskId,
                                                           @Field("answers") String answers);

    //问卷结果
    @GET("http://study.oucapp.oucgz.cn/api/study/questionnaire/result")
    Observable<StudyHostBean<StudyQuestionNairesResultBean>> getQuestionNairesResult(@Query("termCourseId") String termCourseId,
                                                                                     @Query("userId") String userId,
                                                                                     @Query("actId") String actId,
                                                                                     @Query("taskId") String taskId);
}
