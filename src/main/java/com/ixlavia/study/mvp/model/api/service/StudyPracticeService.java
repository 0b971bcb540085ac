package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 练习 (BACT002): 获取练习题与提交答案
 */
public interface StudyPracticeService {

    /**
     * @param isGetDo "Y" 时重新获取题目作答 (再做一次), 否则为 null
     */
    @GET("http://study.oucapp.oucgz.cn/api/study/practice/info")
    Observable<StudyHostBean<StudyPracticeBean>> getPracticeInfo(@Query("termCourseId") String termCourseId,
                                                                @Query("classId") String classId,
                                                                @Query("userId") String userId,
                                                                @Query("actId") String actId,
                                                                @Query("taskId") String taskId,
                                                                @Query("isGetDo") String isGetDo,
                                                                @Query("reqType") String reqType);

    /**
     * @param answers JSON 数组, 每项 {"topicId", "answer"}
     */
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/practice/submit")
    Observable<StudyHostBean<Object>> submitPractice(@Field("termCourseId") String termCourseId,
                                                    @Field("classId") String classId,
                                                    @Field("userId") String userId,
                                                    @Field("actId") String actId,
                                                    @Field("taskId") String taskId,
                                                    @Field("answers") String answers,
                                                    @Field("reqType") String reqType);
}
