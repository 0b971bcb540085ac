package com.ixlavia.ouc.mvp.model.bean;

/**
 * Information-check state reply: {"code": 200, "message": "...", "data": {...}}; data is null
 * when absent.
 */
public class CheckStateGsonBean {
    private int code;
    private String message;
    private CheckStateBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public CheckStateBean getData() {
        return data;
    }
}
