/*
 * Mutable settings for a discussion topic: title and content, the requirement text, and the
 * scoring rules used when the discussion is assessed. Every value is a string passed through
 * unchanged. Flags such as EXAMINATION_TYPE and PRO_OVER are compared as text by callers, and
 * callers must parse the numeric limits themselves.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 讨论话题与互动积分要求. EXAMINATION_TYPE "1" 表示考核 (积分) 模式; PRO_OVER "Y" 表示已完成.
 * MAIN_WORD_COUNT 是主贴字数下限, 必须是数字文本.
 */
public class StudyDiscussionSubBean {

    private String FORUM_TITLE;
    private String FORUM_CONTENT;
    private String ACT_REQUIRE_MESSAGE;//要求
    private String EXAMINATION_TYPE;
    private String NEED_POINT;
    private String NEED_TYPE_CODE;
    private String PRO_OVER;
    private String MAIN_WORD_COUNT;//主贴字数下限
    private String MAIN_COUNT;//互动积分主贴上限
    private String LAYER_COUNT;//互动积分分楼数上限

    public String getFORUM_TITLE() {
        return FORUM_TITLE;
    }

    public void setFORUM_TITLE(String FORUM_TITLE) {
        this.FORUM_TITLE = FORUM_TITLE;
    }

    public String getFORUM_CONTENT() {
        return FORUM_CONTENT;
    }

    public void setFORUM_CONTENT(String FORUM_CONTENT) {
        this.FORUM_CONTENT = FORUM_CONTENT;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    /**
     * Returned as stored; the check for "1" is left to the caller, and null passes through.
     */
    public String getEXAMINATION_TYPE() {
        return EXAMINATION_TYPE;
    }

    public void setEXAMINATION_TYPE(String EXAMINATION_TYPE) {
        this.EXAMINATION_TYPE = EXAMINATION_TYPE;
    }

    /**
     * Required points as text; no default is applied, so the value may be null.
     */
    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    /**
     * Returned raw with no check. A caller converting it to a number must handle null or empty
     * text before parsing.
     */
    public String getMAIN_WORD_COUNT() {
        return MAIN_WORD_COUNT;
    }

    public void setMAIN_WORD_COUNT(String MAIN_WORD_COUNT) {
        this.MAIN_WORD_COUNT = MAIN_WORD_COUNT;
    }

    public String getMAIN_COUNT() {
        return MAIN_COUNT;
    }

    public void setMAIN_COUNT(String MAIN_COUNT) {
        this.MAIN_COUNT = MAIN_COUNT;
    }

    public String getLAYER_COUNT() {
        return LAYER_COUNT;
    }

    public void setLAYER_COUNT(String LAYER_COUNT) {
        this.LAYER_COUNT = LAYER_COUNT;
    }

}
