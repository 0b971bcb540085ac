/*
 * Carries a teacher's name, avatar, phone and comment as read-only text; with no setters, the
 * values come only from parsing the response.
 */
package com.ixlavia.ouc.mvp.model.bean;

/**
 * A course teacher's contact card.
 */
public class TeacherInfoBean {
    private String name;
    private String avatar;
    private String phone;
    private String comment;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getComment() {
        return comment;
    }
}
