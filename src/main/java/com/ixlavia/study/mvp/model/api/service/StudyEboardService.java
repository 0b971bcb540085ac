package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyEboardBean;
import com.ixlavia.study.mvp.model.bean.StudyEboardResultBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 电子板块活动: 板块信息, 上传观看时间与进度, 结果
 */
public interface StudyEboardService {

    //电子板块与子活动
    @GET("http://study.oucapp.oucgz.cn/api/study/eboard/info")
    Observable<StudyHostBean<StudyEboardBean>> getEboardInfo(@Query("termCourseId") String termCourseId,
                                                             @Query("classId") String classId,
                                                             @Query("userId") String userId,
                                                             @Query("actId") String actId,
                                                             @Query("taskId") String taskId,
                                                             @Query("actType") String actType);

    //上传观看时间 (秒)
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/eboard/updateTime")
    Observable<StudyHostBean<Object>> updateBoardTime(@Field("termCourseId") String termCourseId,
                                                      @Field("classId") String classId,
                                                      @Field("userId") String userId,
                                                      @Field("actId") String actId,
                                                      @Field("taskId") String taskId,
                                                      @Field("boardTime") String boardTime);

    //上传学习进度 (百分数) 与得分
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/eboard/updateProgress")
    Observable<StudyHostBean<Object>> updateBoardProgress(@Field("termCourseId") String termCourseId,
                                                          @Field("classId") String classId,
                                                          @Field("userId") String userId,
                                                          @Field("actId") String actId,
                                                          @Field("taskId") String taskId,
                                                          @Field("progress") String progress,
                                                          @Field("proOver") String proOver,
                                                          @Field("learningPoint") String learningPoint,
                                                          @Field("point") String point,
                                                          @Field("needPoint") String needPoint);

    //电子板块结果
    @GET("http://study.oucapp.oucgz.cn/api/study/eboard/result")
    Observable<StudyHostBean<StudyEboardResultBean>> getBoardResult(@Query("termCourseId") String termCourseId,
                                                                    @Query("userId") String userId,
                                                                    @Query("actId") String actId,
                                                                    @Query("actType") String actType);
}
