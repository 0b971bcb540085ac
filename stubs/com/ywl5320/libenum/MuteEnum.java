// Plain stand-in for WlMusic (com.ywl5320), which no registry here serves (it is a native player):
// which channel plays.
package com.ywl5320.libenum;

/** Which channel(s) the player sends sound to. */
public enum MuteEnum {
    /** Both channels. */
    MUTE_CENTER
}
