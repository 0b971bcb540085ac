package com.ixlavia.commonsdk.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter 跳转。
 */
public class RouterUtils {

    /**
     * 以 context 启动 path 对应的页面
     */
    public static void navigation(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }
}
