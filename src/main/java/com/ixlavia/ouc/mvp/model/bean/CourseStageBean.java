/*
 * Mutable holder for one course-stage record: seven string fields, each read and written only
 * through its paired getter and setter, with no validation, parsing or derived state. Every field
 * stays null until its setter runs.
 */
package com.ixlavia.ouc.mvp.model.bean;

/**
 * 教学阶段
 */

public class CourseStageBean {

    /**
     * The id fields are opaque strings here, and nothing in this class links classId, courseId,
     * termcourseId or recId to each other.
     */
    private String bjmc;
    private String classId;
    private String kcmc;
    private String courseId;
    private String termcourseId;
    private String recId;
    /**
     * courseStatus is kept as free text, so any comparison against particular status values
     * happens in callers.
     */
    private String courseStatus;

    public String getBjmc() {
        return bjmc;
    }

    public void setBjmc(String bjmc) {
        this.bjmc = bjmc;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTermcourseId() {
        return termcourseId;
    }

    public void setTermcourseId(String termcourseId) {
        this.termcourseId = termcourseId;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(String courseStatus) {
        this.courseStatus = courseStatus;
    }
}
