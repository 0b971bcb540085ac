package com.ixlavia.ouc.mvp.model.bean;

/**
 * Reply to finishing an activity: {"code": 200, "message": "..."}; code 200 means done.
 */
public class ActiveFinishBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
