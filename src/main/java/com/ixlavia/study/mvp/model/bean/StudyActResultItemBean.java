/*
 * Holds one row of an activity result list: an item name, its type name, a completion flag and a
 * point value, all kept as text with plain getters and setters.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 活动结果页的一行: 视频题或电子板块中的子活动, 以及它的完成情况 (PRO_OVER: "Y" 完成, "N" 未完成).
 */
public class StudyActResultItemBean {

    private String ITEM_NAME;
    private String ITEM_TYPE_NAME;
    private String PRO_OVER;
    /**
     * Points arrive as a string, so callers must parse them and handle null or non-numeric text.
     */
    private String POINT;

    public String getITEM_NAME() {
        return ITEM_NAME;
    }

    public void setITEM_NAME(String ITEM_NAME) {
        this.ITEM_NAME = ITEM_NAME;
    }

    public String getITEM_TYPE_NAME() {
        return ITEM_TYPE_NAME;
    }

    public void setITEM_TYPE_NAME(String ITEM_TYPE_NAME) {
        this.ITEM_TYPE_NAME = ITEM_TYPE_NAME;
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

}
