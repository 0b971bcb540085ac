package com.ixlavia.commonservice.study.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 学习模块对外提供的服务。先调用 initStudy 设置课程和学生信息，再打开学习活动或章节。
 */
public interface StudyService extends IProvider {

    /**
     * 设置课程和学生信息
     */
    void initStudy(String classId, String courseId, String termcourseId, String studentId, String studentName,
                   String courseName, String chooseId, String appId, String appCode);

    /**
     * 打开一个学习活动
     *
     * @param proOver 是否已结束（"Y"/"N"）
     */
    void gotoAct(Context context, String actName, String actId, String taskId, String actTypeId,
                 String title, String proOver, int from);

    /**
     * 打开课程的某一章
     */
    void gotoStudySection(Context context, String chapterId);

    /**
     * 学习结束时退出学习模块
     */
    void studyLogout(Context context);
}
