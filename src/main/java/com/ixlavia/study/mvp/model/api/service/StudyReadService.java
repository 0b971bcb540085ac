package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyReadBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 阅读活动: 阅读材料与更新阅读进度
 */
public interface StudyReadService {

    //阅读材料
    @GET("http://study.oucapp.oucgz.cn/api/study/read/info")
    Observable<StudyHostBean<StudyReadBean>> getReadInfo(@Query("termCourseId") String termCourseId,
                                                         @Query("classId") String classId,
                                                         @Query("userId") String userId,
                                                         @Query("actId") String actId,
                                                         @Query("taskId") String taskId,
                                                         @Query("actType") String actType);

    //阅读完成
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/read/update")
    Observable<StudyHostBean<Object>> updateReadAct(@Field("termCourseId") String termCourseId,
                                                    @Field("classId") String classId,
                                                    @Field("userId") String userId,
                                                    @Field("actId") String actId,
                                                    @Field("taskId") String taskId,
                                                    @Field("actType") String actType);
}
