/*
 * Holds one lazily created WeakHandler bound to the main looper, shared by all callers through the
 * singleton.
 */
package com.ixlavia.commonsdk.util;

import android.os.Looper;

import com.badoo.mobile.util.WeakHandler;

/**
 * 全局的主线程 WeakHandler，在 Application 创建时 init()，
 * 各页面用 getWeakHandler().post / postDelayed 把任务切回主线程。
 */
public class WeakHandlerTool {

    private static final WeakHandlerTool INSTANCE = new WeakHandlerTool();

    private WeakHandler mWeakHandler;

    private WeakHandlerTool() {
    }

    public static WeakHandlerTool Instance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (mWeakHandler == null) {
            mWeakHandler = new WeakHandler(Looper.getMainLooper());
        }
    }

    /**
     * 未 init() 时在这里创建
     */
    public synchronized WeakHandler getWeakHandler() {
        // Both methods are synchronized on the instance, so concurrent first calls still create
        // one handler, and init() after creation does nothing.
        if (mWeakHandler == null) {
            init();
        }
        return mWeakHandler;
    }
}
