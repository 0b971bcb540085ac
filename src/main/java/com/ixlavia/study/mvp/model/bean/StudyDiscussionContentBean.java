/*
 * Mutable holder for a discussion topic and three counters, all passed through unchanged. Because
 * the counts are strings, callers that do arithmetic must parse them and handle null or
 * non-numeric text themselves.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 讨论活动内容: 话题 (FORUMINFO) 与各项计数. 计数都是文本, 例如 "12".
 */
public class StudyDiscussionContentBean {

    private StudyDiscussionSubBean FORUMINFO;//话题
    private String FORUM_COUNT;//评论总数
    private String MY_COUNT;//我的主贴数
    private String MY_REPLAY_COUNT;//我的回帖数

    public StudyDiscussionSubBean getFORUMINFO() {
        return FORUMINFO;
    }

    public void setFORUMINFO(StudyDiscussionSubBean FORUMINFO) {
        this.FORUMINFO = FORUMINFO;
    }

    /**
     * Returned as text without parsing; null when no total was set.
     */
    public String getFORUM_COUNT() {
        return FORUM_COUNT;
    }

    public void setFORUM_COUNT(String FORUM_COUNT) {
        this.FORUM_COUNT = FORUM_COUNT;
    }

    public String getMY_COUNT() {
        return MY_COUNT;
    }

    public void setMY_COUNT(String MY_COUNT) {
        this.MY_COUNT = MY_COUNT;
    }

    public String getMY_REPLAY_COUNT() {
        return MY_REPLAY_COUNT;
    }

    public void setMY_REPLAY_COUNT(String MY_REPLAY_COUNT) {
        this.MY_REPLAY_COUNT = MY_REPLAY_COUNT;
    }

}
