/*
 * Describes an e-board video: its name, URL, total length, last-played position, points,
 * completion, and the sub-activities that pop up during playback. All values are strings passed
 * through unchanged. The items in ACT_LIST are Parcelable, so the whole ArrayList can be written
 * to a Parcel or Bundle.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.ArrayList;

/**
 * 电子板块: 视频与其中弹出的子活动. 时间都是秒数文本.
 */
public class StudyEboardBean {

    private String ACT_NAME;
    private String VIDEO_URL;
    private String ALL_TIME;//视频总长
    private String BOARD_TIME;//上次播放到的位置
    private String PRO_OVER;
    private String POINT;
    private String NEED_POINT;
    private ArrayList<StudyEboardActBean> ACT_LIST;

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getVIDEO_URL() {
        return VIDEO_URL;
    }

    public void setVIDEO_URL(String VIDEO_URL) {
        this.VIDEO_URL = VIDEO_URL;
    }

    public String getALL_TIME() {
        return ALL_TIME;
    }

    public void setALL_TIME(String ALL_TIME) {
        this.ALL_TIME = ALL_TIME;
    }

    /**
     * Seconds as text. For example, "120" against an ALL_TIME of "600" means playback stopped a
     * fifth of the way through.
     */
    public String getBOARD_TIME() {
        return BOARD_TIME;
    }

    public void setBOARD_TIME(String BOARD_TIME) {
        this.BOARD_TIME = BOARD_TIME;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public String getPOINT() {
        return POINT;
    }

    public void setPOINT(String POINT) {
        this.POINT = POINT;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public ArrayList<StudyEboardActBean> getACT_LIST() {
        return ACT_LIST;
    }

    public void setACT_LIST(ArrayList<StudyEboardActBean> ACT_LIST) {
        this.ACT_LIST = ACT_LIST;
    }

}
