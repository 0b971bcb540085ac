package com.ixlavia.study.mvp.ui.event;

/**
 * 答题卡上点了第 position 题 (tag "ExamSkip"), 答题页跳到该题
 */
public class StudyExamSkipEvent {
    private final int position;

    public StudyExamSkipEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
