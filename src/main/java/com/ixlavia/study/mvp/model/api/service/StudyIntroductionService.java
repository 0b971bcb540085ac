/*
 * Declares one GET request for an activity's introduction, keyed by course term, activity, task
 * and activity type, with no class or user id sent. Each argument becomes a query-string entry,
 * and Retrofit leaves a null argument out of the URL.
 */
package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyIntroductionBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 教学活动简介 (视频与电子板块的 "简介" 页)
 */
public interface StudyIntroductionService {

    @GET("http://study.oucapp.oucgz.cn/api/study/act/introduction")
    Observable<StudyHostBean<StudyIntroductionBean>> getIntroduction(@Query("termCourseId") String termCourseId,
                                                                     @Query("actId") String actId,
                                                                     @Query("taskId") String taskId,
                                                                     @Query("actType") String actType);
}
