package com.ixlavia.ouc;

import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.ouc.mvp.ui.activity.GuidingActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchShowsTheGuide() {
        assertEquals(GuidingActivity.class, new AppRunner().launch().getClass());
    }

    @Test
    public void laterLaunchSkipsTheGuide() {
        SPUtils.getInstance().put("Guide2", true);
        assertEquals(MainActivity.class, new AppRunner().launch().getClass());
    }
}
