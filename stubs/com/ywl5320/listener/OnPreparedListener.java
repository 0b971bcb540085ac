// Plain stand-in for WlMusic (com.ywl5320), which no registry here serves (it is a native player):
// a player callback.
package com.ywl5320.listener;

/** Called when the source is prepared and can start. */
public interface OnPreparedListener {
    void onPrepared();
}
