/*
 * Holds one reply under a Q&A question as six strings, with plain getters and setters and no
 * logic.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 答疑问题下的一条回复. parent_name 为被回复人的名字, 直接回复问题时为空.
 */
public class StudyQuestionReplyBean {

    private String id;
    private String subject_id;
    private String content;
    private String real_name;
    /**
     * The creation time is stored as the received text, and no date parsing happens here.
     */
    private String created_dt;
    /**
     * The value may be null or empty, so a check for a direct reply should treat both as empty,
     * for example with TextUtils.isEmpty.
     */
    private String parent_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getCreated_dt() {
        return created_dt;
    }

    public void setCreated_dt(String created_dt) {
        this.created_dt = created_dt;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

}
