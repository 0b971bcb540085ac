/*
 * Wraps a single LivePageInfoBean, which is null until set, behind a plain getter and setter.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class LiveActionDataBean {

    private LivePageInfoBean pageInfo;

    public LivePageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(LivePageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

}
