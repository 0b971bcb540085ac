package com.ixlavia.ouc.mvp.model.bean;

/**
 * Response of the signed app API: {"status": 200, "message": "...", "data": {...}}. Success is
 * status 200 (other statuses carry their own meaning, e.g. 220 = WeChat account not bound yet).
 * data is null when absent; the raw type is used where no payload is read.
 */
public class HostSignBean<T> {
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
