/*
 * Holds the head teacher's name, headTeacherPic value, introduction and chat account as text; the
 * class has no setters, so these values come only from parsing the response.
 */
package com.ixlavia.ouc.mvp.model.bean;

/**
 * Head teacher part of CourseTeacherInfoBean. hxAccount is the chat account.
 */
public class HeadTeacherBean {
    private String headTeacherName;
    private String headTeacherPic;
    private String personIntroduction;
    private String hxAccount;

    public String getHeadTeacherName() {
        return headTeacherName;
    }

    public String getHeadTeacherPic() {
        return headTeacherPic;
    }

    public String getPersonIntroduction() {
        return personIntroduction;
    }

    /**
     * Returned as parsed, so it is null when the response leaves this key out.
     */
    public String getHxAccount() {
        return hxAccount;
    }
}
