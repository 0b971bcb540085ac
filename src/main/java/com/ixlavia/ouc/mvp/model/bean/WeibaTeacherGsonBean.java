package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * One page of questions; list is null when absent.
 */
public class WeibaTeacherGsonBean {
    private List<WeibaTeacherBean> list;

    public List<WeibaTeacherBean> getList() {
        return list;
    }
}
