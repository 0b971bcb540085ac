package com.ixlavia.ouc.mvp.model.bean;

/**
 * Reply to asking to submit the school-roll information again: {"code": 200, "message": "..."};
 * code 200 means it may be submitted again.
 */
public class InfoSubmitAgainBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
