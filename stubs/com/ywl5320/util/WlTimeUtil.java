// Plain stand-in for WlMusic (com.ywl5320), which no registry here serves (it is a native player):
// time formatting.
package com.ywl5320.util;

import java.util.Locale;

public class WlTimeUtil {

    /**
     * Formats a time in seconds as "mm:ss", or as "hh:mm:ss" when the total it belongs to is an
     * hour or more, so that a time and its total have the same shape.
     */
    public static String secdsToDateFormat(int secds, int totalsecds) {
        int s = Math.max(0, secds);
        int hours = s / 3600;
        int minutes = (s % 3600) / 60;
        int seconds = s % 60;
        if (totalsecds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", hours * 60 + minutes, seconds);
    }
}
