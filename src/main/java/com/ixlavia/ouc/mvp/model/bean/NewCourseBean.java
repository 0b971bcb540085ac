package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One course of a term plan ("PLANLIST"). Keys are upper case. ID is the term-course id; scores and
 * ratios are text ("学习中" and "登记中" stand in for a total score not given yet); COURSE_PROGRESS is a
 * percentage as text. Status codes as the list reads them: STUDY_STATUS "0" preview, "2" not open;
 * EXAM_STATUS "0" failed, "1" passed, "2" learning, "3" registered, "4" shown greyed; COURSE_TYPE "0"
 * face-to-face.
 */
public class NewCourseBean {
    @SerializedName("ID")
    private String mId;
    @SerializedName("CHOOSE_ID")
    private String mChooseId;
    @SerializedName("CLASS_ID")
    private String mClassId;
    @SerializedName("COURSE_ID")
    private String mCourseId;
    @SerializedName("COURSE_NAME")
    private String mCourseName;
    @SerializedName("COURSE_TYPE")
    private String mCourseType;
    @SerializedName("COURSE_STYLE")
    private String mCourseStyle;
    @SerializedName("CREDIT")
    private String mCredit;
    @SerializedName("LEARNING_STYLE")
    private int mLearningStyle;
    @SerializedName("SCHOOL_MODEL")
    private String mSchoolModel;
    @SerializedName("COURSE_PROGRESS")
    private String mCourseProgress;
    @SerializedName("STUDY_STATUS")
    private String mStudyStatus;
    @SerializedName("EXAM_STATUS")
    private String mExamStatus;
    @SerializedName("STUDY_SCORE")
    private String mStudyScore;
    @SerializedName("STUDY_RATIO")
    private String mStudyRatio;
    @SerializedName("EXAM_SCORE")
    private String mExamScore;
    @SerializedName("EXAM_RATIO")
    private String mExamRatio;
    @SerializedName("TOTAL_SCORE")
    private String mTotalScore;
    @SerializedName("START_DATE")
    private String mStartDate;
    @SerializedName("END_DATE")
    private String mEndDate;
    @SerializedName("TEACH_PLAN_ID")
    private String mTeachPlanId;
    private String EMPLOYEE_ID;
    private String TEACH_NAME;
    /**
     * True while the course is not open for study: the list greys it out and a tap answers
     * "课程未开放". isCourseOpen returns this flag as it is.
     */
    @SerializedName("NOT_OPEN")
    private boolean mNotOpen;

    public String getId() {
        return mId;
    }

    public String getChooseId() {
        return mChooseId;
    }

    public String getClassId() {
        return mClassId;
    }

    public String getCourseId() {
        return mCourseId;
    }

    public String getCourseName() {
        return mCourseName;
    }

    public String getCourseType() {
        return mCourseType;
    }

    public String getCourseStyle() {
        return mCourseStyle;
    }

    public String getCredit() {
        return mCredit;
    }

    public int getLearningStyle() {
        return mLearningStyle;
    }

    public String getSchoolModel() {
        return mSchoolModel;
    }

    public String getCourseProgress() {
        return mCourseProgress;
    }

    public String getStudyStatus() {
        return mStudyStatus;
    }

    public String getExamStatus() {
        return mExamStatus;
    }

    public String getStudyScore() {
        return mStudyScore;
    }

    public String getStudyRatio() {
        return mStudyRatio;
    }

    public String getExamScore() {
        return mExamScore;
    }

    public String getExamRatio() {
        return mExamRatio;
    }

    public String getTotalScore() {
        return mTotalScore;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getTeachPlanId() {
        return mTeachPlanId;
    }

    public String getEMPLOYEE_ID() {
        return EMPLOYEE_ID;
    }

    public String getTEACH_NAME() {
        return TEACH_NAME;
    }

    public boolean isCourseOpen() {
        return mNotOpen;
    }
}
