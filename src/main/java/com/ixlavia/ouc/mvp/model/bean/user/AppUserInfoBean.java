package com.ixlavia.ouc.mvp.model.bean.user;

/**
 * The current user as handed to a web page (serialised with Gson, so the field names are the keys
 * the page reads). isAgent is set from the gift check: true only when its is_reg is 1.
 */
public class AppUserInfoBean {
    private String uid;
    private String studentId;
    private String studentNo;
    private String name;
    private String phone;
    private String avatar;
    private String idCard;
    private String learn_center_code;
    private String atid;
    private boolean isAgent;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLearn_center_code(String learn_center_code) {
        this.learn_center_code = learn_center_code;
    }

    public void setAtid(String atid) {
        this.atid = atid;
    }

    public void setIsAgent(boolean isAgent) {
        this.isAgent = isAgent;
    }
}
