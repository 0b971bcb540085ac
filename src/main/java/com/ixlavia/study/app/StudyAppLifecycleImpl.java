/*
 * Joins the study module to the application lifecycle. All three hooks are empty.
 */
package com.ixlavia.study.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * 学习模块在 Application 生命周期中的操作. 学习模块的状态 (StudyConstants) 由进入学习时填写,
 * 启动时无需初始化.
 */
public class StudyAppLifecycleImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
    }

    @Override
    public void onTerminate(Application application) {
    }
}
