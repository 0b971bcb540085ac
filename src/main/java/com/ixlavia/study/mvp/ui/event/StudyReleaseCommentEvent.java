/*
 * Pairs a title with a body for one posted comment; both strings are stored as passed, with no
 * trimming or null check, and read back through the getters.
 */
package com.ixlavia.study.mvp.ui.event;

/**
 * 评论框提交带标题的评论 (发主贴), tag "StudyReleaseComment".
 */
public class StudyReleaseCommentEvent {
    private String commentTitle;
    private String commentContent;

    public StudyReleaseCommentEvent(String commentTitle, String commentContent) {
        this.commentTitle = commentTitle;
        this.commentContent = commentContent;
    }

    public String getCommentTitle() {
        return commentTitle;
    }

    public String getCommentContent() {
        return commentContent;
    }
}
