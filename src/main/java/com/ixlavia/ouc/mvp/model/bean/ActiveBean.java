package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * Activity list reply: {"code": 200, "message": "...", "content": [...]}. Only code 200 carries a
 * content list; content is null when absent.
 */
public class ActiveBean {
    private int code;
    private String message;
    private List<ActiveContentBean> content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ActiveContentBean> getContent() {
        return content;
    }
}
