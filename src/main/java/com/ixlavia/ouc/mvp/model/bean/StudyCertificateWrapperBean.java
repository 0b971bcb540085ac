package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the "certList" array; the list is null, not empty, when the key is absent.
 */
public class StudyCertificateWrapperBean {
    @SerializedName("certList")
    private List<StudyCertificateBean> mAllCertificate;

    public List<StudyCertificateBean> getAllCertificate() {
        return mAllCertificate;
    }
}
