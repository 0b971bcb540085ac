package com.ixlavia.study.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * Framework configuration for the study module. Its only effect is adding StudyAppLifecycleImpl to
 * the application lifecycles. Global options and the activity and fragment hooks are left empty.
 */
public final class StudyGlobalConfiguration implements ConfigModule {

  /**
   * 使用 {@link GlobalConfigModule.Builder} 给框架配置一些配置参数
   *
   * @param context
   * @param builder
   */
  @Override
  public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
  }

  /**
   * 使用 {@link AppLifecycles} 在 Application 的生命周期中注入一些操作
   *
   * @param context
   * @param lifecycles
   */
  @Override
  public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
    lifecycles.add(new StudyAppLifecycleImpl());
  }

  /**
   * 使用 {@link Application.ActivityLifecycleCallbacks} 在 Activity 的生命周期中注入一些操作
   *
   * @param context
   * @param lifecycles
   */
  @Override
  public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

  }

  /**
   * 使用 {@link FragmentManager.FragmentLifecycleCallbacks} 在 Fragment 的生命周期中注入一些操作
   *
   * @param context
   * @param lifecycles
   */
  @Override
  public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
  }


}
