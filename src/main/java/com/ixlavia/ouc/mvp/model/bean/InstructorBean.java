package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * The student's teachers: {"code": 200, "message": "...", "content": [...]}. The group owner in
 * the list is the head teacher.
 */
public class InstructorBean {
    private int code;
    private String message;
    private List<InstructorContentBean> content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<InstructorContentBean> getContent() {
        return content;
    }
}
