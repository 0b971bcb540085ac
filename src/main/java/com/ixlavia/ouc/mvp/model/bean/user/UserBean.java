package com.ixlavia.ouc.mvp.model.bean.user;

/**
 * The student part of a login ("base_info"). Field names double as JSON keys; it is also cached as
 * JSON on disk. studentId is empty for a user who is not a student; sid keys the course cache; atid
 * binds the activity boxes; zp is the student photo and header the old avatar; charge "2" means fees are
 * unpaid; pycc is the education level code.
 */
public class UserBean {
    private String sid;
    private String studentId;
    private String studentNo;
    private String username;
    private String atid;
    private String major;
    private String termName;
    private String pycc;
    private String schoolName;
    private String charge;
    private String idNo;
    private String zp;
    private String name;
    private String sex;
    private String phone;
    private String birthday;
    private String header;

    public String getSid() {
        return sid;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getUsername() {
        return username;
    }

    public String getAtid() {
        return atid;
    }

    public String getMajor() {
        return major;
    }

    public String getTermName() {
        return termName;
    }

    public String getPycc() {
        return pycc;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getCharge() {
        return charge;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getZp() {
        return zp;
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

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
