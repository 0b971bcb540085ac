/*
 * Drives the teacher Q&A screens end to end against a per-test server started in setUp and stopped
 * in tearDown. The first test walks list, detail, reply box and ask screen in one chain, reusing
 * the list activity after the others finish. Each screen is obtained with startNext right after
 * the click that opens it. Results are checked on screen, by toast text and by reading the
 * server's lists back.
 */
package com.ixlavia.study;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ixlavia.ouc.mvp.ui.activity.CourseIndexActivity;
import com.ixlavia.study.mvp.ui.activity.StudyAddQuestionActivity;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionDetailActivity;
import com.ixlavia.study.mvp.ui.activity.StudySolveQuestionActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.ixlavia.study.StudyActRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Teacher Q&A from the course's tools page: an answered question with the teacher's reply,
 * replying to that reply (kept by the server), asking a new question (listed as unanswered and
 * mine), and the required title.
 */
@RunWith(RobolectricTestRunner.class)
public class StudySolveQuestionTest {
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
    public void replyingAndAskingAreKept() {
        CourseIndexActivity course = coursePage(server);
        // The Q&A list is reached only through the tools page of the course page, by clicking
        // toolQuestion.
        click(toolsPage(course).findViewById(R.id.toolQuestion));
        StudySolveQuestionActivity questions = startNext(StudySolveQuestionActivity.class);
        tapRow(waitText(questions, "计划和决策是什么关系？"));

        StudyQuestionDetailActivity detail = startNext(StudyQuestionDetailActivity.class);
        // Tapping the teacher's reply row opens the comment box, a fragment looked up by its tag
        // StudyQuestionComment.
        tapRow(waitText(detail, "王教授"));
        Fragment box = detail.getSupportFragmentManager().findFragmentByTag("StudyQuestionComment");
        type(box.getView().findViewById(R.id.questionCommentContent), "明白了，决策定方向，计划定步骤。");
        click(box.getView().findViewById(R.id.questionCommentSubmit));
        // Waiting for the text gives the submit and the detail's refresh time to finish before the
        // header is checked.
        waitText(detail, "明白了，决策定方向，计划定步骤。");
        // The header shows the new comment is addressed to the teacher's reply, not posted as a
        // new top-level answer.
        assertTrue(shows(detail, "张晓书 回复 王教授"));
        // Reading replyList for q1001 proves the reply was kept by the server, not just drawn on
        // screen.
        assertTrue(get(server, "/api/study/question/replyList?subjectId=q1001").contains("明白了，决策定方向，计划定步骤。"));

        // The list activity is still reachable after the detail screen; its title bar's right text
        // opens the ask screen.
        click(((CommonTitleBar) questions.findViewById(R.id.titleBar)).getRightTextView());
        StudyAddQuestionActivity ask = startNext(StudyAddQuestionActivity.class);
        type(ask.findViewById(R.id.questionTitle), "案例分析可以引用教材原文吗？");
        type(ask.findViewById(R.id.questionContent), "形考任务二的分析里能否直接引用教材的定义？");
        click(((CommonTitleBar) ask.findViewById(R.id.titleBar)).getRightTextView());
        // The ask screen finishes only after a successful submit, so the toast read afterwards is
        // that of the submit.
        waitUntil("the question", ask::isFinishing);
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());

        // pager() finds the ViewPager with three pages; item 2 is the third page, and idle() runs
        // before the wait so the switch can complete.
        ViewPager tabs = pager(questions.getWindow().getDecorView(), 3);
        tabs.setCurrentItem(2);
        idle();
        waitText(questions, "案例分析可以引用教材原文吗？");
    }

    @Test
    public void aQuestionNeedsATitle() {
        enterCourse();
        StudyAddQuestionActivity ask = Robolectric.buildActivity(StudyAddQuestionActivity.class).setup().get();
        type(ask.findViewById(R.id.questionContent), "没有标题的问题");
        click(((CommonTitleBar) ask.findViewById(R.id.titleBar)).getRightTextView());
        // An empty title is refused with this toast and the screen stays open.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());
        // Reading the type=2 list for st1001 in tc101/cls101 shows the untitled question never
        // reached the server.
        String unanswered = get(server, "/api/study/question/list?termCourseId=tc101&classId=cls101&userId=st1001&type=2");
        assertFalse(unanswered.contains("没有标题的问题"));
    }
}
