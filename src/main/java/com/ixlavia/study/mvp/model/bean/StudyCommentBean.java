/*
 * Represents a discussion post with its author, time, avatar path and a nested list of replies,
 * and makes the whole tree Parcelable. writeToParcel writes seven strings and then the reply list.
 * The Parcel constructor reads them back in the same order. Each reply is flattened and rebuilt
 * through StudyCommentSubBean.CREATOR, which in turn carries its map object.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一条讨论评论 (主贴), REPLY_LIST 为它下面的回复. 可放进 Intent 传给评论详情界面.
 */
public class StudyCommentBean implements Parcelable {

    private String FORUM_REPLY_ID;
    private String REPLY_TITLE;
    private String FORUM_CONTENT;
    private String USER_ID;
    private String USER_NAME;
    private String CREATED_DT;
    private String IMG_PATH;//头像
    /**
     * May be null or empty; a null list comes back from parceling as null, not as an empty list.
     */
    private List<StudyCommentSubBean> REPLY_LIST;

    public String getFORUM_REPLY_ID() {
        return FORUM_REPLY_ID;
    }

    public void setFORUM_REPLY_ID(String FORUM_REPLY_ID) {
        this.FORUM_REPLY_ID = FORUM_REPLY_ID;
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

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public List<StudyCommentSubBean> getREPLY_LIST() {
        return REPLY_LIST;
    }

    public void setREPLY_LIST(List<StudyCommentSubBean> REPLY_LIST) {
        this.REPLY_LIST = REPLY_LIST;
    }

    public StudyCommentBean() {
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this order.
        dest.writeString(this.FORUM_REPLY_ID);
        dest.writeString(this.REPLY_TITLE);
        dest.writeString(this.FORUM_CONTENT);
        dest.writeString(this.USER_ID);
        dest.writeString(this.USER_NAME);
        dest.writeString(this.CREATED_DT);
        dest.writeString(this.IMG_PATH);
        // writeTypedList writes a length and then each element through its own writeToParcel; a
        // null list is written as length -1.
        dest.writeTypedList(this.REPLY_LIST);
    }

    protected StudyCommentBean(Parcel in) {
        this.FORUM_REPLY_ID = in.readString();
        this.REPLY_TITLE = in.readString();
        this.FORUM_CONTENT = in.readString();
        this.USER_ID = in.readString();
        this.USER_NAME = in.readString();
        this.CREATED_DT = in.readString();
        this.IMG_PATH = in.readString();
        // createTypedArrayList reads the length back, returns null for -1, and otherwise builds
        // each reply with the given CREATOR; this read must stay last to match the write.
        this.REPLY_LIST = in.createTypedArrayList(StudyCommentSubBean.CREATOR);
    }

    /**
     * Android finds this static CREATOR by name, so an Intent carrying this bean rebuilds it
     * through createFromParcel.
     */
    public static final Creator<StudyCommentBean> CREATOR = new Creator<StudyCommentBean>() {
        @Override
        public StudyCommentBean createFromParcel(Parcel source) {
            return new StudyCommentBean(source);
        }

        @Override
        public StudyCommentBean[] newArray(int size) {
            return new StudyCommentBean[size];
        }
    };
}
