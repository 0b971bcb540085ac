/*
 * Holds one term as Gson reads it from JSON, with its semester code, id, name and open flag as
 * strings, plus a selection flag that is not serialized.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class TermBean {
    @SerializedName("KKXQ")
    private String mSemester;
    @SerializedName("TERM_ID")
    private String mTermId;
    @SerializedName("TERM_NAME")
    private String mTermName;
    @SerializedName("IS_OPEN")
    private String isOpen;

    /**
     * Transient, so Gson neither reads nor writes it; it starts false after parsing and only
     * setCheck changes it.
     */
    private transient boolean mCheck;

    public String getSemester() {
        return mSemester;
    }

    public void setSemester(String semester) {
        mSemester = semester;
    }

    public String getTermId() {
        return mTermId;
    }

    public void setTermId(String termId) {
        mTermId = termId;
    }

    public String getTermName() {
        return mTermName;
    }

    public void setTermName(String termName) {
        mTermName = termName;
    }

    public boolean isCheck() {
        return mCheck;
    }

    public void setCheck(boolean check) {
        mCheck = check;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Only the exact string "0" counts as open; null, "1" or any other value gives false.
     */
    public boolean isCourseOpen() {
        return "0".equals(this.isOpen);
    }
}
