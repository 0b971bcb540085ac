/*
 * Holds a flat set of String properties, each with a plain getter and setter and no logic, so
 * every value is returned exactly as it was stored. Nothing here checks, converts or links the
 * fields. Counts, points and dates are all kept as text, so callers must parse them and handle
 * null or non-numeric input themselves. The class declares no constructor, so the implicit
 * no-argument one creates an instance with every field null. The setters can then fill it in any
 * order.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * No equals or hashCode is defined, so two instances with identical field values are still
 * distinct objects in sets and maps.
 */
public class StudyReadBean {

    private String ACT_ID;
    private String ACT_DESC;
    private String CHAPTER_ID;
    private String ACT_IMAGE;
    private String ACT_NAME;
    private String CONTENT;
    private String CREATED_DT;
    /**
     * Kept as an opaque String with its own accessor pair, like every other field.
     */
    private String R;
    private String PRO_OVER;
    private String SWITCH_COMMENT;
    private String NEED_POINT;

    /**
     * Both dates are free text. No format is enforced, and nothing checks that the finish date
     * comes after the start date.
     */
    private String STARTED_DT;
    private String FINISHED_DT;

    /**
     * These three count and point pairs are stored independently. No method derives a point total
     * from a count, so keeping each pair consistent is up to whoever sets them.
     */
    private String BEHAVERCOUNT;
    private String BEHAVER_POINT;
    private String VIDEOCOUNT;
    private String VIDEO_POINT;
    private String TALKCOUNT;
    private String TALK_POINT;


    private String NEED_TYPE_CODE;
    private String ACT_REQUIRE;
    private String ACT_REQUIRE_MESSAGE;
    private String ACT_TYPE_NAME;
    private String STUNAME;
    private String TASK_NAME;
    private String TASK_ID;
    private String FILE_PATH;
    private String ERROR_MSG;
    private String EXAMINATION_TYPE;

    private String ADD_TYPE;

    private String READ_TITLE;

    /**
     * BEHAVERCOUNTS differs from BEHAVERCOUNT only by the trailing S. Each has its own accessor
     * pair, so setting one leaves the other unchanged and a caller must pick the right one.
     */
    private String BEHAVERCOUNTS;//行为总个数
    private  String BVIDEOOVERCOUNTS;//完成视频个数
    private String BTALKCOUNTS;//完成话题个数

    private String IMG_PATH;

    private String READ_RADIO;

    /**
     * Returns null until setREAD_RADIO has been called.
     */
    public String getREAD_RADIO() {
        return READ_RADIO;
    }

    public void setREAD_RADIO(String READ_RADIO) {
        this.READ_RADIO = READ_RADIO;
    }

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

    /**
     * Returns the text as stored. A value such as "12" must be parsed by the caller, and a null or
     * non-numeric value would make Integer.parseInt throw.
     */
    public String getBEHAVERCOUNTS() {
        return BEHAVERCOUNTS;
    }

    public void setBEHAVERCOUNTS(String BEHAVERCOUNTS) {
        this.BEHAVERCOUNTS = BEHAVERCOUNTS;
    }

    public String getBVIDEOOVERCOUNTS() {
        return BVIDEOOVERCOUNTS;
    }

    public void setBVIDEOOVERCOUNTS(String BVIDEOOVERCOUNTS) {
        this.BVIDEOOVERCOUNTS = BVIDEOOVERCOUNTS;
    }

    public String getBTALKCOUNTS() {
        return BTALKCOUNTS;
    }

    public void setBTALKCOUNTS(String BTALKCOUNTS) {
        this.BTALKCOUNTS = BTALKCOUNTS;
    }


    public String getREAD_TITLE() {
        return READ_TITLE;
    }

    public void setREAD_TITLE(String READ_TITLE) {
        this.READ_TITLE = READ_TITLE;
    }

    public String getADD_TYPE() {
        return ADD_TYPE;
    }

    public void setADD_TYPE(String ADD_TYPE) {
        this.ADD_TYPE = ADD_TYPE;
    }

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getSWITCH_COMMENT() {
        return SWITCH_COMMENT;
    }

    public void setSWITCH_COMMENT(String SWITCH_COMMENT) {
        this.SWITCH_COMMENT = SWITCH_COMMENT;
    }

    public String getACT_DESC() {
        return ACT_DESC;
    }

    public void setACT_DESC(String ACT_DESC) {
        this.ACT_DESC = ACT_DESC;
    }


    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    public void setACT_IMAGE(String ACT_IMAGE) {
        this.ACT_IMAGE = ACT_IMAGE;
    }

    public String getCHAPTER_ID() {
        return CHAPTER_ID;
    }

    public void setCHAPTER_ID(String CHAPTER_ID) {
        this.CHAPTER_ID = CHAPTER_ID;
    }


    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }


    /**
     * Returns null if setR was never called.
     */
    public String getR() {
        return R;
    }

    /**
     * Assigns without "this." because the parameter r and the field R differ by case, so the plain
     * name R resolves to the field.
     */
    public void setR(String r) {
        R = r;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getSTUNAME() {
        return STUNAME;
    }

    public void setSTUNAME(String STUNAME) {
        this.STUNAME = STUNAME;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public String getFINISHED_DT() {
        return FINISHED_DT;
    }

    public void setFINISHED_DT(String FINISHED_DT) {
        this.FINISHED_DT = FINISHED_DT;
    }

    public String getACT_REQUIRE() {
        return ACT_REQUIRE;
    }

    public void setACT_REQUIRE(String ACT_REQUIRE) {
        this.ACT_REQUIRE = ACT_REQUIRE;
    }


    public String getSTARTED_DT() {
        return STARTED_DT;
    }

    public void setSTARTED_DT(String STARTED_DT) {
        this.STARTED_DT = STARTED_DT;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    /**
     * Setting an error message does not clear or change any other field, so a bean can carry both
     * data and an error text at once.
     */
    public String getERROR_MSG() {
        return ERROR_MSG;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    public String getEXAMINATION_TYPE() {
        return EXAMINATION_TYPE;
    }

    public void setEXAMINATION_TYPE(String EXAMINATION_TYPE) {
        this.EXAMINATION_TYPE = EXAMINATION_TYPE;
    }


}
