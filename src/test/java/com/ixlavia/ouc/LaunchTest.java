/*
 * Checks which screen a launch reaches. With no stored "Guide2" flag, the launcher path ends on
 * the guide. With the flag set, it ends on the home. A start screen left before it moves on asks
 * for no activity at all.
 */
package com.ixlavia.ouc;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.ouc.mvp.ui.activity.GuidingActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchShowsTheGuide() {
        assertEquals(GuidingActivity.class, new AppRunner().launch().getClass());
    }

    @Test
    public void laterLaunchSkipsTheGuide() {
        // Storing this flag, as JobRun.start also does, is what makes the launch go past the guide
        // to MainActivity.
        SPUtils.getInstance().put("Guide2", true);
        assertEquals(MainActivity.class, new AppRunner().launch().getClass());
    }

    @Test
    public void leavingTheStartScreenEarlyOpensNothing() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Runs four seconds of main-looper time, so a start the splash had scheduled within that
        // time would come due. The null check then shows that nothing was asked for.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
