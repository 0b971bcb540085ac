package com.ixlavia.study.mvp.model.bean;

/**
 * 学习接口的统一返回: {"code": 200, "message": "...", "data": {...}}. code 为 200 时成功, 无 data 时为 null.
 */
public class StudyHostBean<T> {
    private int code;
    private String message;
    private T data;

    /**
     * code 为 200 时为 true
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
