/*
 * Plain holder for a video activity's outcome: a completion flag kept as text and a list of result
 * items. Neither has a default, so either may be null.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

/**
 * 视频活动结果: 是否完成与视频题列表.
 */
public class StudyVideoResultBean {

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
