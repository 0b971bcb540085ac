/*
 * Holds a set of URLs read from JSON, each under its own snake_case key, and returns them
 * unchanged through getters and setters. Several Java names differ from their JSON keys, so the
 * key in the annotation, not the field name, decides what fills each field.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class UserUrlBean {
    @SerializedName("app_student_url")
    private String appStudentUrl;
    @SerializedName("app_member_url")
    private String appMemberUrl;
    /**
     * Filled from member_url, not app_member_url; that key feeds appMemberUrl instead.
     */
    @SerializedName("member_url")
    private String appMeUrl;
    @SerializedName("app_bt_url")
    private String appBtUrl;
    /**
     * Any key absent from the response leaves its field null; the getters do no defaulting.
     */
    @SerializedName("nologin_url")
    private String appNoLoginUrl;
    /**
     * Filled from product_url despite the field name.
     */
    @SerializedName("product_url")
    private String appElevtiveUrl;
    /**
     * Filled from new_member_url.
     */
    @SerializedName("new_member_url")
    private String appFindUrl;

    public String getAppStudentUrl() {
        return appStudentUrl;
    }

    public void setAppStudentUrl(String appStudentUrl) {
        this.appStudentUrl = appStudentUrl;
    }

    public String getAppMemberUrl() {
        return appMemberUrl;
    }

    public void setAppMemberUrl(String appMemberUrl) {
        this.appMemberUrl = appMemberUrl;
    }

    public String getAppBtUrl() {
        return appBtUrl;
    }

    public void setAppBtUrl(String appBtUrl) {
        this.appBtUrl = appBtUrl;
    }

    public String getAppMeUrl() {
        return appMeUrl;
    }

    public void setAppMeUrl(String appMeUrl) {
        this.appMeUrl = appMeUrl;
    }

    public String getAppNoLoginUrl() {
        return appNoLoginUrl;
    }

    public void setAppNoLoginUrl(String appNoLoginUrl) {
        this.appNoLoginUrl = appNoLoginUrl;
    }

    public String getAppElevtiveUrl() {
        return appElevtiveUrl;
    }

    public void setAppElevtiveUrl(String appElevtiveUrl) {
        this.appElevtiveUrl = appElevtiveUrl;
    }

    public String getAppFindUrl() {
        return appFindUrl;
    }

    public void setAppFindUrl(String appFindUrl) {
        this.appFindUrl = appFindUrl;
    }
}
