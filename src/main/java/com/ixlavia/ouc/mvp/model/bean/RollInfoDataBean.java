package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The student's school-roll base information (RollService.getInfo), as RollFragment shows it. The
 * keys are the roll system's abbreviations; every value is text and null when absent.
 */
public class RollInfoDataBean {
    /** 姓名 */
    @SerializedName("XM")
    private String name;
    /** 性别 */
    @SerializedName("XB")
    private String sex;
    /** 出生日期 */
    @SerializedName("CSRQ")
    private String birthday;
    /** 民族：代码（如 "01"）或名称 */
    @SerializedName("MZ")
    private String nation;
    /** 政治面貌 */
    @SerializedName("ZZMM")
    private String politicsStatus;
    /** 身份证号 */
    @SerializedName("SFZH")
    private String idCard;
    /** 工作单位 */
    @SerializedName("GZDW")
    private String company;
    /** 学号 */
    @SerializedName("XH")
    private String studentNo;
    /** 专业名称 */
    @SerializedName("ZYMC")
    private String specialtyName;
    /** 学习形式 */
    @SerializedName("XXXS")
    private String learningForm;
    /** 入学时间 */
    @SerializedName("RXSJ")
    private String enrolDate;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getNation() {
        return nation;
    }

    public String getPoliticsStatus() {
        return politicsStatus;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCompany() {
        return company;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public String getSpecialtyName() {
        return specialtyName;
    }

    public String getLearningForm() {
        return learningForm;
    }

    public String getEnrolDate() {
        return enrolDate;
    }
}
