package com.ixlavia.ouc.mvp.model.bean;

/**
 * Reply to confirming the audited school-roll information: {"code": 200, "message": "..."}.
 */
public class CheckConfirmBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
