package com.ixlavia.ouc.mvp.model.bean;

/**
 * Reply to joining a group or a live group: {"code": 200, "message": "..."}; code 200 means
 * joined.
 */
public class ActiveJoinGroupBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
