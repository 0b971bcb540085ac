/*
 * Holds one questionnaire question, its options and an answer string, with plain accessors and no
 * logic.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

/**
 * 问卷中的一题. QUESTION_TYPE 为 radio (单选), checkbox (多选) 或 text (填写); answer 是作答,
 * 选择题为选中选项 id 以逗号连接, 填写题为文字. 结果页的 answer 为已提交的答案.
 */
public class StudyQuestionNairesTopicBean {

    private String QUESTION_ID;
    private String QUESTION_TYPE;
    private String QUESTION_CONTENT;
    /**
     * The options are returned without a copy and may be null, so callers should check before
     * iterating.
     */
    private List<StudyQuestionNairesOptionBean> options;
    /**
     * Nothing in this class builds or splits the answer string. For example, options "a1" and "a3"
     * could be recorded as "a1,a3", but the string does not follow the options' checked flags by
     * itself.
     */
    private String answer;

    public String getQUESTION_ID() {
        return QUESTION_ID;
    }

    public void setQUESTION_ID(String QUESTION_ID) {
        this.QUESTION_ID = QUESTION_ID;
    }

    public String getQUESTION_TYPE() {
        return QUESTION_TYPE;
    }

    public void setQUESTION_TYPE(String QUESTION_TYPE) {
        this.QUESTION_TYPE = QUESTION_TYPE;
    }

    public String getQUESTION_CONTENT() {
        return QUESTION_CONTENT;
    }

    public void setQUESTION_CONTENT(String QUESTION_CONTENT) {
        this.QUESTION_CONTENT = QUESTION_CONTENT;
    }

    public List<StudyQuestionNairesOptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<StudyQuestionNairesOptionBean> options) {
        this.options = options;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

}
