/*
 * Robolectric tests drive the e-board screen against a StubServer that is started before each test
 * and stopped after it. For the run, GSYVideoManager's device media duration is set to 3000, and
 * the tests wait for that value before advancing time. One test opens the board from the course
 * learning twice: the first time it leaves early, the second time it lets the looper run past the
 * duration. After each visit it reads the server's done flag for a10213 in p1011. Another test
 * taps a catalogue row and reads the next StudyReadActivity intent. A third feeds two hand-built
 * act beans to markers.
 */
package com.ixlavia.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ixlavia.commonres.bean.GsyVideoPointBean;
import com.ixlavia.study.mvp.model.bean.StudyEboardActBean;
import com.ixlavia.study.mvp.ui.activity.StudyEboardActivity;
import com.ixlavia.study.mvp.ui.activity.StudyEboardResultActivity;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyReadActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StubServer;

import static com.ixlavia.study.StudyActRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * An e-board lesson (BACT014): its video and sub-activity catalogue; watched to the end with its
 * sub-activity done, the progress reaches 100 and the server completes it; a catalogue entry opens
 * its activity inside the e-board.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyEboardTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = start();
        // The player's getDuration is polled for this 3000 until it matches. The 1.2-second idle
        // in the leaving run stays short of it, and the 4-second idle in the completing run goes
        // past it.
        GSYVideoManager.setDeviceMediaDuration(3000);
    }

    @After
    public void tearDown() {
        // Reset to 0 so the fixed duration does not carry into tests that run later in the same
        // process.
        GSYVideoManager.setDeviceMediaDuration(0);
        stop(server);
    }

    @Test
    public void watchingTheBoardWithItsActivityDoneCompletesIt() {
        StudyMainActivity main = studyMain(coursePage(server));
        StudyEboardActivity board = openAct(main, 0, "电子板块：计划的制定流程", StudyEboardActivity.class);
        waitText(board, "阅读：什么是管理");
        assertTrue(shows(board, "已完成"));
        assertFalse(done(server, "a10213", "p1011"));
        // Time is only advanced once the player reports the 3000 duration, so the idle periods
        // below count against a loaded video.
        waitUntil("the player", () -> StudyVideoTest.player(board).getDuration() == 3000);

        // leaving after a moment keeps the board undone
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        // Back asks for confirmation through a dialog, which 确定 accepts. The board must be
        // finishing before the done flag is read, so the leave is awaited first.
        board.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialogButton("确定");
        waitUntil("the leave", board::isFinishing);
        assertFalse(done(server, "a10213", "p1011"));

        // played to its end, it is done
        StudyEboardActivity again = openAct(main, 0, "电子板块：计划的制定流程", StudyEboardActivity.class);
        waitUntil("the player", () -> StudyVideoTest.player(again).getDuration() == 3000);
        // Four seconds is more than the 3000 duration. The board then finishes without a back
        // press, and the next wait depends on that.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        waitUntil("the uploads", again::isFinishing);
        assertTrue(done(server, "a10213", "p1011"));
        // The result screen is read from the next started activity, and it lists the sub-activity
        // that the board showed as done.
        StudyEboardResultActivity result = startNext(StudyEboardResultActivity.class);
        waitText(result, "已完成");
        assertTrue(shows(result, "阅读：什么是管理"));
    }

    @Test
    public void aCatalogueEntryOpensItsActivityInsideTheBoard() {
        enterCourse();
        // enterCourse runs first because the board is built straight from intent(), without going
        // through the course page.
        StudyEboardActivity board = Robolectric.buildActivity(StudyEboardActivity.class, intent()).setup().get();
        tapRow(waitText(board, "阅读：什么是管理"));
        Intent read = nextIntent(StudyReadActivity.class);
        assertEquals("a10111", read.getStringExtra("ActId"));
        // The catalogue entry is opened with OpenType 2, while the board itself was given 1 in
        // intent(). The done sub-activity passes Progress Y.
        assertEquals(2, read.getIntExtra("OpenType", 0));
        assertEquals("Y", read.getStringExtra("Progress"));
    }

    @Test
    public void anActWithoutAPopTimeLeavesTheOthersTheirMarkers() {
        enterCourse();
        StudyEboardActivity board = Robolectric.buildActivity(StudyEboardActivity.class, intent()).setup().get();
        waitText(board, "阅读：什么是管理");
        // An empty POP_TIME marks the bean as untimed. Both beans still go to markers in this
        // order, so each point can be matched to its bean by index.
        StudyEboardActBean untimed = new StudyEboardActBean();
        untimed.setPOP_TIME("");
        untimed.setPRO_OVER("N");
        StudyEboardActBean timed = new StudyEboardActBean();
        timed.setPOP_TIME("60000");
        timed.setPRO_OVER("Y");
        List<GsyVideoPointBean> points = markers(board, Arrays.asList(untimed, timed));
        // One point per bean is expected even though the first has no time.
        assertEquals(2, points.size());
        // The untimed bean keeps a null percentage. With POP_TIME 60000, the timed one comes out
        // at 0.2, within 0.001.
        assertNull(points.get(0).getPercentage());
        assertEquals(0.2f, points.get(1).getPercentage(), 0.001f);
    }

    /**
     * The board is launched as a first, unfinished visit: OpenType 1, Progress N and DoAgain
     * false, with act a10213 under task1001.
     */
    private static Intent intent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyEboardActivity.class);
        Bundle extras = new Bundle();
        extras.putString("ActId", "a10213");
        extras.putString("ActType", "BACT014");
        extras.putString("TaskId", "task1001");
        extras.putInt("OpenType", 1);
        extras.putString("Title", "电子板块：计划的制定流程");
        extras.putString("Progress", "N");
        extras.putBoolean("DoAgain", false);
        intent.putExtras(extras);
        return intent;
    }
}
