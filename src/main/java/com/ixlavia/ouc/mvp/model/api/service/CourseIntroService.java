/*
 * Declares a Retrofit endpoint that fetches a student's course information as an RxJava Observable
 * of a HostStudyBean wrapping a CourseInformationBean.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.CourseInformationBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CourseIntroService {
    /**
     * This absolute URL bypasses the Retrofit base URL, and both ids are sent as query parameters.
     */
    @GET("http://study.oucapp.oucgz.cn/api/courseInformation/information")
    Observable<HostStudyBean<CourseInformationBean>> getCourseInformationBean(@Query("studentId") String studentId, @Query("courseId")String courseId);
}
