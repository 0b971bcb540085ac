/*
 * Holds one recommended analysis and lets it travel between components, for example inside an
 * Intent, through Parcelable. writeToParcel flattens the nine string fields in a fixed order, and
 * the protected Parcel constructor reads them back in that same order. CREATOR is the static entry
 * point Android uses to rebuild single objects and arrays.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条精华案例分析 (老师推荐).
 */
public class StudyCaseEssenceBean implements Parcelable {

    private String REPLY_ID;
    private String REPLY_TITLE;
    private String REPLY_CONTENT;//HTML
    private String REALNAME;
    private String IMG_PATH;//头像
    private String CREATED_DT;
    private String IS_RECOMMEND;
    /**
     * The score stays text: parse it before doing arithmetic and expect null when it is absent.
     */
    private String SCORE_POINT;//老师评分, 数字文本
    private String TCHR_COMMENTS;//老师评语, HTML

    public String getREPLY_ID() {
        return REPLY_ID;
    }

    public void setREPLY_ID(String REPLY_ID) {
        this.REPLY_ID = REPLY_ID;
    }

    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }

    public String getREPLY_CONTENT() {
        return REPLY_CONTENT;
    }

    public void setREPLY_CONTENT(String REPLY_CONTENT) {
        this.REPLY_CONTENT = REPLY_CONTENT;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getIS_RECOMMEND() {
        return IS_RECOMMEND;
    }

    public void setIS_RECOMMEND(String IS_RECOMMEND) {
        this.IS_RECOMMEND = IS_RECOMMEND;
    }

    public String getSCORE_POINT() {
        return SCORE_POINT;
    }

    public void setSCORE_POINT(String SCORE_POINT) {
        this.SCORE_POINT = SCORE_POINT;
    }

    public String getTCHR_COMMENTS() {
        return TCHR_COMMENTS;
    }

    public void setTCHR_COMMENTS(String TCHR_COMMENTS) {
        this.TCHR_COMMENTS = TCHR_COMMENTS;
    }

    /**
     * The empty constructor sits beside the Parcel one, so the bean can still be created blank and
     * filled through setters.
     */
    public StudyCaseEssenceBean() {
    }

    @Override
    public int describeContents() {
        // Zero says the flattened data holds no file descriptors, which is true because only
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this order.
        dest.writeString(this.REPLY_ID);
        dest.writeString(this.REPLY_TITLE);
        dest.writeString(this.REPLY_CONTENT);
        dest.writeString(this.REALNAME);
        dest.writeString(this.IMG_PATH);
        dest.writeString(this.CREATED_DT);
        dest.writeString(this.IS_RECOMMEND);
        dest.writeString(this.SCORE_POINT);
        // writeString stores a null field as a null marker and readString returns null for it, so
        // no field needs a default before parceling.
        dest.writeString(this.TCHR_COMMENTS);
    }

    /**
     * Each readString consumes the next value, so adding a field here without the matching write
     * shifts every later field into the wrong slot.
     */
    protected StudyCaseEssenceBean(Parcel in) {
        this.REPLY_ID = in.readString();
        this.REPLY_TITLE = in.readString();
        this.REPLY_CONTENT = in.readString();
        this.REALNAME = in.readString();
        this.IMG_PATH = in.readString();
        this.CREATED_DT = in.readString();
        this.IS_RECOMMEND = in.readString();
        this.SCORE_POINT = in.readString();
        this.TCHR_COMMENTS = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparceling, so renaming or removing
     * it breaks restoration.
     */
    public static final Creator<StudyCaseEssenceBean> CREATOR = new Creator<StudyCaseEssenceBean>() {
        @Override
        public StudyCaseEssenceBean createFromParcel(Parcel source) {
            return new StudyCaseEssenceBean(source);
        }

        @Override
        public StudyCaseEssenceBean[] newArray(int size) {
            return new StudyCaseEssenceBean[size];
        }
    };
}
