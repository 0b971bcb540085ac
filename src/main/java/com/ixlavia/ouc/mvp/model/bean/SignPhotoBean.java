package com.ixlavia.ouc.mvp.model.bean;

/**
 * Signature photo reply: {"code": 200, "message": "...", "data": {"sign": "..."}}; data is null
 * when nothing is stored.
 */
public class SignPhotoBean {
    private int code;
    private String message;
    private SignPhotoSecondBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SignPhotoSecondBean getData() {
        return data;
    }
}
