/*
 * Holds the detail of one activity as flat string fields and a single int, each with a plain
 * getter and setter. Several coded values are kept as strings, so callers compare text such as "1"
 * rather than numbers. If read by Gson with its default naming, every upper-case field name must
 * match its response key exactly. Any field whose key is missing stays null, or 0 for the int.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class ActiveDetailContentBean {

    /**
     * The start, end and creation times stay raw strings. No parsing or ordering check is done, so
     * an end earlier than the start passes through unchanged.
     */
    private String ACTIVITY_END_TIME;
    private String CREATED_DT;
    private String ACTIVITY_START_TIME;
    /**
     * A String flag, not a boolean, so null from an absent key is a third state separate from any
     * value sent.
     */
    private String IS_APPLY;
    private String TITLE;
    private String PIC_URL;
    private String ID;
    private String GROUP_ID;
    private String EXPLAINED;//活动说明
    private String IS_FINISH;//是否已完结
    /**
     * The only primitive field here, so a missing key reads as 0 instead of null.
     */
    private int ACTIVITY_STATUS;
    /**
     * These codes arrive as strings, so checks must use equals against "0", "1" or "2". A numeric
     * comparison would need parsing first.
     */
    private String SEND_USER;//申请后是否需要提交信息,0 无，1 有，2 (正在讲师直播)
    /**
     * Also string-coded, and null or any value outside the listed three matches none of them.
     */
    private String TEMPLATE_TYPE;//1 超链接 , 2 文字描述 3 圈子
    private String SKIP_WORDS;
    private String SKIP_LINK;
    private String STUDY_TYPE;
    private String GROUP_NAME;

    /**
     * These three are strings like the rest and default to null when the response omits them.
     */
    private String LIVE_STATUS;
    private String ROOM_NO;
    private String TOKEN;


    public String getLIVE_STATUS() {
        return LIVE_STATUS;
    }

    public void setLIVE_STATUS(String LIVE_STATUS) {
        this.LIVE_STATUS = LIVE_STATUS;
    }

    public String getSEND_USER() {
        return SEND_USER;
    }

    public void setSEND_USER(String SEND_USER) {
        this.SEND_USER = SEND_USER;
    }

    public String getEXPLAINED() {
        return EXPLAINED;
    }

    public void setEXPLAINED(String EXPLAINED) {
        this.EXPLAINED = EXPLAINED;
    }

    public String getIS_FINISH() {
        return IS_FINISH;
    }

    public void setIS_FINISH(String IS_FINISH) {
        this.IS_FINISH = IS_FINISH;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getPIC_URL() {
        return PIC_URL;
    }

    public void setPIC_URL(String PIC_URL) {
        this.PIC_URL = PIC_URL;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTOKEN() {
        return TOKEN;
    }

    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }

    public String getROOM_NO() {
        return ROOM_NO;
    }

    public void setROOM_NO(String ROOM_NO) {
        this.ROOM_NO = ROOM_NO;
    }

    public String getTEMPLATE_TYPE() {
        return TEMPLATE_TYPE;
    }

    public void setTEMPLATE_TYPE(String TEMPLATE_TYPE) {
        this.TEMPLATE_TYPE = TEMPLATE_TYPE;
    }

    public String getSKIP_WORDS() {
        return SKIP_WORDS;
    }

    public void setSKIP_WORDS(String SKIP_WORDS) {
        this.SKIP_WORDS = SKIP_WORDS;
    }

    public String getSKIP_LINK() {
        return SKIP_LINK;
    }

    public void setSKIP_LINK(String SKIP_LINK) {
        this.SKIP_LINK = SKIP_LINK;
    }

    public String getACTIVITY_END_TIME() {
        return ACTIVITY_END_TIME;
    }

    public void setACTIVITY_END_TIME(String ACTIVITY_END_TIME) {
        this.ACTIVITY_END_TIME = ACTIVITY_END_TIME;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getACTIVITY_START_TIME() {
        return ACTIVITY_START_TIME;
    }

    public void setACTIVITY_START_TIME(String ACTIVITY_START_TIME) {
        this.ACTIVITY_START_TIME = ACTIVITY_START_TIME;
    }

    public String getIS_APPLY() {
        return IS_APPLY;
    }

    public void setIS_APPLY(String IS_APPLY) {
        this.IS_APPLY = IS_APPLY;
    }

    public String getGROUP_ID() {
        return GROUP_ID;
    }

    public void setGROUP_ID(String GROUP_ID) {
        this.GROUP_ID = GROUP_ID;
    }

    public int getACTIVITY_STATUS() {
        return ACTIVITY_STATUS;
    }

    public void setACTIVITY_STATUS(int ACTIVITY_STATUS) {
        this.ACTIVITY_STATUS = ACTIVITY_STATUS;
    }

    public String getSTUDY_TYPE() {
        return STUDY_TYPE;
    }

    public void setSTUDY_TYPE(String STUDY_TYPE) {
        this.STUDY_TYPE = STUDY_TYPE;
    }

    public String getGROUP_NAME() {
        return GROUP_NAME;
    }

    public void setGROUP_NAME(String GROUP_NAME) {
        this.GROUP_NAME = GROUP_NAME;
    }
}
