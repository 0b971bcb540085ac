package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 测验 (BACT001): 获取试卷与提交答案
 */
public interface StudyExamService {

    /**
     * @param isGetDo "Y" 时重新获取试卷作答 (重做), 否则为 null
     */
    @GET("http://study.oucapp.oucgz.cn/api/study/exam/info")
    Observable<StudyHostBean<StudyExamBean>> getExamInfo(@Query("termCourseId") String termCourseId,
                                                        @Query("classId") String classId,
                                                        @Query("userId") String userId,
                                                        @Query("actId") String actId,
                                                        @Query("taskId") String taskId,
                                                        @Query("isGetDo") String isGetDo,
                                                        @Query("reqType") String reqType);

    /**
     * @param answers JSON 数组, 每项 {"topicId", "answer", "selfPoint"}
     * @param isSelf  "Y" 为提交主观题自评, "N" 为交卷
     */
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/exam/submit")
    Observable<StudyHostBean<Object>> submitExam(@Field("termCourseId") String termCourseId,
                                                @Field("classId") String classId,
                                                @Field("userId") String userId,
                                                @Field("actId") String actId,
                                                @Field("taskId") String taskId,
                                                @Field("answers") String answers,
                                                @Field("isSelf") String isSelf,
                                                @Field("reqType") String reqType);
}
