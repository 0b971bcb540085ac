/*
 * Response wrapper for study periods. Only isSuccess interprets the code; the message and the
 * period list are returned as received.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

/**
 * 学习周期接口的返回: {"code": 200, "message": "...", "data": [周期...]}
 */
public class StudyCoursePeriodGsonBean {
    private int code;
    private String message;
    private List<StudyCoursePeriodBean> data;

    /**
     * An unset code stays 0, so the response reports failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public String getMessage() {
        return message;
    }

    public List<StudyCoursePeriodBean> getData() {
        return data;
    }
}
