/*
 * Holds one page of group members together with the total value reported by the server.
 */
package com.ixlavia.im.mvp.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页群成员
 */
public class ImGroupMembersBean {
    private int total;
    private List<ImMemberBean> userPictureMessageList;

    public int getTotal() {
        return total;
    }

    /**
     * 本页成员, 没有时为空列表
     */
    public List<ImMemberBean> getUserPictureMessageList() {
        // Builds a new empty list on each call when none was received, so items added to it are
        // not kept in the bean.
        return userPictureMessageList == null ? new ArrayList<ImMemberBean>() : userPictureMessageList;
    }
}
