/*
 * Read-only pair of course id and name; both getters return null when unset.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 课程基本信息
 */
public class StudyCourseInfoBean {
    private String courseId;
    private String courseName;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }
}
