/*
 * Holds one final index fixed at construction; the index is not range-checked here, so the
 * receiver must bound it.
 */
package com.ixlavia.study.mvp.ui.event;

/**
 * 跳到第 position 个子活动 (tag "StudyVideoChangeSkipState")
 */
public class StudyVideoChangeSkipStateEvent {
    private final int position;

    public StudyVideoChangeSkipStateEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
