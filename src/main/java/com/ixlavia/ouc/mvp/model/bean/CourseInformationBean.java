/*
 * Holds two course text strings whose upper-case names must match the response keys exactly under
 * Gson's default naming. Each stays null when its key is absent.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class CourseInformationBean {

    /**
     * KHSM : 课程说明
     * KCJJ : 课程简介
     */

    private String KHSM;
    private String KCJJ;

    public String getKHSM() {
        return KHSM;
    }

    public void setKHSM(String KHSM) {
        this.KHSM = KHSM;
    }

    public String getKCJJ() {
        return KCJJ;
    }

    public void setKCJJ(String KCJJ) {
        this.KCJJ = KCJJ;
    }
}
