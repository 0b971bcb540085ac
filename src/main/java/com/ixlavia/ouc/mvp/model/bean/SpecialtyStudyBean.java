/*
 * Carries one term's study statistics as read-only text; with no setters, the values change only
 * when a new response is parsed.
 */
package com.ixlavia.ouc.mvp.model.bean;

/**
 * Study statistics of the student's specialty for a term. All values are text; counts are empty
 * when unknown.
 */
public class SpecialtyStudyBean {
    private String specialtyName;
    private String gradeName;
    private String actualGradeId;
    private String actualYear;
    /**
     * kkxqName and pyccName keep their response keys as they stand.
     */
    private String kkxqName;
    private String pyccName;
    private String behaviorCount;
    /**
     * homeworkTotal and homeworkAchieve are text, so code that compares or divides them must parse
     * them first and must handle the empty case.
     */
    private String homeworkTotal;
    private String homeworkAchieve;

    public String getSpecialtyName() {
        return specialtyName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getActualGradeId() {
        return actualGradeId;
    }

    public String getActualYear() {
        return actualYear;
    }

    public String getKkxqName() {
        return kkxqName;
    }

    public String getPyccName() {
        return pyccName;
    }

    public String getBehaviorCount() {
        return behaviorCount;
    }

    public String getHomeworkTotal() {
        return homeworkTotal;
    }

    public String getHomeworkAchieve() {
        return homeworkAchieve;
    }
}
