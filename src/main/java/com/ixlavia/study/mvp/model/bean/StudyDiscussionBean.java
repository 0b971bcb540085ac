/*
 * Outermost wrapper of a discussion activity: one content object that callers read or replace
 * through the getter and setter.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 讨论活动信息, 接口返回的最外层. forumInfo 为空时界面显示空页面.
 */
public class StudyDiscussionBean {

    private StudyDiscussionContentBean forumInfo;

    public StudyDiscussionContentBean getForumInfo() {
        return forumInfo;
    }

    public void setForumInfo(StudyDiscussionContentBean forumInfo) {
        this.forumInfo = forumInfo;
    }

}
