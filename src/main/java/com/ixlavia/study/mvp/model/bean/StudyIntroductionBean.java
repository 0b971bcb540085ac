/*
 * Mutable description of a teaching activity: name, type name, HTML description, requirement text
 * and required points. Each value is a string passed through with no default and no parsing.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 教学活动简介.
 */
public class StudyIntroductionBean {

    private String ACT_NAME;
    private String ACT_TYPE_NAME;
    private String ACT_DESC;//简介, HTML
    private String ACT_REQUIRE_MESSAGE;//要求
    private String NEED_POINT;

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    /**
     * Returned as raw HTML; rendering or escaping it is left to the caller.
     */
    public String getACT_DESC() {
        return ACT_DESC;
    }

    public void setACT_DESC(String ACT_DESC) {
        this.ACT_DESC = ACT_DESC;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    /**
     * Points as text, for example "10". The value is null when none is set, so callers must check
     * before parsing.
     */
    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

}
