/*
 * Represents one Q&A question as seven strings with plain accessors, and is Parcelable so it can
 * be handed between Android components. The field declarations, the parcel order and the setters
 * line up one to one.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条答疑问题.
 */
public class StudyQuestionMapBean implements Parcelable {

    private String SUBJECT_ID;
    private String SUBJECT_TITLE;
    private String SUBJECT_CONTENT;//HTML
    private String REALNAME;
    /**
     * The creation time is kept as the text received, and no date parsing or formatting happens in
     * this class.
     */
    private String CREATED_DT;
    /**
     * The reply count is kept as text and nothing here parses it, so a caller must convert it and
     * handle null or non-numeric values.
     */
    private String REPLY_COUNT;
    private String IS_SOLVE;//"Y" 已解答

    public String getSUBJECT_ID() {
        return SUBJECT_ID;
    }

    public void setSUBJECT_ID(String SUBJECT_ID) {
        this.SUBJECT_ID = SUBJECT_ID;
    }

    public String getSUBJECT_TITLE() {
        return SUBJECT_TITLE;
    }

    public void setSUBJECT_TITLE(String SUBJECT_TITLE) {
        this.SUBJECT_TITLE = SUBJECT_TITLE;
    }

    public String getSUBJECT_CONTENT() {
        return SUBJECT_CONTENT;
    }

    public void setSUBJECT_CONTENT(String SUBJECT_CONTENT) {
        this.SUBJECT_CONTENT = SUBJECT_CONTENT;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getREPLY_COUNT() {
        return REPLY_COUNT;
    }

    public void setREPLY_COUNT(String REPLY_COUNT) {
        this.REPLY_COUNT = REPLY_COUNT;
    }

    public String getIS_SOLVE() {
        return IS_SOLVE;
    }

    public void setIS_SOLVE(String IS_SOLVE) {
        this.IS_SOLVE = IS_SOLVE;
    }

    /**
     * The no-arg constructor leaves every field null until it is set. Parcel writes null strings
     * and reads them back as null.
     */
    public StudyQuestionMapBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this order.
        dest.writeString(this.SUBJECT_ID);
        dest.writeString(this.SUBJECT_TITLE);
        dest.writeString(this.SUBJECT_CONTENT);
        dest.writeString(this.REALNAME);
        dest.writeString(this.CREATED_DT);
        dest.writeString(this.REPLY_COUNT);
        dest.writeString(this.IS_SOLVE);
    }

    protected StudyQuestionMapBean(Parcel in) {
        this.SUBJECT_ID = in.readString();
        this.SUBJECT_TITLE = in.readString();
        this.SUBJECT_CONTENT = in.readString();
        this.REALNAME = in.readString();
        this.CREATED_DT = in.readString();
        this.REPLY_COUNT = in.readString();
        this.IS_SOLVE = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by this exact name to rebuild the object.
     * newArray only allocates an array of nulls.
     */
    public static final Creator<StudyQuestionMapBean> CREATOR = new Creator<StudyQuestionMapBean>() {
        @Override
        public StudyQuestionMapBean createFromParcel(Parcel source) {
            return new StudyQuestionMapBean(source);
        }

        @Override
        public StudyQuestionMapBean[] newArray(int size) {
            return new StudyQuestionMapBean[size];
        }
    };
}
