package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyCoursePeriodGsonBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudySectionActBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 课程学习周期
 */
public interface StudyCourseService {

    //学习周期 (基础 / 重难点 / 拓展 ...)
    @GET("http://study.oucapp.oucgz.cn/api/study/course/period")
    Observable<StudyCoursePeriodGsonBean> getCoursePeriod(@Query("termCourseId") String termCourseId,
                                                          @Query("classId") String classId,
                                                          @Query("userId") String userId);

    //某学习周期下的教学活动
    @GET("http://study.oucapp.oucgz.cn/api/study/course/periodAct")
    Observable<StudyHostBean<List<StudySectionActBean>>> getPeriodAct(@Query("termCourseId") String termCourseId,
                                                                      @Query("classId") String classId,
                                                                      @Query("userId") String userId,
                                                                      @Query("periodId") String periodId);
}
