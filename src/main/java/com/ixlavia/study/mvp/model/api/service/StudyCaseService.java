package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyCaseAnalysisBean;
import com.ixlavia.study.mvp.model.bean.StudyCaseStudentListBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 案例分析活动: 案例, 学生分析列表, 发布我的分析
 */
public interface StudyCaseService {

    //案例与精华分析
    @GET("http://study.oucapp.oucgz.cn/api/study/case/info")
    Observable<StudyHostBean<StudyCaseAnalysisBean>> getCaseInfo(@Query("termCourseId") String termCourseId,
                                                                 @Query("classId") String classId,
                                                                 @Query("userId") String userId,
                                                                 @Query("taskId") String taskId,
                                                                 @Query("actId") String actId,
                                                                 @Query("actType") String actType);

    //学生分析
    @GET("http://study.oucapp.oucgz.cn/api/study/case/studentList")
    Observable<StudyHostBean<StudyCaseStudentListBean>> getCaseStudent(@Query("termCourseId") String termCourseId,
                                                                       @Query("classId") String classId,
                                                                       @Query("userId") String userId,
                                                                       @Query("taskId") String taskId,
                                                                       @Query("actId") String actId,
                                                                       @Query("actType") String actType);

    //发布我的分析
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/case/release")
    Observable<StudyHostBean<Object>> releaseMyAnalyse(@Field("termCourseId") String termCourseId,
                                                       @Field("classId") String classId,
                                                       @Field("userId") String userId,
                                                       @Field("userName") String userName,
                                                       @Field("actId") String actId,
                                                       @Field("taskId") String taskId,
                                                       @Field("actType") String actType,
                                                       @Field("caseId") String caseId,
                                                       @Field("replyTitle") String replyTitle,
                                                       @Field("replyContent") String replyContent);
}
