/*
 * Each test gets its own server from start() in setUp, handed to stop() in tearDown, so
 * completions recorded in one test are not seen by the next. The first test reaches the material
 * from the course page through the main study screen. The other two call enterCourse() and build
 * StudyReadActivity directly from intent(), which varies only the material id and the Progress
 * extra. Outcomes are checked both on screen and by asking the server, with waitUntil wherever the
 * activity's work lands later than the call that starts it.
 */
package com.ixlavia.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyReadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static com.ixlavia.study.StudyActRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Reading course material (BACT008): opening an unread material completes it on the server; an
 * assessed material shows its point requirements; a format the app cannot show is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyReadTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = start();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    @Test
    public void readingTheMaterialCompletesIt() {
        StudyMainActivity main = studyMain(coursePage(server));
        // Checked before opening, so the later wait proves that opening the material is what
        // marked a10122 done for p1011, not data the server already had.
        assertFalse(done(server, "a10122", "p1011"));
        StudyReadActivity read = openAct(main, 0, "阅读：现代管理理论", StudyReadActivity.class);
        // Completion reaches the server asynchronously, so the test polls here instead of
        // asserting right after openAct returns.
        waitUntil("the reading to count", () -> done(server, "a10122", "p1011"));
        waitShows(read, "阅读：现代管理理论");
        // The material opened with Progress "N" keeps the course menu; the assessed one in the
        // next test has it GONE.
        assertEquals(View.VISIBLE, read.findViewById(R.id.courseMenu).getVisibility());
    }

    @Test
    public void anAssessedMaterialShowsItsPointRequirements() {
        enterCourse();
        // Built straight from intent() after enterCourse(); a10121 with Progress "Y" is the
        // material expected to show requirements.
        StudyReadActivity read = Robolectric.buildActivity(StudyReadActivity.class, intent("a10121", "Y")).setup().get();
        // Only the first dialog line is waited for; once it shows, the two status lines are
        // asserted at once: 36 actions against the 20 required is met, one post is reported as not
        // met.
        waitUntil("the requirements", () -> dialogShows("要求学习行为达到20次，可得2分，"));
        assertTrue(dialogShows("你已达到36次，已完成!"));
        assertTrue(dialogShows("你已达发帖1次，未完成!"));
        dialogButton("我知道了");
        // assessed: the points header instead of the course menu
        assertEquals(View.VISIBLE, read.findViewById(R.id.headerPoint).getVisibility());
        assertEquals(View.GONE, read.findViewById(R.id.courseMenu).getVisibility());
        // "已完成" must also be on the activity itself, since the dialog holding the same word has
        // just been dismissed.
        assertTrue(shows(read, "已完成"));
    }

    @Test
    public void aPdfMaterialIsRefusedAndNotCounted() {
        enterCourse();
        StudyReadActivity read = Robolectric.buildActivity(StudyReadActivity.class, intent("a10123", "N")).setup().get();
        waitUntil("the refusal", () -> dialogShows("因阅读材料格式APP暂不支持"));
        dialogButton("返回");
        // Tapping "返回" must close the activity, and the server check after it shows that p1012 got
        // no completion for the refused material.
        assertTrue(read.isFinishing());
        assertFalse(done(server, "a10123", "p1012"));
    }

    /**
     * Only ActId and Progress vary between tests; ActType BACT008, TaskId task1001, OpenType 1 and
     * Title "阅读" stay the same for every material built here.
     */
    private static Intent intent(String actId, String progress) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyReadActivity.class);
        Bundle extras = new Bundle();
        extras.putString("ActId", actId);
        extras.putString("ActType", "BACT008");
        extras.putString("TaskId", "task1001");
        extras.putInt("OpenType", 1);
        extras.putString("Title", "阅读");
        extras.putString("Progress", progress);
        intent.putExtras(extras);
        return intent;
    }
}
