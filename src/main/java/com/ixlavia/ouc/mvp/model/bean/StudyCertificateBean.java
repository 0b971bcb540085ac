package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One certificate image of a course grant.
 */
public class StudyCertificateBean {
    @SerializedName("IMAGE")
    private String mImage;

    public String getImage() {
        return mImage;
    }
}
