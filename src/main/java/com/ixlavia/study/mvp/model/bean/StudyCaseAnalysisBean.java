/*
 * Carries what a case-analysis screen shows: the case, its question, the requirement text, the
 * exam type, the points needed, a completion flag and a list of highlighted analyses. The content
 * fields hold HTML. Every value is a plain string passed through getters and setters with no
 * parsing, so callers decide how to read the flags and numbers.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.ArrayList;

/**
 * 案例分析活动: 案例, 问题, 要求与积分, 以及老师选出的精华分析.
 */
public class StudyCaseAnalysisBean {

    private String CASE_TITLE;
    private String CASE_CONTENT;//HTML
    private String QUESTION_TITLE;
    private String QUESTION_CONTENT;//HTML
    private String ACT_REQUIRE_MESSAGE;
    private String EXAMINATION_TYPE;
    /**
     * Points needed are kept as text, so a caller comparing them with a score must parse this and
     * handle null.
     */
    private String NEED_POINT;
    private String PRO_OVER;
    /**
     * The getter returns this same list object, so changes made through it alter this bean; it is
     * null when never set.
     */
    private ArrayList<StudyCaseEssenceBean> essenceList;

    public String getCASE_TITLE() {
        return CASE_TITLE;
    }

    public void setCASE_TITLE(String CASE_TITLE) {
        this.CASE_TITLE = CASE_TITLE;
    }

    public String getCASE_CONTENT() {
        return CASE_CONTENT;
    }

    public void setCASE_CONTENT(String CASE_CONTENT) {
        this.CASE_CONTENT = CASE_CONTENT;
    }

    public String getQUESTION_TITLE() {
        return QUESTION_TITLE;
    }

    public void setQUESTION_TITLE(String QUESTION_TITLE) {
        this.QUESTION_TITLE = QUESTION_TITLE;
    }

    public String getQUESTION_CONTENT() {
        return QUESTION_CONTENT;
    }

    public void setQUESTION_CONTENT(String QUESTION_CONTENT) {
        this.QUESTION_CONTENT = QUESTION_CONTENT;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    public String getEXAMINATION_TYPE() {
        return EXAMINATION_TYPE;
    }

    public void setEXAMINATION_TYPE(String EXAMINATION_TYPE) {
        this.EXAMINATION_TYPE = EXAMINATION_TYPE;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public ArrayList<StudyCaseEssenceBean> getEssenceList() {
        return essenceList;
    }

    public void setEssenceList(ArrayList<StudyCaseEssenceBean> essenceList) {
        this.essenceList = essenceList;
    }

}
