/*
 * Holds month-scoped study data: a live lesson list and specialty study statistics, both keyed by
 * studentId and lessonMonth.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.SpecialtyStudyBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StudyFinalService {

    /**
     * Shares its endpoint with StudyIndexService.getLiveList. That method filters by a single
     * lessonDate with dayBefore and dayAfter instead of by a month.
     */
    @GET("http://learning.example/api/courseNew/onlineLessonList")
    Observable<HostStudyBean<LiveGsonBean>> getLiveList(@Query("studentId") String studentId,
                                                        @Query("lessonMonth") String lessonMonth);

    @GET("http://learning.example/api/courseNew/specialtyStudyStatis")
    Observable<HostStudyBean<SpecialtyStudyBean>> specialtyStudyStatis(@Query("studentId") String studentId,
                                                                       @Query("lessonMonth") String lessonMonth);
}
