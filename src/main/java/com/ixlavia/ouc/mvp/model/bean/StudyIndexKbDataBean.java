package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * The student's timetable for a term. semesterStatus is "1" before the term begins and "2" after it
 * has ended (kbList is then empty); otherwise kbList holds the entries, null or empty when there
 * are none.
 */
public class StudyIndexKbDataBean {
    private String semesterStatus;
    private List<StudyIndexCourseBean> kbList;

    public String getSemesterStatus() {
        return semesterStatus;
    }

    public List<StudyIndexCourseBean> getKbList() {
        return kbList;
    }
}
