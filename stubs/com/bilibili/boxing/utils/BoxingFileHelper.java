// Plain stand-in for Boxing (com.bilibili.boxing), which no registry here serves:
// file helpers.
package com.bilibili.boxing.utils;

import android.content.Context;

import java.io.File;

public class BoxingFileHelper {

    /**
     * The picker's cache directory ("boxing" in the app's external cache, or in its internal
     * cache when there is no external storage), created if needed; "" when it cannot be made.
     */
    public static String getCacheDir(Context context) {
        if (context == null) return "";
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        if (base == null) return "";
        File dir = new File(base, "boxing");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return "";
        }
        return dir.getAbsolutePath();
    }
}
