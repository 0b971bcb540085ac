package com.ixlavia.ouc;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * The manifest's application (BaseApplication) as Robolectric runs it. Before it starts, it hands
 * ARouter the route tables that the build generated, the way a device stores them after its first
 * scan of the app's dex files (that scan cannot run here), and forgets the router state of an
 * earlier test in the same JVM.
 */
public class RobolectricApp extends BaseApplication {

    @Override
    public void onCreate() {
        handRoutesToARouter(this);
        super.onCreate();
    }

    static void handRoutesToARouter(Context context) {
        try {
            for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                java.lang.reflect.Field hasInit = Class.forName(name).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.set(null, false);
            }
            java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse")
                    .getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            Set<String> routes = new HashSet<>();
            URL dir = ARouter.class.getClassLoader().getResource(Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/'));
            for (String file : new File(dir.toURI()).list()) {
                if (file.endsWith(".class") && !file.contains("$$Group$$")) {
                    routes.add(Consts.ROUTE_ROOT_PAKCAGE + "." + file.substring(0, file.length() - 6));
                }
            }
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, routes)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot hand ARouter its routes", e);
        }
    }
}
