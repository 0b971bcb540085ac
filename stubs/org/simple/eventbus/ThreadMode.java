// Stand-in for AndroidEventBus (org.simple.eventbus), which no registry here serves.
package org.simple.eventbus;

/** Where a subscriber method runs. */
public enum ThreadMode {
    MAIN, POST, ASYNC
}
