/*
 * Robolectric tests open StudyMainActivity in three ways against a StubServer. The first goes from
 * the course page's tools through studyMain. The second goes from a chapter row in the course
 * page's catalogue pager. The third builds the activity directly with an intent for a term course
 * that has no content. The checks read the period pager's titles, the shown texts, the URL handed
 * to StudyWebViewActivity, and the intents started by the tools buttons. The last test waits for
 * the latest dialog.
 */
package com.ixlavia.study;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixlavia.ouc.mvp.ui.activity.CourseIndexActivity;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyPublishNoteActivity;
import com.ixlavia.study.mvp.ui.activity.StudySolveQuestionActivity;
import com.ixlavia.study.mvp.ui.activity.StudyWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import static com.ixlavia.study.StudyActRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Entering a course's learning: 课程学习 from the course page's tools (periods and their
 * activities, done ones marked; an activity without an app screen opens its mobile page), a
 * chapter from the catalogue (StudyService.gotoStudySection), the tools leading to 答疑 and
 * 记笔记, and a term course without learning content.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyMainTest {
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
    public void theToolsPageOpensTheCourseLearningByPeriod() {
        CourseIndexActivity course = StudyActRun.coursePage(server);
        StudyMainActivity main = StudyActRun.studyMain(course);
        View root = main.getWindow().getDecorView();
        StudyActRun.showAct(main, 0, "第一章 随堂测验");
        ViewPager periods = pager(root, 3);
        // Only the first and third period titles are checked: 基础 at 0 and 资料 at 2.
        assertEquals("基础", periods.getAdapter().getPageTitle(0));
        assertEquals("资料", periods.getAdapter().getPageTitle(2));
        assertTrue(shows(main, "测验"));
        assertTrue(shows(main, "已完成"));

        // An activity type the app has no screen for opens its mobile page.
        tapRow(StudyActRun.showAct(main, 1, "直播回放：计划的制定"));
        StudyWebViewActivity web = startNext(StudyWebViewActivity.class);
        // The mobile page reaches the web view through EXTRA_URL, and the activity's title is
        // shown with it.
        assertEquals("http://learning.example/replay/L1012.html", web.getIntent().getStringExtra(StudyWebViewActivity.EXTRA_URL));
        assertTrue(shows(web, "直播回放：计划的制定"));

        // The tools also lead to the questions and answers and to a new note.
        View tools = toolsPage(course);
        click(tools.findViewById(R.id.toolQuestion));
        assertNotNull(nextIntent(StudySolveQuestionActivity.class));
        click(tools.findViewById(R.id.toolNote));
        assertNotNull(nextIntent(StudyPublishNoteActivity.class));
    }

    @Test
    public void aChapterOfTheCatalogueShowsItsProgress() {
        CourseIndexActivity course = StudyActRun.coursePage(server);
        // The course page's pager is polled until it exists before the test selects its page 1.
        waitUntil("the course's pages", () -> pager(course.getWindow().getDecorView(), 4) != null);
        ViewPager pages = pager(course.getWindow().getDecorView(), 4);
        pages.setCurrentItem(1);
        idle();
        View chapter = waitText(course, "第一章 管理与管理学");
        // The chapter title sits inside its row. The test climbs parents until it reaches the
        // fristLayout view, which is the one clicked.
        while (chapter.getId() != com.ixlavia.ouc.R.id.fristLayout) {
            chapter = (View) chapter.getParent();
        }
        click(chapter);
        StudyMainActivity main = startNext(StudyMainActivity.class);
        // The chapter opens with its progress, 3/3 done.
        waitText(main, "已完成 3/3");
        assertTrue(shows(main, "第一章 管理与管理学"));
        assertTrue(shows(main, "管理学基础"));
    }

    @Test
    public void aTermCourseWithoutLearningContentSaysSo() {
        // A course c103 under term course tc103, given to the student STUDENT, for which no
        // learning content is expected.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMainActivity.class)
                .putExtra("CLASS_ID", "cls101").putExtra("COURSE_ID", "c103").putExtra("TERMCOURSE_ID", "tc103")
                .putExtra("USER_ID", STUDENT).putExtra("USER_NAME", "张晓书").putExtra("COURSE_NAME", "公共关系学")
                .putExtra("CHOOSE_ID", "cho103");
        Robolectric.buildActivity(StudyMainActivity.class, intent).setup();
        // The dialog appears after setup, so the test polls ShadowDialog's latest dialog until
        // there is one.
        waitUntil("the no-content dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(text(dialog.getWindow().getDecorView(), "暂无学习内容，请联系班主任"));
    }
}
