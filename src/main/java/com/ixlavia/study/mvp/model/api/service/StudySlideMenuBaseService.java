package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyCourseCatalogueBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseTeacherInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 学习页侧滑菜单: 课程目录 (含教学活动) 与课程老师
 */
public interface StudySlideMenuBaseService {

    //课程目录
    @GET("http://study.oucapp.oucgz.cn/api/courseInformation/courseCatalogInfo")
    Observable<StudyHostBean<StudyCourseCatalogueBean>> getCatalogInfo(@Query("studentId") String studentId,
                                                                      @Query("courseId") String courseId);

    //教师信息
    @GET("http://study.oucapp.oucgz.cn/api/courseInformation/courseTeacherInfo")
    Observable<StudyHostBean<StudyCourseTeacherInfoBean>> getCourseTeacherInfo(@Query("studentId") String studentId,
                                                                              @Query("courseId") String courseId);
}
