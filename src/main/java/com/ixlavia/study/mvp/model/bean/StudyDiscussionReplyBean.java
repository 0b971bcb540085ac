/*
 * One page of discussion comments plus the total count as text. Nothing here parses or checks the
 * values, and dataList stays null unless it is set.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

/**
 * 讨论评论列表. 接口返回原始 JSON 文本, 由 Presenter 解析成本类.
 */
public class StudyDiscussionReplyBean {

    private List<StudyCommentBean> dataList;
    private String totalCount;

    public List<StudyCommentBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudyCommentBean> dataList) {
        this.dataList = dataList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

}
