// Plain stand-in for GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer), which no registry here serves:
// the process-wide video display type.
package com.shuyu.gsyvideoplayer.utils;

/**
 * The display (scaling) type that every player uses for its picture. It is a static setting, so it
 * applies to all players at once. No picture is drawn on this device, so the type is only kept.
 */
public class GSYVideoType {
    private static int sShowType = 0;

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getShowType() {
        return sShowType;
    }
}
