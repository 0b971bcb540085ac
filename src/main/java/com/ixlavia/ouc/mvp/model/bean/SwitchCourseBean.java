/*
 * Holds one selectable major row. Values arrive only through setters, because no constructor takes
 * them; major, status, statusMsg and checked can be read back.
 */
package com.ixlavia.ouc.mvp.model.bean;

/**
 * One row of the switch-major dialog, built from a StudyMajorBean. checked marks the current
 * major.
 */
public class SwitchCourseBean {
    /**
     * studentId and studentNo can be set, but this class has no getters for them.
     */
    private String studentId;
    private String studentNo;
    private String major;
    private String status;
    private String statusMsg;
    /**
     * checked starts false for each new row; setChecked is the only way to change it.
     */
    private boolean checked;

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
