package com.ixlavia.ouc.mvp.model.bean.user;

/**
 * The account part of a login ("userInfo"). Field names double as JSON keys; it is also cached as
 * JSON on disk. uid is the unified account id, accessUserToken the token of the app API; is_avatar is
 * "1" once the avatar has been uploaded; isUnion "1" marks a union member.
 */
public class UserInfoBean {
    private String uid;
    private String eeuid;
    private String uname;
    private String accessUserToken;
    private String isBindPhone;
    private String isRecommend;
    private String source;
    private String oauthToken;
    private String oauthTokenSecret;
    private String idCard;
    private String isUnion;
    private String name;
    private String sex;
    private String phone;
    private String birthday;
    private String avatar;
    private String is_avatar;

    public String getUid() {
        return uid;
    }

    public String getEeuid() {
        return eeuid;
    }

    public String getUname() {
        return uname;
    }

    public String getAccessUserToken() {
        return accessUserToken;
    }

    public String getIsBindPhone() {
        return isBindPhone;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getSource() {
        return source;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    public String getOauthTokenSecret() {
        return oauthTokenSecret;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIsUnion() {
        return isUnion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIs_avatar() {
        return is_avatar;
    }

    public void setIs_avatar(String is_avatar) {
        this.is_avatar = is_avatar;
    }
}
