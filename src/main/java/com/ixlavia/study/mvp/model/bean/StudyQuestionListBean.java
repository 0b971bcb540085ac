/*
 * Holds a list of Q&A entries, which is stored and returned as given, with no copy and no null
 * check.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

/**
 * 答疑问题列表.
 */
public class StudyQuestionListBean {

    private List<StudyQuestionMapBean> dataList;

    public List<StudyQuestionMapBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudyQuestionMapBean> dataList) {
        this.dataList = dataList;
    }

}
