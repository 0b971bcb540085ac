/*
 * Holds the figures for a reading activity's points dialog as nine strings in three groups of
 * three by name prefix: BEHAVER, VIDEO and TALK. The class has only getters and setters.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 阅读活动积分要求弹框的内容: 要求次数, 分值与已完成次数, 都是文本.
 */
public class StudyReadDialogBody {

    /**
     * Every value is text and may be null. A caller comparing a completed count with a required
     * one must parse both; for example, "2" and "3" become 2 < 3.
     */
    private String BEHAVERCOUNT;
    private String BEHAVER_POINT;
    /**
     * BEHAVERCOUNT and BEHAVERCOUNTS are separate fields, and the third fields of the video and
     * talk groups carry an extra B prefix. A mix-up between similar setters still compiles without
     * error.
     */
    private String BEHAVERCOUNTS;
    private String VIDEOCOUNT;
    private String VIDEO_POINT;
    private String BVIDEOOVERCOUNTS;
    private String TALKCOUNT;
    private String TALK_POINT;
    private String BTALKCOUNTS;

    public String getBEHAVERCOUNT() {
        return BEHAVERCOUNT;
    }

    public void setBEHAVERCOUNT(String BEHAVERCOUNT) {
        this.BEHAVERCOUNT = BEHAVERCOUNT;
    }

    public String getBEHAVER_POINT() {
        return BEHAVER_POINT;
    }

    public void setBEHAVER_POINT(String BEHAVER_POINT) {
        this.BEHAVER_POINT = BEHAVER_POINT;
    }

    public String getBEHAVERCOUNTS() {
        return BEHAVERCOUNTS;
    }

    public void setBEHAVERCOUNTS(String BEHAVERCOUNTS) {
        this.BEHAVERCOUNTS = BEHAVERCOUNTS;
    }

    public String getVIDEOCOUNT() {
        return VIDEOCOUNT;
    }

    public void setVIDEOCOUNT(String VIDEOCOUNT) {
        this.VIDEOCOUNT = VIDEOCOUNT;
    }

    public String getVIDEO_POINT() {
        return VIDEO_POINT;
    }

    public void setVIDEO_POINT(String VIDEO_POINT) {
        this.VIDEO_POINT = VIDEO_POINT;
    }

    public String getBVIDEOOVERCOUNTS() {
        return BVIDEOOVERCOUNTS;
    }

    public void setBVIDEOOVERCOUNTS(String BVIDEOOVERCOUNTS) {
        this.BVIDEOOVERCOUNTS = BVIDEOOVERCOUNTS;
    }

    public String getTALKCOUNT() {
        return TALKCOUNT;
    }

    public void setTALKCOUNT(String TALKCOUNT) {
        this.TALKCOUNT = TALKCOUNT;
    }

    public String getTALK_POINT() {
        return TALK_POINT;
    }

    public void setTALK_POINT(String TALK_POINT) {
        this.TALK_POINT = TALK_POINT;
    }

    public String getBTALKCOUNTS() {
        return BTALKCOUNTS;
    }

    public void setBTALKCOUNTS(String BTALKCOUNTS) {
        this.BTALKCOUNTS = BTALKCOUNTS;
    }

}
