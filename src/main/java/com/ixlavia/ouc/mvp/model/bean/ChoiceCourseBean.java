package com.ixlavia.ouc.mvp.model.bean;

/**
 * The course a non-student has chosen. Snake-case names match the response keys as written;
 * my_progress is a percentage and time a number of minutes, both as text.
 */
public class ChoiceCourseBean {
    private String course_id;
    private String course_name;
    private String class_id;
    private String choose_id;
    private String student_id;
    private String term_course_id;
    private String teacher_id;
    private String time;
    private String my_progress;

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getChoose_id() {
        return choose_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getTerm_course_id() {
        return term_course_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTime() {
        return time;
    }

    public String getMy_progress() {
        return my_progress;
    }
}
