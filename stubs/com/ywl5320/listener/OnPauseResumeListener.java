// Plain stand-in for WlMusic (com.ywl5320), which no registry here serves (it is a native player):
// a player callback.
package com.ywl5320.listener;

/** Called when playback was paused (true) or resumed (false). */
public interface OnPauseResumeListener {
    void onPause(boolean pause);
}
