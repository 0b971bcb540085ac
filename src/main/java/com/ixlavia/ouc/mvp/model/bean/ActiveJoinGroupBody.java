package com.ixlavia.ouc.mvp.model.bean;

/**
 * Request body for joining an activity's group. Field names double as JSON keys.
 */
public class ActiveJoinGroupBody {
    private String messageId;
    private String studentId;

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
