/*
 * Holds three study-index calls: the timetable list for a date, the live lesson list around a
 * date, and monthly specialty statistics, all as HostStudyBean envelopes.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.SpecialtyStudyBean;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexKbDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StudyIndexService {

    /**
     * 获取课表信息
     */
    @GET("http://learning.example/api/kb/todayKbMsgList")
    Observable<HostStudyBean<StudyIndexKbDataBean>> getKbList(@Query("studentId") String studentId,
                                                              @Query("dayAfter") int dayAfterInt,
                                                              @Query("kbDate") String kbDate);

    /**
     * dayBefore and dayAfter are primitive ints, so they are always sent, 0 included. Only
     * studentId and lessonDate can be left out, by passing null.
     */
    @GET("http://learning.example/api/courseNew/onlineLessonList")
    Observable<HostStudyBean<LiveGsonBean>> getLiveList(@Query("studentId") String studentId,
                                                        @Query("lessonDate") String lessonDate,
                                                        @Query("dayBefore") int dayBeforeInt,
                                                        @Query("dayAfter") int dayAfterInt);

    /**
     * Identical to StudyFinalService.specialtyStudyStatis, with the same endpoint, keys and
     * response type.
     */
    @GET("http://learning.example/api/courseNew/specialtyStudyStatis")
    Observable<HostStudyBean<SpecialtyStudyBean>> specialtyStudyStatis(@Query("studentId") String studentId,
                                                                       @Query("lessonMonth") String lessonMonth);
}
