/*
 * Holds one reply as six nullable strings and lets it travel inside a Parcel, for example between
 * Android components. The Parcel constructor and writeToParcel must keep the same field order, and
 * CREATOR hands that constructor to the platform. Getters and setters pass the values through
 * unchanged, with no defaults.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条回复的内容: 回复人, 标题, 正文 (HTML), 时间
 */
public class StudyCommentSubMapBean implements Parcelable {
    private String FORUM_REPLY_ID;
    private String USER_NAME;
    private String IMG_PATH;
    private String REPLY_TITLE;
    private String FORUM_CONTENT;
    private String CREATED_DT;

    public StudyCommentSubMapBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, user name, image path,
     * title, content, creation time. Swapping any two lines would silently put values in the wrong
     * fields, because every field is a string.
     */
    protected StudyCommentSubMapBean(Parcel in) {
        FORUM_REPLY_ID = in.readString();
        USER_NAME = in.readString();
        IMG_PATH = in.readString();
        REPLY_TITLE = in.readString();
        FORUM_CONTENT = in.readString();
        CREATED_DT = in.readString();
    }

    /**
     * Parcel.writeString accepts null, so a partly filled reply comes back from readString with
     * its nulls intact.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FORUM_REPLY_ID);
        dest.writeString(USER_NAME);
        dest.writeString(IMG_PATH);
        dest.writeString(REPLY_TITLE);
        dest.writeString(FORUM_CONTENT);
        dest.writeString(CREATED_DT);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform calls this to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<StudyCommentSubMapBean> CREATOR = new Creator<StudyCommentSubMapBean>() {
        @Override
        public StudyCommentSubMapBean createFromParcel(Parcel in) {
            return new StudyCommentSubMapBean(in);
        }

        @Override
        public StudyCommentSubMapBean[] newArray(int size) {
            return new StudyCommentSubMapBean[size];
        }
    };

    public String getFORUM_REPLY_ID() {
        return FORUM_REPLY_ID;
    }

    public void setFORUM_REPLY_ID(String FORUM_REPLY_ID) {
        this.FORUM_REPLY_ID = FORUM_REPLY_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }

    public String getFORUM_CONTENT() {
        return FORUM_CONTENT;
    }

    public void setFORUM_CONTENT(String FORUM_CONTENT) {
        this.FORUM_CONTENT = FORUM_CONTENT;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }
}
