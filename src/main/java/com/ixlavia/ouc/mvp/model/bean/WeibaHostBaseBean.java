package com.ixlavia.ouc.mvp.model.bean;

/**
 * Response of the weiba (questions) API: {"status": 200, "message": "...", "data": {...}}. Success
 * is status 200.
 */
public class WeibaHostBaseBean<T> {
    private int status;
    private String message;
    private T data;

    /**
     * True when status is 200.
     */
    public boolean isSuccess() {
        return status == 200;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
