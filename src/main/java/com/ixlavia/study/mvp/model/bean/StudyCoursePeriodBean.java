package com.ixlavia.study.mvp.model.bean;

/**
 * 一个学习周期 (如 基础 / 重难点 / 拓展). PERIOD_FLG 为 "1" 时该周期是资料页, 否则是教学活动列表.
 */
public class StudyCoursePeriodBean {
    private String PERIOD_ID;
    private String PERIOD_NAME;
    private String PERIOD_FLG;

    public String getPERIOD_ID() {
        return PERIOD_ID;
    }

    public String getPERIOD_NAME() {
        return PERIOD_NAME;
    }

    public String getPERIOD_FLG() {
        return PERIOD_FLG;
    }
}
