package com.ixlavia.ouc.mvp.model.bean;

/**
 * Response of the activity-box API: {"code": 200, "message": "...", "data": {...}}. Success is code
 * 200; the raw type is used where the reply is not read.
 */
public class ActiveBoxBaseBean<T> {
    private int code;
    private String message;
    private T data;

    /**
     * True when code is 200.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
