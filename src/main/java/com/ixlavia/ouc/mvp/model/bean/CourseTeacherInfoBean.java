/*
 * Groups four nested beans for a course view: the tutorship, head and speaker teachers plus the
 * course info. Each is exposed through a getter and setter with no defaulting.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class CourseTeacherInfoBean {


    /**
     * Any of the four references may be null if never set. The getters return the stored object
     * itself, so changes made through it are seen by every holder of this bean.
     */
    private TutorshipTeacherBean tutorshipTeacher;
    private HeadTeacherBean headTeacher;
    private CourseInfoBean courseInfo;
    private SpeakerTeacherBean speakerTeacher;

    public TutorshipTeacherBean getTutorshipTeacher() {
        return tutorshipTeacher;
    }

    public void setTutorshipTeacher(TutorshipTeacherBean tutorshipTeacher) {
        this.tutorshipTeacher = tutorshipTeacher;
    }

    public HeadTeacherBean getHeadTeacher() {
        return headTeacher;
    }

    public void setHeadTeacher(HeadTeacherBean headTeacher) {
        this.headTeacher = headTeacher;
    }

    public CourseInfoBean getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(CourseInfoBean courseInfo) {
        this.courseInfo = courseInfo;
    }

    public SpeakerTeacherBean getSpeakerTeacher() {
        return speakerTeacher;
    }

    public void setSpeakerTeacher(SpeakerTeacherBean speakerTeacher) {
        this.speakerTeacher = speakerTeacher;
    }
}
