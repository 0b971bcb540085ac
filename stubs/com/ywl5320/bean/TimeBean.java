// Plain stand-in for WlMusic (com.ywl5320), which no registry here serves (it is a native player):
// the playing time a player reports.
package com.ywl5320.bean;

/** Playing time of the current source, in whole seconds. */
public class TimeBean {
    private int currSecs;
    private int totalSecs;

    public TimeBean(int currSecs, int totalSecs) {
        this.currSecs = currSecs;
        this.totalSecs = totalSecs;
    }

    public int getCurrSecs() {
        return currSecs;
    }

    public int getTotalSecs() {
        return totalSecs;
    }
}
