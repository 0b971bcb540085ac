/*
 * Describes one label question: its text, three string flags and a list of LabelTagBean tags.
 * isCheck scans those tags and asks each one for its own isCheck() value.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class LabelDataBean {

    private String question;
    private String checkbox;
    private String isreg;
    private String iscategory;
    private List<LabelTagBean> tags;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getCheckbox() {
        return checkbox;
    }

    public void setCheckbox(String checkbox) {
        this.checkbox = checkbox;
    }

    public String getIsreg() {
        return isreg;
    }

    public void setIsreg(String isreg) {
        this.isreg = isreg;
    }

    public String getIscategory() {
        return iscategory;
    }

    public void setIscategory(String iscategory) {
        this.iscategory = iscategory;
    }

    public List<LabelTagBean> getTags() {
        return tags;
    }

    public void setTags(List<LabelTagBean> tags) {
        this.tags = tags;
    }

    /**
     * 是否有任一标签被选中
     */
    public boolean isCheck() {
        // A null or empty tags list returns false without looping. Otherwise the scan stops at the
        // first tag whose isCheck() is true, so tags [off, on, off] return true after two checks,
        // and a list with every tag off returns false.
        if (null != tags && tags.size() != 0) {
            for (LabelTagBean labelTagBean : tags) {
                if (labelTagBean.isCheck())
                    return true;
            }
        }
        return false;
    }
}
