/*
 * Holds the top-level user payload: the base_info and userInfo objects parsed into UserBean and
 * UserInfoBean, plus the type, timeout, link, link_name and company strings. Getters return the
 * parsed pieces unchanged, and either nested bean is null when its key is missing.
 */
package com.ixlavia.ouc.mvp.model.bean.user;

import com.google.gson.annotations.SerializedName;

public class UserHostBean{
    @SerializedName("base_info")
    private UserBean mUserBean;
    /**
     * Each nested object is built by Gson from its own key; the two are independent, so one can be
     * present without the other.
     */
    @SerializedName("userInfo")
    private UserInfoBean mUserInfoBean;
    @SerializedName("type")
    private String mUserType;
    /**
     * Kept as a string, so any numeric use has to parse it and handle a null or malformed value.
     */
    @SerializedName("timeout")
    private String mTimeOut;
    /**
     * The link and link_name keys are stored here as the find URL and find name.
     */
    @SerializedName("link")
    private String mFindUrl;
    @SerializedName("link_name")
    private String mFindName;
    @SerializedName("company")
    private String mCompany;

    public UserBean getUserBean() {
        return mUserBean;
    }

    public void setUserBean(UserBean userBean) {
        mUserBean = userBean;
    }

    public UserInfoBean getUserInfoBean() {
        return mUserInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
    }

    public String getTimeOut() {
        return mTimeOut;
    }

    public void setTimeOut(String timeOut) {
        mTimeOut = timeOut;
    }

    public String getUserType() {
        return mUserType;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }

    public String getFindUrl() {
        return mFindUrl;
    }

    public void setFindUrl(String findUrl) {
        mFindUrl = findUrl;
    }

    public String getFindName() {
        return mFindName;
    }

    public void setFindName(String findName) {
        mFindName = findName;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }
}
