/*
 * Holds unsigned GET calls to the learning host that return HostStudyBean envelopes: the study
 * major, tutor details and a paged live-video list. No headers are attached, so the query
 * parameters are the only inputs.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.CourseTeacherBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.LiveActionDataBean;
import com.ixlavia.ouc.mvp.model.bean.StudyMajorDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewStudyService {
    @GET("http://learning.example/api/course/getStudyMajor")
    Observable<HostStudyBean<StudyMajorDataBean>> getStudyMajor(@Query("studentId") String studentId,@Query("SFZH") String sfzh);

    @GET("http://learning.example/api/headTeacherService/teacherMessege/getFudaoTeacherInfos")
    Observable<HostStudyBean<CourseTeacherBean>> teacherInfo(@Query("studentId") String studentId,
                                                             @Query("employeeId") String employeeId,
                                                             @Query("sjh") String sjh);

    /**
     * pageNumber and pageSize are sent as decimal text exactly as passed. Nothing here checks
     * their range, so the caller's paging convention decides whether the first page is 0 or 1.
     */
    @GET("http://learning.example/api/course/queryLiveVideoList")
    Observable<HostStudyBean<LiveActionDataBean>> getLiveList(@Query("studentId") String studentId,
                                                              @Query("pageNumber") int pageNumber,
                                                              @Query("pageSize") int pageSize);
}
