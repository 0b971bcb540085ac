package com.ixlavia.learnservice.mvp.model.bean;

/**
 * 学习平台接口的返回: {"code": 200, "message": "...", "data": ...}; 成功为 code 200, 无数据时 data 为 null.
 */
public class LearnHostBean<T> {
    private int code;
    private String message;
    private T data;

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
