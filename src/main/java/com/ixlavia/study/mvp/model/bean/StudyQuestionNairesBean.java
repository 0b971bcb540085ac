/*
 * Holds a questionnaire's name, description, error text and question list, with plain getters and
 * setters and no checks.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

/**
 * 问卷: 说明与题目. ERROR_MSG 非空时不能作答.
 */
public class StudyQuestionNairesBean {

    private String ACT_NAME;
    private String DESCRIPTION;
    private String ERROR_MSG;
    /**
     * The list is stored and returned as given, without a copy. Changes a caller makes to the
     * topics, such as setting answers, are therefore visible through this bean.
     */
    private List<StudyQuestionNairesTopicBean> topicList;

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getERROR_MSG() {
        return ERROR_MSG;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    public List<StudyQuestionNairesTopicBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<StudyQuestionNairesTopicBean> topicList) {
        this.topicList = topicList;
    }

}
