// Stand-in for the titlebar library (com.wuhenzhizao.titlebar), which no registry here serves:
// the status bar height as the system resources give it.
package com.wuhenzhizao.titlebar.statusbar;

import android.content.Context;
import android.content.res.Resources;

public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Height in pixels of the status bar, 0 when the system defines none. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
