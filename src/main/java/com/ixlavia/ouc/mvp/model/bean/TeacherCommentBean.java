/*
 * Holds a commenter's name, avatar and comment text as parsed; each getter returns its value as
 * is, null when the key is absent.
 */
package com.ixlavia.ouc.mvp.model.bean;

/**
 * One comment shown under a teacher's video.
 */
public class TeacherCommentBean {
    private String name;
    private String avatar;
    private String comment;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }
}
