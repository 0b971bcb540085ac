/*
 * Holds a tutorship teacher's profile as nine string fields with getters and setters. Unlike the
 * other beans here it carries no SerializedName annotations, so any name-based mapping must use
 * the field names exactly as spelled, sjh and eduation included.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class TutorshipTeacherBean {
    /**
     * Each field is null until its setter is called; no constructor fills them.
     */
    private String tutorshipTeacherId;
    private String tutorshipTeacherName;
    /**
     * Stored as a string and passed through untouched; no format is checked.
     */
    private String tutorshipTeacherPic;
    private String personIntroduction;
    private String sjh;
    private String professionalTitle;
    private String graduationSchool;
    private String graduationMajor;
    /**
     * The field, getter and setter all share this spelling, so renaming one of them alone breaks
     * the match with the others and with any mapping keyed on the field name.
     */
    private String eduation;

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

    public String getPersonIntroduction() {
        return personIntroduction;
    }

    public void setPersonIntroduction(String personIntroduction) {
        this.personIntroduction = personIntroduction;
    }

    public String getSjh() {
        return sjh;
    }

    public void setSjh(String sjh) {
        this.sjh = sjh;
    }

    public String getProfessionalTitle() {
        return professionalTitle;
    }

    public void setProfessionalTitle(String professionalTitle) {
        this.professionalTitle = professionalTitle;
    }

    public String getGraduationSchool() {
        return graduationSchool;
    }

    public void setGraduationSchool(String graduationSchool) {
        this.graduationSchool = graduationSchool;
    }

    public String getGraduationMajor() {
        return graduationMajor;
    }

    public void setGraduationMajor(String graduationMajor) {
        this.graduationMajor = graduationMajor;
    }

    public String getEduation() {
        return eduation;
    }

    public void setEduation(String eduation) {
        this.eduation = eduation;
    }
}
