/*
 * Wraps each chat-service answer. Callers should check isSuccess before trusting data.
 */
package com.ixlavia.im.mvp.model.bean;

/**
 * 聊天服务接口的返回: {"code": 200, "message": "...", "data": ...}; 成功为 code 200.
 */
public class ImHostBean<T> {
    private int code;
    private String message;
    private T data;

    /**
     * A missing code field leaves the int at 0, so isSuccess returns false; 201 is also false.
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
