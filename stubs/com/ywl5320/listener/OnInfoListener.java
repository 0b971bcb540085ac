// Plain stand-in for WlMusic (com.ywl5320), which no registry here serves (it is a native player):
// a player callback.
package com.ywl5320.listener;

import com.ywl5320.bean.TimeBean;

/** Called when the playing time advanced. */
public interface OnInfoListener {
    void onInfo(TimeBean timeBean);
}
