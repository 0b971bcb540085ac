/*
 * Holds one chapter's id, name, description and activity count as strings with getters only. The
 * count must be parsed before arithmetic.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 课程的一章: 章名与其中教学活动的数目
 */
public class StudySectionBean {
    private String CHAPTER_ID;
    private String CHAPTER_NAME;
    private String CHAPTER_DESC;
    private String ACT_COUNT;

    public String getCHAPTER_ID() {
        return CHAPTER_ID;
    }

    public String getCHAPTER_NAME() {
        return CHAPTER_NAME;
    }

    public String getCHAPTER_DESC() {
        return CHAPTER_DESC;
    }

    public String getACT_COUNT() {
        return ACT_COUNT;
    }
}
