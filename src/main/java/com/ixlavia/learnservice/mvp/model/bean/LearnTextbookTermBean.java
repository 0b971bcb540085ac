/*
 * Carries one term's textbooks between Android components by implementing Parcelable.
 * writeToParcel flattens the five String fields and then the textbook list, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Unlike the order bean
 * it also has setters, so callers can build or adjust a term before passing it on.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 一个学期的教材. status: "0" 暂无教材, "1" 可购买, "2" 待确认订单, "3" 已购买 (部分或全部), "4" 已过购买截止时间.
 */
public class LearnTextbookTermBean implements Parcelable {
    private String termId;
    private String termName;
    private String status;
    private String totalNumber;
    private String buyCourseEndDate;
    private ArrayList<LearnTextbookBean> textbooks;

    public LearnTextbookTermBean() {
    }

    /**
     * Reads must follow writeToParcel's order exactly (termId, termName, status, totalNumber,
     * buyCourseEndDate, textbooks). The Parcel carries no field names, so swapping two reads would
     * quietly put one String into the wrong field.
     */
    protected LearnTextbookTermBean(Parcel in) {
        termId = in.readString();
        termName = in.readString();
        status = in.readString();
        totalNumber = in.readString();
        buyCourseEndDate = in.readString();
        // A list written as null comes back as null here, so getTextbooks() can return null after
        // a round trip.
        textbooks = in.createTypedArrayList(LearnTextbookBean.CREATOR);
    }

    /**
     * Android looks up this public static field by name when it rebuilds the object from a Parcel.
     */
    public static final Creator<LearnTextbookTermBean> CREATOR = new Creator<LearnTextbookTermBean>() {
        @Override
        public LearnTextbookTermBean createFromParcel(Parcel in) {
            return new LearnTextbookTermBean(in);
        }

        @Override
        public LearnTextbookTermBean[] newArray(int size) {
            return new LearnTextbookTermBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(termId);
        dest.writeString(termName);
        dest.writeString(status);
        dest.writeString(totalNumber);
        dest.writeString(buyCourseEndDate);
        // writeTypedList has each LearnTextbookBean write itself, so that class must stay
        // Parcelable with a matching CREATOR.
        dest.writeTypedList(textbooks);
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getBuyCourseEndDate() {
        return buyCourseEndDate;
    }

    public void setBuyCourseEndDate(String buyCourseEndDate) {
        this.buyCourseEndDate = buyCourseEndDate;
    }

    public ArrayList<LearnTextbookBean> getTextbooks() {
        return textbooks;
    }

    public void setTextbooks(ArrayList<LearnTextbookBean> textbooks) {
        this.textbooks = textbooks;
    }
}
