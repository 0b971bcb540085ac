/*
 * Carries the reply text unchanged; the receiver gets whatever string the sender passed, including
 * null or empty.
 */
package com.ixlavia.study.mvp.ui.event;

/**
 * 答疑回复框提交的内容, tag "StudyQuestionComment".
 */
public class StudyQuestionCommentEvent {
    private String content;

    public StudyQuestionCommentEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
