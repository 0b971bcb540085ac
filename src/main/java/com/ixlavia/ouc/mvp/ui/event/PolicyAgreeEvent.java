package com.ixlavia.ouc.mvp.ui.event;

/**
 * The privacy policy was accepted (tag "PolicyAgree"): flag 1 starts the app now, flag 2 on the
 * next resume.
 */
public class PolicyAgreeEvent {
    private int flag;

    public PolicyAgreeEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
