package com.ixlavia.ouc.mvp.ui.event;

/**
 * Tells which home tab (index) should offer the course choice (tag "NeedChoice").
 */
public class NeedChoiceEvent {
    private int index;

    public NeedChoiceEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
