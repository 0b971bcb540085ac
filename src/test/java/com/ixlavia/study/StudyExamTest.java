/*
 * Robolectric tests walk the exam flow against a StubServer. startExam goes from the course
 * learning through the explanation, checking its 30-minute limit, to the question pager. answer
 * fills five pages in fixed order: one choice each on pages 0, 2 and 4, two choices on page 1, and
 * typed text on page 3. handIn opens the answer card and presses submit. The tests then compare
 * the result's status, score and redo button with the server's done flag for a10195 in p1011. A
 * last test opens an already handed-in exam and its review.
 */
package com.ixlavia.study;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.ixlavia.study.mvp.ui.activity.StudyExamActivity;
import com.ixlavia.study.mvp.ui.activity.StudyExamAnswerCardActivity;
import com.ixlavia.study.mvp.ui.activity.StudyExamDoActivity;
import com.ixlavia.study.mvp.ui.activity.StudyExamExplainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyExamResultActivity;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;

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
 * Taking an exam (BACT001): the paper's explanation, one page per question (the integrated
 * question's sub-question last), the answer card's hand-in, and the result the server grades; a
 * failed exam offers a redo with the attempts left; a handed-in exam opens at its result, whose
 * review shows the right answers.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyExamTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = start();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    /** From the course learning to the exam's explanation, then its first question. */
    private StudyExamDoActivity startExam() {
        StudyMainActivity main = StudyActRun.studyMain(StudyActRun.coursePage(server));
        StudyActRun.openAct(main, 0, "第一章 随堂测验", StudyExamActivity.class);
        // openAct returns the exam activity, but the test goes on with the explanation it starts
        // next, so that screen is awaited separately.
        StudyExamExplainActivity explain = waitNext(StudyExamExplainActivity.class);
        assertTrue(shows(explain, "限时 30 分钟"));
        click(explain.findViewById(R.id.startBtn));
        return waitNext(StudyExamDoActivity.class);
    }

    /** The view of the question on page i (the sub-question's page for an integrated question). */
    private static View page(StudyExamDoActivity exam, int i) {
        ViewPager pager = exam.findViewById(R.id.viewPager);
        // A page's fragment view exists only after the pager has moved to it and the looper has
        // run. Selecting and idling comes before the polling wait.
        pager.setCurrentItem(i);
        idle();
        Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        waitUntil("question " + (i + 1), () -> fragment.getView() != null);
        return fragment.getView();
    }

    /**
     * Page 1 always gets A and B, so only the four arguments decide the score. The passing test
     * uses one set of answers and the failing test another.
     */
    private static void answer(StudyExamDoActivity exam, String radio, String whether, String fill, String sub) {
        click(waitText(page(exam, 0), radio));
        View multi = page(exam, 1);
        click(waitText(multi, "A. 计划"));
        click(waitText(multi, "B. 组织"));
        click(waitText(page(exam, 2), whether));
        ((EditText) firstOf(page(exam, 3), EditText.class)).setText(fill);
        click(waitText(page(exam, 4), sub));
    }

    private static void handIn(StudyExamDoActivity exam) {
        // The card is reached through ansCardLayout, and submitBtn on the card performs the
        // hand-in.
        click(exam.findViewById(R.id.ansCardLayout));
        StudyExamAnswerCardActivity card = startNext(StudyExamAnswerCardActivity.class);
        click(card.findViewById(R.id.submitBtn));
    }

    @Test
    public void answeringEveryQuestionRightCompletesTheExam() {
        StudyExamDoActivity exam = startExam();
        // The 1/5 counter matches the five pages that answer walks through.
        assertTrue(shows(exam, "1/5"));
        assertFalse(done(server, "a10195", "p1011"));
        answer(exam, "A. 处理好人际关系", "B. 错误", "泰勒", "A. 计划");

        handIn(exam);
        StudyExamResultActivity result = waitNext(StudyExamResultActivity.class);
        // The status text is awaited before the score is read, because both appear only once the
        // graded result is shown.
        waitShows(result, "己完成");
        assertTrue(shows(result, "本次测验得100.0分"));
        // Even after a full score, the redo button offers two remaining attempts.
        assertEquals("重做一次(剩余次数2)", ((android.widget.Button) result.findViewById(R.id.doaginBtn)).getText().toString());
        assertTrue(done(server, "a10195", "p1011"));
    }

    @Test
    public void aFailedExamOffersARedoWithAFreshPaper() {
        StudyExamDoActivity exam = startExam();
        // These answers are scored 20.0, and the done flag stays false.
        answer(exam, "B. 制定计划", "A. 正确", "法约尔", "B. 控制");
        handIn(exam);
        StudyExamResultActivity result = waitNext(StudyExamResultActivity.class);
        waitShows(result, "未完成");
        assertTrue(shows(result, "本次测验得20.0分"));
        assertFalse(done(server, "a10195", "p1011"));

        click(result.findViewById(R.id.doaginBtn));
        Intent redo = nextIntent(StudyExamActivity.class);
        // The redo intent carries DoAgain as the string Y. The explanation it leads to receives
        // isDoAgain as a boolean true.
        assertEquals("Y", redo.getStringExtra("DoAgain"));
        start(redo);
        StudyExamExplainActivity again = waitNext(StudyExamExplainActivity.class);
        assertTrue(again.getIntent().getBooleanExtra("isDoAgain", false));
    }

    @Test
    public void aHandedInExamOpensAtItsResultAndItsReview() {
        StudyMainActivity main = StudyActRun.studyMain(StudyActRun.coursePage(server));
        StudyActRun.openAct(main, 1, "形考任务一", StudyExamActivity.class);
        // A handed-in exam skips the explanation and the questions and opens straight at its
        // result with 90.0.
        StudyExamResultActivity result = waitNext(StudyExamResultActivity.class);
        waitShows(result, "己完成");
        assertTrue(shows(result, "本次测验得90.0分"));

        // seeanlsBtn reopens the question screen, which then shows each correct answer beside the
        // student's own.
        click(result.findViewById(R.id.seeanlsBtn));
        StudyExamDoActivity review = waitNext(StudyExamDoActivity.class);
        waitShows(review, "正确答案：A    你的答案：A");
    }
}
