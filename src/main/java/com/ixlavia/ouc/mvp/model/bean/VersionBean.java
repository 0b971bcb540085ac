package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the app store's newest-version check. Keys are upper case. UPDATE is "Yes" when a newer
 * version than the one sent exists; the other fields then describe it: VERSION its name, URL the apk,
 * UPDATE_LOG the notes, SIZE the apk size as text, CONSTRAINT true when the update is compulsory.
 */
public class VersionBean {
    @SerializedName("UPDATE")
    private String mUpdate;
    @SerializedName("VERSION")
    private String mVersion;
    @SerializedName("URL")
    private String mUrl;
    @SerializedName("UPDATE_LOG")
    private String mUpdateLog;
    @SerializedName("SIZE")
    private String mSize;
    @SerializedName("CONSTRAINT")
    private boolean mConstraint;

    public String getUpdate() {
        return mUpdate;
    }

    public String getVersion() {
        return mVersion;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getUpdateLog() {
        return mUpdateLog;
    }

    public String getSize() {
        return mSize;
    }

    public boolean isConstraint() {
        return mConstraint;
    }
}
