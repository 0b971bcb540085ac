package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * A course teacher's page. xm is the name and zp the photo URL; courseList is null when absent.
 */
public class CourseTeacherBean {
    private String xm;
    private String zp;
    private String graduationSchool;
    private String education;
    private String personIntroduction;
    private List<CourseTeacherResponBean> courseList;

    public String getXm() {
        return xm;
    }

    public String getZp() {
        return zp;
    }

    public String getGraduationSchool() {
        return graduationSchool;
    }

    public String getEducation() {
        return education;
    }

    public String getPersonIntroduction() {
        return personIntroduction;
    }

    public List<CourseTeacherResponBean> getCourseList() {
        return courseList;
    }
}
