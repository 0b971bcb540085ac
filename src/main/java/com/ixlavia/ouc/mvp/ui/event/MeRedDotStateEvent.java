package com.ixlavia.ouc.mvp.ui.event;

/**
 * Whether the red dot on the Me tab is shown (tag "MeRedDot").
 */
public class MeRedDotStateEvent {
    private boolean show;

    public MeRedDotStateEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
