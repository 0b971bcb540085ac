/*
 * Holds one questionnaire option with plain accessors and no logic.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 问卷选项; checked 为界面上的选中状态, count 为结果页上选择此项的人数.
 */
public class StudyQuestionNairesOptionBean {

    private String OPTION_ID;
    private String OPTION_CONTENT;
    /**
     * The count is text and must be parsed before any arithmetic, such as working out a share of
     * the total.
     */
    private String count;
    /**
     * The flag defaults to false and is not tied to the topic's answer string, so keeping the two
     * in step is up to the caller.
     */
    private boolean checked;

    public String getOPTION_ID() {
        return OPTION_ID;
    }

    public void setOPTION_ID(String OPTION_ID) {
        this.OPTION_ID = OPTION_ID;
    }

    public String getOPTION_CONTENT() {
        return OPTION_CONTENT;
    }

    public void setOPTION_CONTENT(String OPTION_CONTENT) {
        this.OPTION_CONTENT = OPTION_CONTENT;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
