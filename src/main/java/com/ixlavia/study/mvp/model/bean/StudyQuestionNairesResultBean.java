/*
 * Holds a questionnaire result: its name, submit time, participant total and questions. It reuses
 * the topic type from the answering page.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

/**
 * 问卷结果: 提交时间与各题 (含自己的答案和选项人数).
 */
public class StudyQuestionNairesResultBean {

    private String ACT_NAME;
    private String SUBMIT_DT;
    /**
     * The total is text, so it must be parsed together with an option's count to get a proportion.
     * For example, count "3" of total "12" gives 25%.
     */
    private String TOTAL;//参与人数
    private List<StudyQuestionNairesTopicBean> topicList;

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getSUBMIT_DT() {
        return SUBMIT_DT;
    }

    public void setSUBMIT_DT(String SUBMIT_DT) {
        this.SUBMIT_DT = SUBMIT_DT;
    }

    public String getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(String TOTAL) {
        this.TOTAL = TOTAL;
    }

    public List<StudyQuestionNairesTopicBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<StudyQuestionNairesTopicBean> topicList) {
        this.topicList = topicList;
    }

}
