// Plain stand-in for MobSDK (com.mob), which no registry here serves (Mob ships it through its own
// Gradle plugin): the SDK start-up, with no Mob server behind it.
package com.mob;

import android.content.Context;

/** Starts Mob's SDKs (ShareSDK) for the application; keeps the application context. */
public class MobSDK {
    private static volatile Context sContext;

    public static void init(Context context) {
        sContext = context != null ? context.getApplicationContext() : null;
    }
}
