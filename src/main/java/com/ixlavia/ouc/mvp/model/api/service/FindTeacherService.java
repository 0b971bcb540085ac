/*
 * Retrofit interface with one GET for a course's teacher info, with the same path, parameters and
 * reply type as CourseIndexService.getCourseTeacherInfo.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.CourseTeacherInfoBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FindTeacherService {
    //教师信息
    @GET("http://study.oucapp.oucgz.cn/api/courseInformation/courseTeacherInfo")
    Observable<HostStudyBean<CourseTeacherInfoBean>> getCourseTeacherInfo(@Query("studentId") String studentId,
                                                                          @Query("courseId") String courseId);

}
