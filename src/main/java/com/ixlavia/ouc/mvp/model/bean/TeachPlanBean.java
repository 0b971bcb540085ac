/*
 * Holds one teaching-plan record as Gson maps it from JSON, keyed by the upper-case names in the
 * SerializedName annotations, and exposes each value through a plain getter and setter. Every
 * value, dates and status included, stays a string, and nothing here parses or checks it. The
 * nested Status class holds three string codes, "0", "1" and "2", named for upload states.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class TeachPlanBean {
    @SerializedName("TEACH_PLAN_ID")
    private String mTeachPlanId;
    @SerializedName("GRANT_ID")
    private String mGrantId;
    /**
     * Filled from COURSE_THEME, so the getter named for a title returns whatever that key carries.
     */
    @SerializedName("COURSE_THEME")
    private String mCourseTitle;
    @SerializedName("START_DATE")
    private String mStartDate;
    /**
     * The JSON key is ENT_DATE, not END_DATE; Gson fills this field only when the payload uses
     * that exact key, otherwise it stays null.
     */
    @SerializedName("ENT_DATE")
    private String mEndDate;
    /**
     * Kept as a string code; the constants in Status give the values it is named to hold.
     */
    @SerializedName("CERTIFICATE_STATUS")
    private String mCertificateStatus;
    @SerializedName("TEACHER")
    private String mTeacher;
    @SerializedName("ADDR")
    private String mAddress;

    public String getTeachPlanId() {
        return mTeachPlanId;
    }

    public void setTeachPlanId(String teachPlanId) {
        mTeachPlanId = teachPlanId;
    }

    public String getGrantId() {
        return mGrantId;
    }

    public void setGrantId(String grantId) {
        mGrantId = grantId;
    }

    public String getCourseTitle() {
        return mCourseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        mCourseTitle = courseTitle;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public String getCertificateStatus() {
        return mCertificateStatus;
    }

    public void setCertificateStatus(String certificateStatus) {
        mCertificateStatus = certificateStatus;
    }

    public String getTeacher() {
        return mTeacher;
    }

    public void setTeacher(String teacher) {
        mTeacher = teacher;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    /**
     * The codes are strings, so compare them to getCertificateStatus() with equals, not ==; a null
     * status matches none of them.
     */
    public static class Status {
        public static final String STATUS_UN_UPLOAD = "0";
        public static final String STATUS_ON_UPLOAD = "1";
        public static final String STATUS_ALREADY_UPLOAD = "2";
    }
}
