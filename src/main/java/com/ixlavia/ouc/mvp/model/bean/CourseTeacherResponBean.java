/*
 * Flat record of six course fields, all held as strings with plain accessors and no conversion.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class CourseTeacherResponBean {

    private String kcmc;
    /**
     * credit and studyNum are strings like every other field here, so any arithmetic on them needs
     * parsing by the caller. A field that was never set returns null.
     */
    private String credit;
    private String studyNum;
    private String kcfm;
    private String kcxz;
    private String gradeName;

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(String studyNum) {
        this.studyNum = studyNum;
    }

    public String getKcfm() {
        return kcfm;
    }

    public void setKcfm(String kcfm) {
        this.kcfm = kcfm;
    }

    public String getKcxz() {
        return kcxz;
    }

    public void setKcxz(String kcxz) {
        this.kcxz = kcxz;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }
}
