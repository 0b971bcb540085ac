package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoParentInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoResultBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 视频活动: 视频信息, 上传观看时间, 结果, 视频题作答
 */
public interface StudyVideoService {

    //视频信息与视频题
    @GET("http://study.oucapp.oucgz.cn/api/study/video/info")
    Observable<StudyHostBean<StudyVideoParentInfoBean>> getVideoInfo(@Query("termCourseId") String termCourseId,
                                                                     @Query("classId") String classId,
                                                                     @Query("userId") String userId,
                                                                     @Query("actId") String actId,
                                                                     @Query("taskId") String taskId,
                                                                     @Query("actType") String actType);

    //上传观看时间 (秒): curTime 本次播放到的位置, videoTime 上次的位置, totalTime 视频总长
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/video/updateTime")
    Observable<StudyHostBean<Object>> updateVideoTime(@Field("termCourseId") String termCourseId,
                                                      @Field("classId") String classId,
                                                      @Field("userId") String userId,
                                                      @Field("actId") String actId,
                                                      @Field("taskId") String taskId,
                                                      @Field("needPoint") String needPoint,
                                                      @Field("curTime") String curTime,
                                                      @Field("videoTime") String videoTime,
                                                      @Field("finishTime") String finishTime,
                                                      @Field("videoUserId") String videoUserId,
                                                      @Field("totalTime") String totalTime);

    //视频活动结果
    @GET("http://study.oucapp.oucgz.cn/api/study/video/result")
    Observable<StudyHostBean<StudyVideoResultBean>> loadVideoResult(@Query("termCourseId") String termCourseId,
                                                                    @Query("userId") String userId,
                                                                    @Query("actId") String actId,
                                                                    @Query("actType") String actType);

    //提交视频题答案
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/video/submitTopic")
    Observable<StudyHostBean<Object>> submitVideoTopic(@Field("termCourseId") String termCourseId,
                                                       @Field("userId") String userId,
                                                       @Field("actId") String actId,
                                                       @Field("taskId") String taskId,
                                                       @Field("topicId") String topicId,
                                                       @Field("answer") String answer,
                                                       @Field("isRight") String isRight);
}
