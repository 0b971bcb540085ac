// Plain stand-in for JPush (cn.jpush.android.api), a vendor SDK that no registry here serves:
// keeps the push alias on this device, with no push server behind it.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push start-up and alias. No push server is reached: {@link #init(Context)} records that push
 * was started and the alias calls keep the alias (readable with {@link #getAlias()}), so no
 * message ever arrives.
 */
public class JPushInterface {
    private static volatile boolean sInited;
    private static volatile String sAlias;

    public static void init(Context context) {
        sInited = true;
    }

    /** Binds this device to an alias (one alias per device, so it replaces the one before). */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    /** Unbinds this device's alias. */
    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    /** For the run: the alias this device is bound to, or null. */
    public static String getAlias() {
        return sAlias;
    }

    /** For the run: whether push was started. */
    public static boolean isInited() {
        return sInited;
    }
}
