/*
 * Pairs the tutoring teacher with the course it belongs to. Either getter may return null, so
 * callers must check both before use.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 课程老师信息: 辅导老师与课程
 */
public class StudyCourseTeacherInfoBean {
    private StudyTutorshipTeacherBean tutorshipTeacher;
    private StudyCourseInfoBean courseInfo;

    public StudyTutorshipTeacherBean getTutorshipTeacher() {
        return tutorshipTeacher;
    }

    public StudyCourseInfoBean getCourseInfo() {
        return courseInfo;
    }
}
