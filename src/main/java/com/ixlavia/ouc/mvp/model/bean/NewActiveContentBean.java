/*
 * Groups two activity lists, recentAct and myAct, plus a myActSize string, behind plain accessors.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class NewActiveContentBean {

    /**
     * myActSize is stored apart from myAct and is never derived from the list's size, so the two
     * can differ.
     */
    private String myActSize;
    private List<NewActiveRecentBean> recentAct;
    private List<NewActiveMineBean> myAct;

    public String getMyActSize() {
        return myActSize;
    }

    public void setMyActSize(String myActSize) {
        this.myActSize = myActSize;
    }

    public List<NewActiveRecentBean> getRecentAct() {
        return recentAct;
    }

    public void setRecentAct(List<NewActiveRecentBean> recentAct) {
        this.recentAct = recentAct;
    }

    public List<NewActiveMineBean> getMyAct() {
        return myAct;
    }

    public void setMyAct(List<NewActiveMineBean> myAct) {
        this.myAct = myAct;
    }

}
