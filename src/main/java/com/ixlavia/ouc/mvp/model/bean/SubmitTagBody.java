package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * The chosen tags, grouped by question. Saved as JSON and sent when the labels are submitted.
 */
public class SubmitTagBody {
    private List<LabelDataBean> list;

    public List<LabelDataBean> getList() {
        return list;
    }

    public void setList(List<LabelDataBean> list) {
        this.list = list;
    }
}
