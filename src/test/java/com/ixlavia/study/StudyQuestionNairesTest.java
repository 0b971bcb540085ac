/*
 * Robolectric tests fill in a questionnaire against a StubServer. answerAll picks one choice for
 * the first question and two for the second. It then scrolls to the third question and types into
 * its visible answer field, found by findVisibleEdit. After the hand-in, the tests check that the
 * activity finishes, the server's done flag for a10214 in p1011, and the result screen reached
 * either as the next started activity or through StudyGotoActTool.gotoAct. The remaining test
 * answers only the first question and expects a toast naming question 2.
 */
package com.ixlavia.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesActivity;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesResultActivity;
import com.ixlavia.study.utils.StudyGotoActTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.ixlavia.study.StudyActRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A questionnaire (BACT005): answered and handed in, the server keeps it (the activity is done)
 * and the result shows the answers with everyone's counts; every question must be answered; a
 * handed-in questionnaire opens at its result.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyQuestionNairesTest {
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
    public void aHandedInQuestionnaireShowsItsResult() {
        StudyMainActivity main = studyMain(coursePage(server));
        StudyQuestionNairesActivity naire = openAct(main, 0, "课程学习问卷", StudyQuestionNairesActivity.class);
        answerAll(naire);
        // submitBtn hands in. The finish is awaited before the done flag is read.
        click(naire.findViewById(R.id.submitBtn));

        waitUntil("the hand-in", naire::isFinishing);
        assertTrue(done(server, "a10214", "p1011"));
        StudyQuestionNairesResultActivity result = startNext(StudyQuestionNairesResultActivity.class);
        waitText(result, "我的答案：B");
        // Beside each option the result shows everyone's count, such as 8 for B, and the total
        // number of participants, 13.
        assertTrue(shows(result, "B. 2到5小时（8人）"));
        assertTrue(shows(result, "共13人参与"));
        android.support.v7.widget.RecyclerView list = result.findViewById(R.id.recyclerView);
        // Rows bind only when in view, so the test scrolls to row 1 and idles before waiting for
        // the second question's answer AB.
        list.scrollToPosition(1);
        idle();
        waitText(result, "我的答案：AB");
    }

    @Test
    public void everyQuestionMustBeAnswered() {
        enterCourse();
        StudyQuestionNairesActivity naire = Robolectric.buildActivity(StudyQuestionNairesActivity.class, intent()).setup().get();
        click(waitText(naire, "B. 2到5小时"));
        click(naire.findViewById(R.id.submitBtn));
        // Only question 1 is answered, so the toast names question 2 and nothing is handed in.
        assertEquals("请完成第2题", ShadowToast.getTextOfLatestToast());
        assertFalse(naire.isFinishing());
        assertFalse(done(server, "a10214", "p1011"));
    }

    @Test
    public void aHandedInQuestionnaireOpensAtItsResult() {
        enterCourse();
        StudyQuestionNairesActivity naire = Robolectric.buildActivity(StudyQuestionNairesActivity.class, intent()).setup().get();
        answerAll(naire);
        click(naire.findViewById(R.id.submitBtn));
        waitUntil("the hand-in", naire::isFinishing);
        // Activities started by the hand-in are drained, so the startNext below picks up the one
        // gotoAct starts.
        drainStarted();

        // Progress Y with OpenType 1 sends the handed-in questionnaire to its result screen, not
        // the question list.
        new StudyGotoActTool().gotoAct(naire, "课程学习问卷", "a10214", "task1001", "BACT005", "课程学习问卷", "Y", 1);
        StudyQuestionNairesResultActivity result = startNext(StudyQuestionNairesResultActivity.class);
        waitText(result, "我的答案：B");
    }

    private static void answerAll(StudyQuestionNairesActivity naire) {
        View root = naire.getWindow().getDecorView();
        click(waitText(root, "B. 2到5小时"));
        click(waitText(root, "A. 看视频"));
        click(waitText(root, "B. 读教材"));
        android.support.v7.widget.RecyclerView list = naire.findViewById(R.id.recyclerView);
        // The text question is at position 2 and must be scrolled into view before its answer
        // field exists.
        list.scrollToPosition(2);
        idle();
        // The field is searched for among visible views, and the test polls until one appears.
        waitUntil("the text question", () -> findVisibleEdit(root) != null);
        findVisibleEdit(root).setText("希望多一些案例讲解");
        // Idling after setText lets the typed answer settle before the caller submits.
        idle();
    }

    /**
     * Depth-first search in child order that skips any subtree whose root is not VISIBLE. It
     * returns the first EditText with id topicAnswer, or null.
     */
    private static EditText findVisibleEdit(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof EditText && root.getId() == R.id.topicAnswer) {
            return (EditText) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                EditText found = findVisibleEdit(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The questionnaire is launched with act a10214 of type BACT005 under task1001 and OpenType 1.
     * No Progress extra is put.
     */
    private static Intent intent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyQuestionNairesActivity.class);
        Bundle extras = new Bundle();
        extras.putString("ActId", "a10214");
        extras.putString("ActType", "BACT005");
        extras.putString("TaskId", "task1001");
        extras.putInt("OpenType", 1);
        extras.putString("Title", "课程学习问卷");
        intent.putExtras(extras);
        return intent;
    }
}
