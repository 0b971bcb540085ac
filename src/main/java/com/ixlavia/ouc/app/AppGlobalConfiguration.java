/*
 * Plugs the app into the framework's ConfigModule hooks. Only the app lifecycle hook adds
 * anything, registering AppLifecycleImpl so its startup work runs. The builder, activity and
 * fragment hooks are left empty, so the framework's defaults apply to them.
 */
package com.ixlavia.ouc.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 全局配置,注册应用生命周期
 *
 */
public final class AppGlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Without this entry, none of the SDK setup in AppLifecycleImpl would run.
        lifecycles.add(new AppLifecycleImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

}
