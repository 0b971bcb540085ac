package com.ixlavia.ouc.mvp.model.bean;

/**
 * Pop-up activity of a page: {"code": 200, "message": "...", "content": {...}}. Only code 200
 * with content shows a box.
 */
public class ActiveDialogBean {
    private int code;
    private String message;
    private ActiveDialogContentBean content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ActiveDialogContentBean getContent() {
        return content;
    }
}
