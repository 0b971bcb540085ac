/*
 * Wraps the response to posting a comment, turning the code into a success flag and lifting out
 * the nested new id.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 发表评论的返回: {"code": 200, "message": "...", "data": {"FORUM_REPLY_ID": "..."}}
 */
public class StudyAddDiscussionReplyBean {
    private int code;
    private String message;
    private Data data;

    /**
     * A missing code leaves the int at 0, which reads as failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 新评论的 id, 没有时为 null
     */
    public String getFORUM_REPLY_ID() {
        return data == null ? null : data.FORUM_REPLY_ID;
    }

    static class Data {
        String FORUM_REPLY_ID;
    }
}
