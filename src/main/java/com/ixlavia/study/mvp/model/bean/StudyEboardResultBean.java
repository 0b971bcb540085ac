/*
 * Result of an e-board check. It holds a success flag, kept as a string rather than a boolean, and
 * the list of per-activity result items; both may be null.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

/**
 * 电子板块结果: 是否完成与子活动列表.
 */
public class StudyEboardResultBean {

    private String isSuccess;
    private List<StudyActResultItemBean> items;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<StudyActResultItemBean> getItems() {
        return items;
    }

    public void setItems(List<StudyActResultItemBean> items) {
        this.items = items;
    }

}
