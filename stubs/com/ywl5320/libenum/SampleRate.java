// Plain stand-in for WlMusic (com.ywl5320), which no registry here serves (it is a native player):
// the sample rate the player converts to.
package com.ywl5320.libenum;

/** An output sample rate the player can convert to; null keeps the source's rate. */
public enum SampleRate {
}
