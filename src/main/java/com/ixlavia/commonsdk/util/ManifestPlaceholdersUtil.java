/*
 * Reads application meta-data from the package manager through one shared instance. setApplication
 * stores the Application and drops any cached Bundle, the first lookup afterward loads and caches
 * the meta-data, and getString and getInt convert the value found. Before setApplication, or when
 * the package lookup fails, lookups log a warning and yield "" or 0.
 */
package com.ixlavia.commonsdk.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * 读取 AndroidManifest.xml 中 application 下的 meta-data（构建时由 manifestPlaceholders 填入）。
 * 须先在 Application 创建时调用 getInstance().setApplication(application)。
 */
public class ManifestPlaceholdersUtil {

    private static final String TAG = "ManifestPlaceholders";
    private static final ManifestPlaceholdersUtil INSTANCE = new ManifestPlaceholdersUtil();

    private Application mApplication;
    private Bundle mMetaData;

    private ManifestPlaceholdersUtil() {
    }

    public static ManifestPlaceholdersUtil getInstance() {
        return INSTANCE;
    }

    public void setApplication(Application application) {
        mApplication = application;
        // Clearing the cache makes the next lookup reload meta-data for the new Application.
        mMetaData = null;
    }

    /**
     * @return meta-data 的值转成的字符串；未设置 Application 或没有这个 key 时返回 ""
     */
    public static String getString(String key) {
        Object value = INSTANCE.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * @return meta-data 的整数值；未设置 Application、没有这个 key 或不是整数时返回 0
     */
    public static int getInt(String key) {
        Object value = INSTANCE.get(key);
        // Numbers are narrowed with intValue, so a float value of 2.7 gives 2; a String such as "
        // 42 " is trimmed and parsed to 42.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                Log.w(TAG, "meta-data " + key + " is not an int: " + value);
            }
        }
        return 0;
    }

    private synchronized Object get(String key) {
        if (mMetaData == null) {
            if (mApplication == null) {
                Log.w(TAG, "setApplication has not been called, meta-data " + key + " is unavailable");
                return null;
            }
            try {
                ApplicationInfo info = mApplication.getPackageManager()
                        .getApplicationInfo(mApplication.getPackageName(), PackageManager.GET_META_DATA);
                // A manifest with no meta-data is cached as an empty Bundle so it is not queried
                // again; a failed lookup caches nothing and is retried on the next call.
                mMetaData = info.metaData != null ? info.metaData : new Bundle();
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(TAG, "cannot read meta-data", e);
                return null;
            }
        }
        Object value = mMetaData.get(key);
        if (value == null) {
            Log.w(TAG, "meta-data " + key + " is not in the manifest");
        }
        return value;
    }
}
