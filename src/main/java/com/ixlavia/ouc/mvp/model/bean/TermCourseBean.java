/*
 * Holds a term's course summary as Gson maps it: four integer totals and the PLANLIST array of
 * NewCourseBean entries. The counts come straight from the payload and are not derived from the
 * list, so they need not match its size.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TermCourseBean {
    @SerializedName("TOTALCOURSE")
    private int mTotalCourse;
    @SerializedName("TOTALCREDIT")
    private int mTotalCredit;
    @SerializedName("PASSCREDIT")
    private int mPassCredit;
    /**
     * Read from PASSCOURSECOUNT, the number of passed courses, and exposed as getCompleteCourse.
     */
    @SerializedName("PASSCOURSECOUNT")
    private int mCompleteCourse;
    /**
     * Null when PLANLIST is absent, so check it before iterating.
     */
    @SerializedName("PLANLIST")
    private List<NewCourseBean> mAllCourse;

    public int getTotalCourse() {
        return mTotalCourse;
    }

    public void setTotalCourse(int totalCourse) {
        mTotalCourse = totalCourse;
    }

    public int getTotalCredit() {
        return mTotalCredit;
    }

    public void setTotalCredit(int totalCredit) {
        mTotalCredit = totalCredit;
    }

    public int getPassCredit() {
        return mPassCredit;
    }

    public void setPassCredit(int passCredit) {
        mPassCredit = passCredit;
    }

    public int getCompleteCourse() {
        return mCompleteCourse;
    }

    public void setCompleteCourse(int completeCourse) {
        mCompleteCourse = completeCourse;
    }

    public List<NewCourseBean> getAllCourse() {
        return mAllCourse;
    }

    public void setAllCourse(List<NewCourseBean> allCourse) {
        mAllCourse = allCourse;
    }
}
