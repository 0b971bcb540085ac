/*
 * Sets up the app's SDKs and shared state at process start. It is called through the framework
 * lifecycle that AppGlobalConfiguration registers. attachBaseContext installs multidex first.
 * onCreate then follows a fixed order: it gives the placeholder util the application, starts
 * routing before any service lookup, configures image, crop and download helpers, restores the
 * saved company choice, and finally starts push, user, analytics and share SDKs. The crash handler
 * is installed only in non-module builds.
 */
package com.ixlavia.ouc.app;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.commonres.BoxingGlideLoader;
import com.ixlavia.commonres.BoxingUrop;
import com.ixlavia.commonsdk.cockroach.Cockroach;
import com.ixlavia.commonsdk.cockroach.ExceptionHandler;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.im.service.IMInfoService;
import com.ixlavia.ouc.BuildConfig;
import com.jess.arms.base.delegate.AppLifecycles;
import com.liulishuo.filedownloader.FileDownloader;
import com.mob.MobSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import top.androidman.autolayout.AutoLayout;

public class AppLifecycleImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so classes in secondary dex files can be loaded by the rest of
        // startup.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(Application application) {

        //设置全局应用上下文
        ManifestPlaceholdersUtil.getInstance().setApplication(application);

        // Must come before the navigation lookup below, which resolves the IM service through this
        // router.
        ARouter.init(application);
        AutoLayout.init().width(720).multiple(2);
        // The flag is false in this build configuration, so the crash handler is installed.
        if (!BuildConfig.IS_BUILD_MODULE) {
            installCockroach();
        }
        //使用依赖注入helperInit
        ARouter.getInstance().navigation(IMInfoService.class).helperInit(application);
        BoxingGlideLoader boxingGlideLoader = new BoxingGlideLoader();
        BoxingMediaLoader.getInstance().init(boxingGlideLoader);
        BoxingCrop.getInstance().init(new BoxingUrop());

        FileDownloader.setupOnApplicationOnCreate(application);


        WeakHandlerTool.Instance().init();

        // Reading any AppConstants field here also triggers its static placeholder reads, which is
        // why the application was set at the top.
        AppConstants.Select_Company_Name = SPUtils.getInstance().getString("company_name","");
        AppConstants.Select_Company_Url = SPUtils.getInstance().getString("company_url","");
        AppConstants.Select_Company_Learn_Center_Code = SPUtils.getInstance().getString("company_learn_center_code","");

        //极光推送
        JPushInterface.init(application);
        User.Instance().init(application);
        //友盟初始化
        UMConfigure.init(application, AppConstants.UMENG_APPKEY, AppConstants.UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobSDK.init(application);

    }

    /**
     * 安装cockroach
     */
    private void installCockroach() {
        // The safe-mode and black-screen hooks are left empty, so those events are not acted on
        // here.
        Cockroach.install(new ExceptionHandler() {
            // Uncaught exceptions and bandage exceptions both get a stack trace printed.
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            protected void onEnterSafeMode() {

            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {

            }
        });
    }


    @Override
    public void onTerminate(Application application) {

    }
}
