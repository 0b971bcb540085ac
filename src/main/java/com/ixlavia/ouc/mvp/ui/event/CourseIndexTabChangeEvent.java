package com.ixlavia.ouc.mvp.ui.event;

/**
 * Asks the course page to show the tab at position (tag "CourseIndexTabChange").
 */
public class CourseIndexTabChangeEvent {
    private int position;

    public CourseIndexTabChangeEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
