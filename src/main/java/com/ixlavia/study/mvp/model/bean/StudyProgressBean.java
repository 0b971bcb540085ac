/*
 * Holds two chapter counts as text with no parsing, so callers must convert them before computing
 * a ratio.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 一章的学习进度: 已完成活动数 / 活动总数
 */
public class StudyProgressBean {
    private String OVER_COUNT;
    private String ALL_COUNT;

    public String getOVER_COUNT() {
        return OVER_COUNT;
    }

    public String getALL_COUNT() {
        return ALL_COUNT;
    }
}
