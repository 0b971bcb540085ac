/*
 * Carries one homework or activity item: its ids, names, status values, schedule and open dates,
 * tutorship teacher details, score fields and course links. All twenty-six fields are strings with
 * paired getters and setters. The accessors follow a different order from the fields, so find
 * members by name. No field is parsed, validated or derived from another, so status checks, date
 * handling and score arithmetic all happen in callers.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class HomeworkBean {

    /**
     * actId and homeworkId are separate strings, and so are actName and homeworkName. The class
     * never fills one from the other, so a caller wanting a single id or name must choose between
     * them.
     */
    private String actId;
    /**
     * openStatus, proOver and overDue are kept as raw strings. Comparing them to particular codes
     * is left to callers, and null means the setter was never called.
     */
    private String openStatus;
    private String homeworkId;
    private String homeworkName;
    private String action;
    private String proOver;
    private String tutorshipTeacherId;
    private String tutorshipTeacherName;
    /**
     * needPoint, obtainScore and scoreProportion are stored as text, so a caller must parse each
     * one before any arithmetic and handle null or non-numeric values.
     */
    private String needPoint;
    private String obtainScore;
    /**
     * userInfo is a single opaque string, and any structure inside it is not interpreted here.
     */
    private String userInfo;
    /**
     * courseId, classId, termcourseId and chooseId are stored independently. Nothing here checks
     * that they agree with each other or with courseName.
     */
    private String courseId;
    private String classId;
    private String termcourseId;
    private String actName;
    private String actTypeId;
    private String taskId;
    private String courseName;
    private String actTypeName;
    private String overDue;
    /**
     * scheduleDate and openDate are plain strings with no parsing, so format and time-zone
     * handling belong to callers.
     */
    private String scheduleDate;
    private String tutorshipTeacherPic;
    private String chooseId;
    private String openDate;
    /**
     * openExplain is paired with openStatus by name only. The class does not require one when the
     * other is set.
     */
    private String openExplain;
    private String scoreProportion;

    public String getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getHomeworkName() {
        return homeworkName;
    }

    public void setHomeworkName(String homeworkName) {
        this.homeworkName = homeworkName;
    }

    /**
     * actId's accessors sit after the homework-name accessors even though the field is declared
     * first. Their position carries no meaning.
     */
    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getProOver() {
        return proOver;
    }

    public void setProOver(String proOver) {
        this.proOver = proOver;
    }

    public String getTutorshipTeacherId() {
        return tutorshipTeacherId;
    }

    public void setTutorshipTeacherId(String tutorshipTeacherId) {
        this.tutorshipTeacherId = tutorshipTeacherId;
    }

    public String getTutorshipTeacherName() {
        return tutorshipTeacherName;
    }

    public void setTutorshipTeacherName(String tutorshipTeacherName) {
        this.tutorshipTeacherName = tutorshipTeacherName;
    }

    public String getNeedPoint() {
        return needPoint;
    }

    public void setNeedPoint(String needPoint) {
        this.needPoint = needPoint;
    }

    public String getObtainScore() {
        return obtainScore;
    }

    public void setObtainScore(String obtainScore) {
        this.obtainScore = obtainScore;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTermcourseId() {
        return termcourseId;
    }

    public void setTermcourseId(String termcourseId) {
        this.termcourseId = termcourseId;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActTypeId() {
        return actTypeId;
    }

    public void setActTypeId(String actTypeId) {
        this.actTypeId = actTypeId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getActTypeName() {
        return actTypeName;
    }

    public void setActTypeName(String actTypeName) {
        this.actTypeName = actTypeName;
    }

    public String getOverDue() {
        return overDue;
    }

    public void setOverDue(String overDue) {
        this.overDue = overDue;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getTutorshipTeacherPic() {
        return tutorshipTeacherPic;
    }

    public void setTutorshipTeacherPic(String tutorshipTeacherPic) {
        this.tutorshipTeacherPic = tutorshipTeacherPic;
    }

    public String getChooseId() {
        return chooseId;
    }

    public void setChooseId(String chooseId) {
        this.chooseId = chooseId;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getOpenExplain() {
        return openExplain;
    }

    public void setOpenExplain(String openExplain) {
        this.openExplain = openExplain;
    }

    public String getScoreProportion() {
        return scoreProportion;
    }

    public void setScoreProportion(String scoreProportion) {
        this.scoreProportion = scoreProportion;
    }
}
