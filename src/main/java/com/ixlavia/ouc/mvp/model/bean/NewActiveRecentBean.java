package com.ixlavia.ouc.mvp.model.bean;

/**
 * One recent activity of the banner. Field names double as JSON keys; ACTIVITY_STATUS is 0 not
 * started, 1 running, 2 ended, and STUDY_TYPE "0" or "1" picks the badge.
 */
public class NewActiveRecentBean {
    private String ID;
    private String TITLE;
    private String PIC_URL;
    private String SEND_USER;
    private String START_TIME;
    private String STUDY_TYPE;
    private int TYPE;
    private int ACTIVITY_STATUS;

    public String getID() {
        return ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public String getPIC_URL() {
        return PIC_URL;
    }

    public String getSEND_USER() {
        return SEND_USER;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public String getSTUDY_TYPE() {
        return STUDY_TYPE;
    }

    public int getTYPE() {
        return TYPE;
    }

    public int getACTIVITY_STATUS() {
        return ACTIVITY_STATUS;
    }
}
