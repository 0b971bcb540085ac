package com.ixlavia.ouc.mvp.ui.event;

/**
 * Switches the home page, tag "WALK_INTO": type 1 goes to the walk-in page, type 2 comes back.
 * isLogin tells whether the user was logged in when the walk-in page asked to come back.
 */
public class AnimEvent {
    private int type;
    private boolean isLogin;

    public AnimEvent(int type) {
        this.type = type;
    }

    public AnimEvent(int type, boolean isLogin) {
        this.type = type;
        this.isLogin = isLogin;
    }

    public int getType() {
        return type;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
