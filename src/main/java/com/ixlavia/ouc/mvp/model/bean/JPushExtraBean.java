package com.ixlavia.ouc.mvp.model.bean;

/**
 * The "extras" JSON of a push notification. Snake-case names match its keys.
 */
public class JPushExtraBean {
    private String id;
    private String message_source;
    private String teacher_msg_id;

    public String getId() {
        return id;
    }

    public String getMessage_source() {
        return message_source;
    }

    public String getTeacher_msg_id() {
        return teacher_msg_id;
    }
}
