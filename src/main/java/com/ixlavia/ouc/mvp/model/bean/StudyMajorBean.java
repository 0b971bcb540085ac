package com.ixlavia.ouc.mvp.model.bean;

/**
 * One major (school roll) of the student. Field names double as JSON keys: XH is the student
 * number, ZYMC the major name, XJZT the roll status code and XJZT_NAME its text.
 */
public class StudyMajorBean {
    private String STUDENT_ID;
    private String XH;
    private String ZYMC;
    private String XJZT;
    private String XJZT_NAME;

    public String getSTUDENT_ID() {
        return STUDENT_ID;
    }

    public String getXH() {
        return XH;
    }

    public String getZYMC() {
        return ZYMC;
    }

    public String getXJZT() {
        return XJZT;
    }

    public String getXJZT_NAME() {
        return XJZT_NAME;
    }
}
