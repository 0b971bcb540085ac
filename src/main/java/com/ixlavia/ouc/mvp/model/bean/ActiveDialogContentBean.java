/*
 * Holds one dialog message entry: an image URL, two message ids, a user id, a title, an activity
 * id and three int codes, all with plain accessors. The int codes default to 0 when absent, and no
 * meaning for their values is defined here.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class ActiveDialogContentBean {

    private String IMAGE_URL;
    /**
     * MESSAGE_INFO_ID and MESSAGE_INFO_NEW_ID are independent fields. Nothing here derives one
     * from the other, so each must be read through its own getter.
     */
    private String MESSAGE_INFO_ID;
    private String MESSAGE_USER_ID;
    /**
     * Held as an int rather than a boolean. Comparisons are against the numeric codes sent, and 0
     * is also what an absent key gives.
     */
    private int IS_ACTIVITY;
    private String TITLE;
    private String ACTIVITY_ID;
    private int TYPE;
    private int ACTIVITY_TYPE;
    private String MESSAGE_INFO_NEW_ID;

    public String getMESSAGE_INFO_NEW_ID() {
        return MESSAGE_INFO_NEW_ID;
    }

    public void setMESSAGE_INFO_NEW_ID(String MESSAGE_INFO_NEW_ID) {
        this.MESSAGE_INFO_NEW_ID = MESSAGE_INFO_NEW_ID;
    }

    public int getIS_ACTIVITY() {
        return IS_ACTIVITY;
    }

    public void setIS_ACTIVITY(int IS_ACTIVITY) {
        this.IS_ACTIVITY = IS_ACTIVITY;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public String getIMAGE_URL() {
        return IMAGE_URL;
    }

    public void setIMAGE_URL(String IMAGE_URL) {
        this.IMAGE_URL = IMAGE_URL;
    }

    public String getMESSAGE_USER_ID() {
        return MESSAGE_USER_ID;
    }

    public void setMESSAGE_USER_ID(String MESSAGE_USER_ID) {
        this.MESSAGE_USER_ID = MESSAGE_USER_ID;
    }

    public String getACTIVITY_ID() {
        return ACTIVITY_ID;
    }

    public void setACTIVITY_ID(String ACTIVITY_ID) {
        this.ACTIVITY_ID = ACTIVITY_ID;
    }

    public String getMESSAGE_INFO_ID() {
        return MESSAGE_INFO_ID;
    }

    public void setMESSAGE_INFO_ID(String MESSAGE_INFO_ID) {
        this.MESSAGE_INFO_ID = MESSAGE_INFO_ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public int getACTIVITY_TYPE() {
        return ACTIVITY_TYPE;
    }

    public void setACTIVITY_TYPE(int ACTIVITY_TYPE) {
        this.ACTIVITY_TYPE = ACTIVITY_TYPE;
    }
}
