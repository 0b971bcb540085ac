/*
 * Plain holder for one in-video question mark: its question id, the time it appears and its answer
 * state, all kept as text with getters and setters only.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 视频中的一道题: 出现时间 (秒) 与作答情况 (is_right: "Y" 对, "N" 错, "" 未答).
 */
public class StudyVideoTopicInfoBean {

    private String qastore_id;
    private String qa_time;
    private String is_right;

    public String getQastore_id() {
        return qastore_id;
    }

    public void setQastore_id(String qastore_id) {
        this.qastore_id = qastore_id;
    }

    public String getQa_time() {
        return qa_time;
    }

    public void setQa_time(String qa_time) {
        this.qa_time = qa_time;
    }

    public String getIs_right() {
        return is_right;
    }

    public void setIs_right(String is_right) {
        this.is_right = is_right;
    }

}
