/*
 * Carries one live lesson entry: lesson and online-tutor ids, start and finish values, live and
 * join states, the tutorship teacher, the course identity and an image URL. All fifteen fields are
 * strings with paired accessors and no parsing, so state comparisons and time handling are done by
 * callers.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class LiveBean {

    private String lessonId;
    private String onlinetutorId;
    private String onlinetutorName;
    /**
     * lessonType is a raw string, and which lesson kinds exist is not defined here.
     */
    private String lessonType;
    /**
     * onlinetutorStart and onlinetutorFinish are unparsed strings, and nothing checks that the
     * finish comes after the start.
     */
    private String onlinetutorStart;
    private String onlinetutorFinish;
    /**
     * liveStatus and joinState are separate strings. The class does not derive one from the other,
     * or from the start and finish values.
     */
    private String liveStatus;
    private String joinState;
    private String tutorshipTeacherId;
    private String tutorshipTeacherName;
    private String tutorshipTeacherPic;
    /**
     * courseId and courseNo are two distinct identifiers stored side by side, and neither is
     * computed from the other.
     */
    private String courseId;
    private String courseNo;
    private String courseName;
    /**
     * imgUrl and tutorshipTeacherPic are both plain strings that may be null, so image-loading
     * code must handle a missing value.
     */
    private String imgUrl;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getOnlinetutorId() {
        return onlinetutorId;
    }

    public void setOnlinetutorId(String onlinetutorId) {
        this.onlinetutorId = onlinetutorId;
    }

    public String getOnlinetutorName() {
        return onlinetutorName;
    }

    public void setOnlinetutorName(String onlinetutorName) {
        this.onlinetutorName = onlinetutorName;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public String getOnlinetutorStart() {
        return onlinetutorStart;
    }

    public void setOnlinetutorStart(String onlinetutorStart) {
        this.onlinetutorStart = onlinetutorStart;
    }

    public String getOnlinetutorFinish() {
        return onlinetutorFinish;
    }

    public void setOnlinetutorFinish(String onlinetutorFinish) {
        this.onlinetutorFinish = onlinetutorFinish;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getJoinState() {
        return joinState;
    }

    public void setJoinState(String joinState) {
        this.joinState = joinState;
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

    public String getTutorshipTeacherPic() {
        return tutorshipTeacherPic;
    }

    public void setTutorshipTeacherPic(String tutorshipTeacherPic) {
        this.tutorshipTeacherPic = tutorshipTeacherPic;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
