/*
 * Carries one course or lecture entry as plain fields with getters and setters, with no
 * annotations at all. If read by Gson with its default naming, each JSON key must equal the field
 * name exactly. That includes the upper-case names and the lower-case status and onlinestatus.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class ActiveContentBean {

    /**
     * Every time value is kept as the raw string from the response. Nothing here parses or
     * validates the format, so callers handle that.
     */
    private String ONLINE_START_TIME;
    private String ONLINE_END_TIME;
    private String CREATE_DT;
    private String START_TIME;
    private String END_TIME;
    private String LEADERTEACHERNAME;
    private String TITLE;
    private String PIC_URL;
    private String ID;
    private String STUDY_TYPE;
    /**
     * A primitive int, so an entry with no TYPE key reads as 0 rather than null. A caller cannot
     * tell that apart from an explicit 0.
     */
    private int TYPE;//面授讲次没有TYPE,采用加1加2、、
    /**
     * Also a primitive, so a missing status reads as 0.
     */
    private int status;
    /**
     * Stays 0 when the key is missing, which is outside the listed 1 to 3. Code branching on it
     * therefore meets 0 as well.
     */
    private int onlinestatus;//在线课程状态，1未直播，2正在直播，3回看
    /**
     * Held as a String rather than a boolean. It keeps whatever flag text the server sends, or
     * null when the key is absent.
     */
    private String IS_FINISH;

    public String getONLINE_START_TIME() {
        return ONLINE_START_TIME;
    }

    public void setONLINE_START_TIME(String ONLINE_START_TIME) {
        this.ONLINE_START_TIME = ONLINE_START_TIME;
    }

    public String getONLINE_END_TIME() {
        return ONLINE_END_TIME;
    }

    public void setONLINE_END_TIME(String ONLINE_END_TIME) {
        this.ONLINE_END_TIME = ONLINE_END_TIME;
    }

    public String getCREATE_DT() {
        return CREATE_DT;
    }

    public void setCREATE_DT(String CREATE_DT) {
        this.CREATE_DT = CREATE_DT;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public String getLEADERTEACHERNAME() {
        return LEADERTEACHERNAME;
    }

    public void setLEADERTEACHERNAME(String LEADERTEACHERNAME) {
        this.LEADERTEACHERNAME = LEADERTEACHERNAME;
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

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSTUDY_TYPE() {
        return STUDY_TYPE;
    }

    public void setSTUDY_TYPE(String STUDY_TYPE) {
        this.STUDY_TYPE = STUDY_TYPE;
    }

    public String getIS_FINISH() {
        return IS_FINISH;
    }

    public void setIS_FINISH(String IS_FINISH) {
        this.IS_FINISH = IS_FINISH;
    }

    public int getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(int onlinestatus) {
        this.onlinestatus = onlinestatus;
    }
}
