/*
 * Retrofit interface for a course's classroom data. The live lesson and homework lists are plain
 * GETs keyed by student and course. getWeibaTeacher pages a teacher list using the signing headers
 * plus app and accessUserToken headers. Every URL is absolute.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HomeworkGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.WeibaHostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.WeibaTeacherGsonBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ClassroomService {

    @GET("http://study.oucapp.oucgz.cn/api/courseNew/onlineLessonList")
    Observable<HostStudyBean<LiveGsonBean>> getLiveList(@Query("studentId") String studentId, @Query("courseId")String courseId);

    /**
     * kbDate is passed through as given. This endpoint and its four query keys match
     * CourseIndexService.getHomeworkList.
     */
    @GET("http://study.oucapp.oucgz.cn/api/courseNew/homeworkList")
    Observable<HostStudyBean<HomeworkGsonBean>> getHomeworkList(@Query("studentId") String studentId,
                                                                @Query("gradeId")String gradeId,
                                                                @Query("courseId") String courseId,
                                                                @Query("kbDate") String kbDate);

    /**
     * app is an int header sent as its decimal text, and accessUserToken travels as a header
     * beside sign. classId, phone, page and size go in the query, with page and size sent as
     * numbers.
     */
    @GET("http://gkapi.oucnet.com/api/v1.new_weiba/getWeibaTeacher")
    Observable<WeibaHostBaseBean<WeibaTeacherGsonBean>> getWeibaTeacher(@Header("did") String did,
                                                                        @Header("apptype") String apptype,
                                                                        @Header("version")String version,
                                                                        @Header("time")String time,
                                                                        @Header("app")int app,
                                                                        @Header("accessUserToken")String accessUserToken,
                                                                        @Header("sign")String sign,
                                                                        @Query("classId")String classId,
                                                                        @Query("phone")String phone,
                                                                        @Query("page")int page,
                                                                        @Query("size")int size);

}
