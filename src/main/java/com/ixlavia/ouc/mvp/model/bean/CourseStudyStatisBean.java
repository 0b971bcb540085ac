/*
 * Carries one student's study statistics for a course. It holds identifying ids, paired achieved
 * and required figures for study behaviour, online activity, homework and group answers, and
 * study, exam and total scores. All twenty fields are strings with plain accessors, so the class
 * does no arithmetic and never compares an achieved value with its requirement. Callers must parse
 * any number themselves and handle null for fields that were never set.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class CourseStudyStatisBean {

    /**
     * The student, course, class and enrollment ids are stored independently, and nothing checks
     * that they refer to the same course or class.
     */
    private String studentId;
    private String studentName;
    private String recId;
    private String courseId;
    private String courseName;
    /**
     * Each Achieve/Require pair is two unrelated strings. For example, onlineAchieve 3 and
     * onlineRequire 5 are kept exactly as given, and whether 3 of 5 counts as met is decided
     * outside this class.
     */
    private String studyBehavior;
    private String studyBehaviorRequire;
    private String onlineAchieve;
    private String onlineRequire;
    private String homeworkAchieve;
    private String homeworkRequire;
    private String groupAnswerAchieve;
    /**
     * groupAnserRequire is spelled differently from groupAnswerAchieve, and its getter and setter
     * keep that spelling. Renaming the field without its accessors, or the accessors without the
     * field, breaks every caller that uses the current names.
     */
    private String groupAnserRequire;
    /**
     * totalScore is not computed from studyScore and examScore here. All three are stored exactly
     * as set, so they can disagree.
     */
    private String studyScore;
    private String examScore;
    private String totalScore;
    /**
     * studyVideoNum is held as a string like every other field, so a caller must parse it and
     * handle null.
     */
    private String studyVideoNum;
    private String termcourseId;
    private String chooseId;
    private String classId;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getStudyBehavior() {
        return studyBehavior;
    }

    public void setStudyBehavior(String studyBehavior) {
        this.studyBehavior = studyBehavior;
    }

    public String getStudyBehaviorRequire() {
        return studyBehaviorRequire;
    }

    public void setStudyBehaviorRequire(String studyBehaviorRequire) {
        this.studyBehaviorRequire = studyBehaviorRequire;
    }

    public String getOnlineAchieve() {
        return onlineAchieve;
    }

    public void setOnlineAchieve(String onlineAchieve) {
        this.onlineAchieve = onlineAchieve;
    }

    public String getOnlineRequire() {
        return onlineRequire;
    }

    public void setOnlineRequire(String onlineRequire) {
        this.onlineRequire = onlineRequire;
    }

    public String getHomeworkAchieve() {
        return homeworkAchieve;
    }

    public void setHomeworkAchieve(String homeworkAchieve) {
        this.homeworkAchieve = homeworkAchieve;
    }

    public String getHomeworkRequire() {
        return homeworkRequire;
    }

    public void setHomeworkRequire(String homeworkRequire) {
        this.homeworkRequire = homeworkRequire;
    }

    public String getGroupAnswerAchieve() {
        return groupAnswerAchieve;
    }

    public void setGroupAnswerAchieve(String groupAnswerAchieve) {
        this.groupAnswerAchieve = groupAnswerAchieve;
    }

    public String getGroupAnserRequire() {
        return groupAnserRequire;
    }

    public void setGroupAnserRequire(String groupAnserRequire) {
        this.groupAnserRequire = groupAnserRequire;
    }

    public String getStudyScore() {
        return studyScore;
    }

    public void setStudyScore(String studyScore) {
        this.studyScore = studyScore;
    }

    public String getExamScore() {
        return examScore;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getStudyVideoNum() {
        return studyVideoNum;
    }

    public void setStudyVideoNum(String studyVideoNum) {
        this.studyVideoNum = studyVideoNum;
    }

    public String getTermcourseId() {
        return termcourseId;
    }

    public void setTermcourseId(String termcourseId) {
        this.termcourseId = termcourseId;
    }

    public String getChooseId() {
        return chooseId;
    }

    public void setChooseId(String chooseId) {
        this.chooseId = chooseId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
