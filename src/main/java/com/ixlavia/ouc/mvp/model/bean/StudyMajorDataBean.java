package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * The student's majors; majorList is null when absent.
 */
public class StudyMajorDataBean {
    private List<StudyMajorBean> majorList;

    public List<StudyMajorBean> getMajorList() {
        return majorList;
    }
}
