package com.ixlavia.ouc.mvp.model.bean;

/**
 * Latest activities reply: {"code": 200, "message": "...", "content": {...}}. It has no Host
 * wrapper; content is null when absent.
 */
public class NewActiveBean {
    private int code;
    private String message;
    private NewActiveContentBean content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public NewActiveContentBean getContent() {
        return content;
    }
}
