/*
 * Stands in for the manifest's application under Robolectric. onCreate first empties the static
 * state an earlier test in the same JVM left behind, then initialises Utils. Next it writes
 * ARouter's list of generated route classes into the router's shared-preferences cache. Only then
 * does it run BaseApplication's own start, so the singletons begin empty and the route list is
 * already stored when that start runs.
 */
package com.ixlavia.ouc;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.CourseManager;
import com.ixlavia.ouc.app.User;
import com.ixlavia.study.app.StudyConstants;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.AppManager;

import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.simple.eventbus.EventBus;

/**
 * The manifest's application (BaseApplication) as Robolectric runs it. Before it starts, it forgets
 * what an earlier test of the same JVM left in the app's singletons (a new process has none), and
 * hands ARouter the route tables that the build generated, the way a device stores them after its
 * first scan of the app's dex files (that scan cannot run here).
 */
public class RobolectricApp extends BaseApplication {

    @Override
    public void onCreate() {
        // Must come before Utils.init and super.onCreate, so the singletons are emptied before the
        // new application fills them.
        forgetEarlierTest();
        Utils.init(this);
        handRoutesToARouter(this);
        super.onCreate();
        // after the start, which gives AppConstants the application it reads when first used
        AppConstants.is_reg = 2;
    }

    private static void forgetEarlierTest() {
        try {
            clear(EventBus.getDefault(), EventBus.class, "mTargets");
            clear(null, SPUtils.class, "SP_UTILS_MAP");
            clear(null, CacheDiskUtils.class, "CACHE_MAP");
            clear(null, CacheMemoryUtils.class, "CACHE_MAP");
            clear(AppManager.getAppManager(), AppManager.class, "mActivityList");
            // User's singleton is replaced rather than cleared. A fresh instance from its private
            // no-argument constructor is written into the static instance field of its holder
            // class.
            java.lang.reflect.Constructor<User> user = User.class.getDeclaredConstructor();
            user.setAccessible(true);
            java.lang.reflect.Field instance = Class.forName(User.class.getName() + "$SingletonHolder").getField("instance");
            instance.setAccessible(true);
            instance.set(null, user.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        CourseManager.getInstance().clear();
        StudyConstants.clear();
    }

    /**
     * Empties the Map or Collection held in a field, reading a static field when owner is null. A
     * value of any other type fails the cast.
     */
    private static void clear(Object owner, Class<?> type, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        Object value = f.get(owner);
        if (value instanceof java.util.Map) {
            ((java.util.Map<?, ?>) value).clear();
        } else {
            ((java.util.Collection<?>) value).clear();
        }
    }

    static void handRoutesToARouter(Context context) {
        try {
            // Sets hasInit back to false on both router classes, so the router counts as not
            // initialised. Warehouse.clear then empties the tables an earlier init filled.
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
            // The route root package must be a plain directory on the class path. new
            // File(dir.toURI()) fails for a resource inside a jar.
            URL dir = ARouter.class.getClassLoader().getResource(Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/'));
            for (String file : new File(dir.toURI()).list()) {
                // A file Foo.class becomes the root package name plus ".Foo", with the six
                // characters of ".class" removed. Names containing $$Group$$ are skipped.
                if (file.endsWith(".class") && !file.contains("$$Group$$")) {
                    routes.add(Consts.ROUTE_ROOT_PAKCAGE + "." + file.substring(0, file.length() - 6));
                }
            }
            // The package's versionName and versionCode are stored next to the set. commit writes
            // synchronously, so all three values are in place before super.onCreate runs.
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
