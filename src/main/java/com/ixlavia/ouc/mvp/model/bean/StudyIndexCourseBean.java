package com.ixlavia.ouc.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One entry of the study timetable. Field names double as JSON keys. studyType "0" is a live lesson
 * (lessonId), "2" a learning activity opened through StudyService (act*, taskId, proOver "Y"/"N"),
 * anything else opens the course page. scheduleMonthDay groups the rows by day.
 */
public class StudyIndexCourseBean implements MultiItemEntity {
    private String scheduleMonthDay;
    private String week;
    private String title;
    private String studyType;
    private String studyBeginDate;
    private String studyEndDate;
    private String tutorshipTeacherId;
    private String tutorshipTeacherName;
    private String tutorshipTeacherPic;
    private String courseId;
    private String courseName;
    private String classId;
    private String termcourseId;
    private String chooseId;
    private String gradeId;
    private String lessonId;
    private String actId;
    private String actName;
    private String actTypeId;
    private String taskId;
    private String proOver;

    /**
     * Live lessons (studyType "0") use the live row, everything else the syllabus row.
     */
    @Override
    public int getItemType() {
        return "0".equals(studyType) ? 1 : 0;
    }

    public String getScheduleMonthDay() {
        return scheduleMonthDay;
    }

    public String getWeek() {
        return week;
    }

    public String getTitle() {
        return title;
    }

    public String getStudyType() {
        return studyType;
    }

    public String getStudyBeginDate() {
        return studyBeginDate;
    }

    public String getStudyEndDate() {
        return studyEndDate;
    }

    public String getTutorshipTeacherId() {
        return tutorshipTeacherId;
    }

    public String getTutorshipTeacherName() {
        return tutorshipTeacherName;
    }

    public String getTutorshipTeacherPic() {
        return tutorshipTeacherPic;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getClassId() {
        return classId;
    }

    public String getTermcourseId() {
        return termcourseId;
    }

    public String getChooseId() {
        return chooseId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getActId() {
        return actId;
    }

    public String getActName() {
        return actName;
    }

    public String getActTypeId() {
        return actTypeId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getProOver() {
        return proOver;
    }
}
