/*
 * Retrofit interface behind a course's main page. Four GETs fetch teacher info, the catalog, study
 * statistics and homework, and dynaMogoTodb posts four form fields to a different host. All URLs
 * are absolute.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.CourseCatalogueBean;
import com.ixlavia.ouc.mvp.model.bean.CourseStudyStatisBean;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherInfoBean;
import com.ixlavia.ouc.mvp.model.bean.HomeworkGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every GET takes studentId and courseId as query values. getCatalogInfo adds ignoreAct, and
 * getHomeworkList adds gradeId and kbDate, matching ClassroomService's homework call.
 */
public interface CourseIndexService {

    //教师信息
    @GET("http://study.oucapp.oucgz.cn/api/courseInformation/courseTeacherInfo")
    Observable<HostStudyBean<CourseTeacherInfoBean>> getCourseTeacherInfo(@Query("studentId") String studentId, @Query("courseId") String courseId);
    //课程目录
    @GET("http://study.oucapp.oucgz.cn/api/courseInformation/courseCatalogInfo")
    Observable<HostStudyBean<CourseCatalogueBean>> getCatalogInfo(@Query("studentId") String studentId, @Query("courseId") String courseId , @Query("ignoreAct") String ignoreAct);
    //完成情况统計
    @GET("http://study.oucapp.oucgz.cn/api/courseNew/courseStudyStatis")
    Observable<HostStudyBean<CourseStudyStatisBean>> getCourseStudyStatus(@Query("studentId") String studentId,@Query("courseId") String courseId);
    //作业
    @GET("http://study.oucapp.oucgz.cn/api/courseNew/homeworkList")
    Observable<HostStudyBean<HomeworkGsonBean>> getHomeworkList(@Query("studentId") String studentId,
                                                                @Query("gradeId")String gradeId,
                                                                @Query("courseId") String courseId,
                                                                @Query("kbDate") String kbDate);

    /**
     * Each form key has a formMap. prefix before an upper-case name, and the four parameters map
     * to them in order. The reply is read as a raw String.
     */
    @FormUrlEncoded
    @POST("http://pcourse.gzedu.com/app/readlearn/student/dynaMogoTodb.do")
    Observable<String> dynaMogoTodb(@Field("formMap.TERMCOURSE_ID")String TERMCOURSE_ID,
                                    @Field("formMap.CLASS_ID")String CLASS_ID,
                                    @Field("formMap.USER_ID")String USER_ID,
                                    @Field("formMap.TASK_ID")String TASK_ID);



}
