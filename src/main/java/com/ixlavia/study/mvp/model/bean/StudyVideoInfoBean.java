/*
 * Plain holder for one video's name, address, progress and completion fields. Every value is kept
 * as text, and the class has only getters and setters with no checks.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 视频信息. 时间都是秒数文本; IS_VIDEO_SUCCESS "Y" 时可以拖动进度条.
 */
public class StudyVideoInfoBean {

    private String VIDEO_NAME;
    private String VIDEO_URL;
    private String VIDEO_TIME;//上次播放到的位置
    private String ALL_TIME;//视频总长
    private String FINISH_TIME;//完成要求的时长
    private String NEED_POINT;
    private String IS_VIDEO_SUCCESS;

    public String getVIDEO_NAME() {
        return VIDEO_NAME;
    }

    public void setVIDEO_NAME(String VIDEO_NAME) {
        this.VIDEO_NAME = VIDEO_NAME;
    }

    public String getVIDEO_URL() {
        return VIDEO_URL;
    }

    public void setVIDEO_URL(String VIDEO_URL) {
        this.VIDEO_URL = VIDEO_URL;
    }

    /**
     * Returned as the stored text. A caller that needs seconds must parse it and must handle null
     * or non-numeric values.
     */
    public String getVIDEO_TIME() {
        return VIDEO_TIME;
    }

    public void setVIDEO_TIME(String VIDEO_TIME) {
        this.VIDEO_TIME = VIDEO_TIME;
    }

    /**
     * Like the other time fields this is raw text. For example, "125" has to be parsed to 125
     * seconds before it can be compared with VIDEO_TIME.
     */
    public String getALL_TIME() {
        return ALL_TIME;
    }

    public void setALL_TIME(String ALL_TIME) {
        this.ALL_TIME = ALL_TIME;
    }

    public String getFINISH_TIME() {
        return FINISH_TIME;
    }

    public void setFINISH_TIME(String FINISH_TIME) {
        this.FINISH_TIME = FINISH_TIME;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getIS_VIDEO_SUCCESS() {
        return IS_VIDEO_SUCCESS;
    }

    public void setIS_VIDEO_SUCCESS(String IS_VIDEO_SUCCESS) {
        this.IS_VIDEO_SUCCESS = IS_VIDEO_SUCCESS;
    }

}
