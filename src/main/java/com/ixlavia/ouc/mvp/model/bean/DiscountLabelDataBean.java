/*
 * Pairs an int is_show flag with a list of DiscountLabelBean entries, exposed through plain
 * accessors.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * 获取所有分级标签 实体类
 */

public class DiscountLabelDataBean {

    /**
     * is_show is a primitive, so it reads 0 when never set, while list reads null.
     */
    private int is_show;
    private List<DiscountLabelBean> list;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public List<DiscountLabelBean> getList() {
        return list;
    }

    public void setList(List<DiscountLabelBean> list) {
        this.list = list;
    }
}
