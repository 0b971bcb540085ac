// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the members the app calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(obtainApplication(), activityClass));
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // Casts without a check, so a non-App application gives ClassCastException; MVPArms checks
        // first and throws IllegalStateException.
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    private static Context obtainApplication() {
        return AppManager.getAppManager().getApplication();
    }
}
