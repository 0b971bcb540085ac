/*
 * Wraps the student analyses in dataList; the getter returns the stored list itself, or null if
 * unset.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

/**
 * 学生案例分析列表.
 */
public class StudyCaseStudentListBean {

    private List<StudyCaseStudentBean> dataList;

    public List<StudyCaseStudentBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudyCaseStudentBean> dataList) {
        this.dataList = dataList;
    }

}
