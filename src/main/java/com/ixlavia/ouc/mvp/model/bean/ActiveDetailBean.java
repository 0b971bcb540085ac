/*
 * Holds the activity detail reply for reading only: it has getters and no setters, and each field
 * name matches its reply key.
 */
package com.ixlavia.ouc.mvp.model.bean;

/**
 * Activity detail reply: {"code": 200, "message": "...", "content": {...}}.
 */
public class ActiveDetailBean {
    private int code;
    private String message;
    private ActiveDetailContentBean content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ActiveDetailContentBean getContent() {
        return content;
    }
}
