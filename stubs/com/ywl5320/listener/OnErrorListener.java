// Plain stand-in for WlMusic (com.ywl5320), which no registry here serves (it is a native player):
// a player callback.
package com.ywl5320.listener;

/** Called when the source could not be played. */
public interface OnErrorListener {
    void onError(int code, String msg);
}
