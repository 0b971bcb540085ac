/*
 * A Robolectric test runs a practice from end to end against a StubServer. It goes from the course
 * learning through the explanation to a three-page question pager and answers each page. It hands
 * in through the answer card, then reads the result's two grid views and the server's done flag
 * for a10196 in p1011. Finally it starts the redo intent the result produces. The local page
 * helper selects a pager page and waits for its fragment's view.
 */
package com.ixlavia.study;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.ixlavia.study.mvp.ui.activity.StudyExamAnswerCardActivity;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeActivity;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeDoActivity;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeExplainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static com.ixlavia.study.StudyActRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Doing a practice (BACT002): its explanation, one page per question, the hand-in, and the result
 * with right and wrong answers apart; then a fresh attempt from the result.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyPracticeTest {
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
    public void aHandedInPracticeShowsRightAndWrongAnswersApart() {
        StudyMainActivity main = StudyActRun.studyMain(StudyActRun.coursePage(server));
        StudyActRun.openAct(main, 0, "第一章 课后练习", StudyPracticeActivity.class);
        StudyPracticeExplainActivity explain = waitNext(StudyPracticeExplainActivity.class);
        click(explain.findViewById(R.id.startBtn));
        StudyPracticeDoActivity practice = waitNext(StudyPracticeDoActivity.class);
        // The 1/3 counter matches the three pages answered below.
        assertTrue(shows(practice, "1/3"));
        assertFalse(done(server, "a10196", "p1011"));

        click(waitText(page(practice, 0), "A. 西蒙"));
        click(waitText(page(practice, 1), "B. 错误"));
        ((EditText) firstOf(page(practice, 2), EditText.class)).setText("控制");
        click(practice.findViewById(R.id.ansCardLayout));
        StudyExamAnswerCardActivity card = startNext(StudyExamAnswerCardActivity.class);
        click(card.findViewById(R.id.submitBtn));

        StudyPracticeResultActivity result = waitNext(StudyPracticeResultActivity.class);
        // The right-answer grid gets its adapter only once the result is ready, so the test waits
        // for it before counting.
        waitUntil("the answer cards", () -> ((GridView) result.findViewById(R.id.rightGridView)).getAdapter() != null);
        // Two of the three answers land in the right grid and one in the wrong grid. The practice
        // still counts as done.
        assertEquals(2, ((GridView) result.findViewById(R.id.rightGridView)).getAdapter().getCount());
        assertEquals(1, ((GridView) result.findViewById(R.id.warnGridView)).getAdapter().getCount());
        assertTrue(done(server, "a10196", "p1011"));

        // 再做一次 fetches the questions afresh and starts from the explanation again.
        click(result.findViewById(R.id.doaginBtn));
        Intent again = nextIntent(StudyPracticeActivity.class);
        // As with the exam, the redo carries DoAgain as the string Y. Starting it leads back to
        // the explanation.
        assertEquals("Y", again.getStringExtra("DoAgain"));
        start(again);
        waitNext(StudyPracticeExplainActivity.class);
    }

    // ---- helpers ----

    private static View page(StudyPracticeDoActivity practice, int i) {
        ViewPager pager = practice.findViewById(R.id.viewPager);
        // The pager must move to page i and the looper must idle before that page's fragment
        // builds its view.
        pager.setCurrentItem(i);
        idle();
        Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        // The view is polled rather than read at once, and the page number in the message is
        // 1-based.
        waitUntil("question " + (i + 1), () -> fragment.getView() != null);
        return fragment.getView();
    }
}
