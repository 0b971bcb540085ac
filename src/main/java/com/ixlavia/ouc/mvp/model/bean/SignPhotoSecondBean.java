package com.ixlavia.ouc.mvp.model.bean;

/**
 * The stored signature: sign is its image URL.
 */
public class SignPhotoSecondBean {
    private String sign;

    public String getSign() {
        return sign;
    }
}
