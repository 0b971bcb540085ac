/*
 * Wraps one final boolean, set at construction and read through isSubmit.
 */
package com.ixlavia.study.mvp.ui.event;

/**
 * 答题卡上点了提交 (tag "ExamSubmitAns"), 答题页交卷
 */
public class StudyExamSubmitAnsEvent {
    private final boolean submit;

    public StudyExamSubmitAnsEvent(boolean submit) {
        this.submit = submit;
    }

    public boolean isSubmit() {
        return submit;
    }
}
