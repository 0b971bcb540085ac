package com.ixlavia.ouc.mvp.model.bean;

/**
 * Response of the course API: {"code": 200, "message": "...", "data": {...}}. Success is code 200;
 * the raw type is used where no payload is read.
 */
public class BaseDataBean<T> {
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
