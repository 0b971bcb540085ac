/*
 * Stores the title and body exactly as passed, with no null or empty check, so a receiver must
 * handle an empty or null title itself; the reply text comes through getCommentContent.
 */
package com.ixlavia.study.mvp.ui.event;

/**
 * 评论框提交不带标题的回复 (回复一条评论), tag "StudyReleaseNoTitleComment".
 * 标题框隐藏, commentTitle 通常为空.
 */
public class StudyReleaseNoTitleCommentEvent {
    private String commentTitle;
    private String commentContent;

    public StudyReleaseNoTitleCommentEvent(String commentTitle, String commentContent) {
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
