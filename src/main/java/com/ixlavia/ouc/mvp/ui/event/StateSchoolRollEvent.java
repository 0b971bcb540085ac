package com.ixlavia.ouc.mvp.ui.event;

/**
 * Which button of the school-roll dialog was tapped (tag "StateSchoolRoll"): 0 download, 1 email.
 */
public class StateSchoolRollEvent {
    private int type;

    public StateSchoolRollEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
