/*
 * Study module's service, found through an ARouter path, that lets other modules start a study
 * session and open its screens. initStudy copies course and student values into static
 * StudyConstants fields that study screens read, so it should run before gotoAct or
 * gotoStudySection; studyLogout clears only the session id.
 */
package com.ixlavia.study.external;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonservice.study.service.StudyService;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.utils.StudyGotoActTool;

import java.util.UUID;

/**
 * 学习模块对外提供的服务: 保存课程和学生信息 (StudyConstants), 打开学习活动或章节, 退出学习.
 */
@Route(path = "/study/Study_Service")
public class StudyServiceImpl implements StudyService {

    /**
     * Nothing to set up here; all session state is written by initStudy.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * @param appId   集团统一应用编码 (如 APP038), 存为 StudyConstants.typeId
     * @param appCode 应用编码, 存为 StudyConstants.appId
     */
    @Override
    public void initStudy(String classId, String courseId, String termcourseId, String studentId, String studentName,
                          String courseName, String chooseId, String appId, String appCode) {
        StudyConstants.classId = classId;
        StudyConstants.courseId = courseId;
        StudyConstants.termCourseId = termcourseId;
        StudyConstants.userId = studentId;
        StudyConstants.userName = studentName;
        StudyConstants.courseName = courseName;
        StudyConstants.chooseId = chooseId;
        StudyConstants.typeId = appId;
        StudyConstants.appId = appCode;
        StudyConstants.reqType = StudyConstants.REQ_TYPE_APP;
        // Each call starts a new session id: the 36-character UUID string loses its four hyphens,
        // leaving 32 hex characters.
        StudyConstants.SessionId = UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 由 StudyGotoActTool 按活动类型打开对应页面
     */
    @Override
    public void gotoAct(Context context, String actName, String actId, String taskId, String actTypeId,
                        String title, String proOver, int from) {
        new StudyGotoActTool().gotoAct(context, actName, actId, taskId, actTypeId, title, proOver, from);
    }

    /**
     * 打开课程学习页并显示这一章
     */
    @Override
    public void gotoStudySection(Context context, String chapterId) {
        Intent intent = new Intent(context, StudyMainActivity.class);
        // A null or empty chapterId opens the page without the ChapterId extra.
        if (!TextUtils.isEmpty(chapterId)) {
            intent.putExtra("ChapterId", chapterId);
        }
        // Android refuses to start an activity from a non-Activity context, such as the
        // application, unless the intent asks for a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 学习结束: 结束本次学习会话. 课程和学生信息保留给仍在显示的学习页面 (结果页, 目录),
     * 下一次 initStudy 会全部重新设置.
     */
    @Override
    public void studyLogout(Context context) {
        StudyConstants.SessionId = null;
    }
}
