package com.ixlavia.ouc.mvp.model.bean;

/**
 * One of my activities. Field names double as JSON keys, so their case must be kept. TIME is a
 * "yyyy-MM-dd HH:mm:ss" date, the start time before the activity starts and the end time after;
 * ACTIVITY_STATUS is 0 not started, 1 running, 2 ended.
 */
public class NewActiveMineBean {
    private String ID;
    private String TITLE;
    private String INTRO;
    private String TIME;
    private String IS_FINISH;
    private int TYPE;
    private int ACTIVITY_STATUS;

    public String getID() {
        return ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public String getINTRO() {
        return INTRO;
    }

    public String getTIME() {
        return TIME;
    }

    public String getIS_FINISH() {
        return IS_FINISH;
    }

    public int getTYPE() {
        return TYPE;
    }

    public int getACTIVITY_STATUS() {
        return ACTIVITY_STATUS;
    }
}
