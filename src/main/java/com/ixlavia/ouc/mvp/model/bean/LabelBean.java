/*
 * Holds two int flags and a list of LabelDataBean entries, exposed through plain accessors.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class LabelBean {

    /**
     * is_show and is_tags are primitives that read 0 when never set, whereas list reads null.
     */
    private int is_show;
    private int is_tags;
    private List<LabelDataBean> list;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getIs_tags() {
        return is_tags;
    }

    public void setIs_tags(int is_tags) {
        this.is_tags = is_tags;
    }

    public List<LabelDataBean> getList() {
        return list;
    }

    public void setList(List<LabelDataBean> list) {
        this.list = list;
    }
}
