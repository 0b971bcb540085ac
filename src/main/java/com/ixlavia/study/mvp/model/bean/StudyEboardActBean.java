/*
 * One sub-activity that pops up during an e-board video, carried as seven strings and passed
 * between Android components through a Parcel. writeToParcel and the Parcel constructor share a
 * fixed field order, and CREATOR hands that constructor to the platform for unparcelling. POP_TIME
 * and PRO_OVER are text, so callers compare them with the playback position or completion state
 * and must parse the seconds value first.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电子板块中的一个子活动. POP_TIME 为弹出时间 (秒); PRO_OVER 为 "Y", "N", "" 或完成百分数.
 */
public class StudyEboardActBean implements Parcelable {

    private String ACT_ID;
    private String ACT_NAME;
    private String ACT_TYPE_ID;
    private String ACT_TYPE_NAME;
    private String POP_TIME;
    private String POINT;
    private String PRO_OVER;

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getACT_TYPE_ID() {
        return ACT_TYPE_ID;
    }

    public void setACT_TYPE_ID(String ACT_TYPE_ID) {
        this.ACT_TYPE_ID = ACT_TYPE_ID;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    /**
     * Seconds as text. For example, "90" means the pop-up appears a minute and a half into the
     * video. Returns null when no time was provided.
     */
    public String getPOP_TIME() {
        return POP_TIME;
    }

    public void setPOP_TIME(String POP_TIME) {
        this.POP_TIME = POP_TIME;
    }

    public String getPOINT() {
        return POINT;
    }

    public void setPOINT(String POINT) {
        this.POINT = POINT;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public StudyEboardActBean() {
    }

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this order.
        dest.writeString(this.ACT_ID);
        dest.writeString(this.ACT_NAME);
        dest.writeString(this.ACT_TYPE_ID);
        dest.writeString(this.ACT_TYPE_NAME);
        dest.writeString(this.POP_TIME);
        dest.writeString(this.POINT);
        dest.writeString(this.PRO_OVER);
    }

    /**
     * Reads the fields back in write order: id, name, type id, type name, pop time, point,
     * completion. A new field must go in at the same position in both methods; otherwise every
     * later field shifts by one.
     */
    protected StudyEboardActBean(Parcel in) {
        this.ACT_ID = in.readString();
        this.ACT_NAME = in.readString();
        this.ACT_TYPE_ID = in.readString();
        this.ACT_TYPE_NAME = in.readString();
        this.POP_TIME = in.readString();
        this.POINT = in.readString();
        this.PRO_OVER = in.readString();
    }

    public static final Creator<StudyEboardActBean> CREATOR = new Creator<StudyEboardActBean>() {
        @Override
        public StudyEboardActBean createFromParcel(Parcel source) {
            return new StudyEboardActBean(source);
        }

        @Override
        public StudyEboardActBean[] newArray(int size) {
            return new StudyEboardActBean[size];
        }
    };
}
