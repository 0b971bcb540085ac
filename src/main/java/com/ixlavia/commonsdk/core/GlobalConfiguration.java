/*
 * Configuration module for the framework: applyOptions puts the server base URL into the global
 * config builder. The three inject hooks leave their lifecycle lists unchanged, so no extra app,
 * activity or fragment callbacks are registered.
 */
package com.ixlavia.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 公共配置：给框架设置 Retrofit 的 baseUrl（{@link Constants#BASE_URL}），
 * 写相对路径的接口（登录、注册、找回密码、绑定手机）都请求这个服务器。其余钩子不做处理。
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // This is the only option set here; every other builder setting keeps the framework's
        // default.
        builder.baseurl(Constants.BASE_URL);
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
