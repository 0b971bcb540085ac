/*
 * Drives the case-analysis screens (task a10192 in period p1012) under Robolectric against a stub
 * server that each test starts in setUp and stops in tearDown. The first test takes the student's
 * full way in through coursePage and the course page's third page. The other two build a screen
 * directly, after enterCourse has filled StudyConstants, from the extras that intent() builds.
 * Completion is read back from the server's period list with done. Each check of done before or
 * after a release shows that the release, and nothing else, is what completes the task.
 */
package com.ixlavia.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ixlavia.ouc.mvp.ui.activity.CourseIndexActivity;
import com.ixlavia.study.mvp.ui.activity.StudyCaseAnalysisActivity;
import com.ixlavia.study.mvp.ui.activity.StudyCaseEssenceDetailActivity;
import com.ixlavia.study.mvp.ui.activity.StudyReleaseCaseAnalysisActivity;
import com.ixlavia.study.mvp.ui.fragment.StudyCaseEssenceFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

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
import static org.robolectric.Shadows.shadowOf;

/**
 * Case analysis (BACT009), the course's 形考任务二: the case with the students' analyses, releasing
 * one's own analysis (kept by the server, which completes the task, and listed on return), the
 * teacher's grading of an essence analysis, and the required title and content.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyCaseAnalysisTest {
    /**
     * A fresh stub per test, so an analysis kept by one test is never seen by another; coursePage,
     * done and get all talk to it.
     */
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
    public void releasingAnAnalysisIsKeptAndListed() {
        CourseIndexActivity course = coursePage(server);
        waitUntil("the course's pages", () -> pager(course.getWindow().getDecorView(), 4) != null);
        ViewPager pages = pager(course.getWindow().getDecorView(), 4);
        // Index 2 is the course page's third page, the one that lists 形考任务二; pager(root, 4) only
        // matches the course page's pager, which holds at least four pages.
        pages.setCurrentItem(2);
        idle();
        tapRow(waitText(course.getWindow().getDecorView(), "形考任务二"));
        StudyCaseAnalysisActivity analysis = startNext(StudyCaseAnalysisActivity.class);
        waitText(analysis, "航司地勤班组管理");
        waitText(analysis, "从计划与控制看排班调整");
        // Baseline: the server's seed must not already count the task as done, or the later
        // assertTrue would prove nothing.
        assertFalse(done(server, "a10192", "p1012"));

        // The title bar's right text opens the release screen; its intent is kept so that the same
        // request can be answered at the receiveResult call below.
        click(((CommonTitleBar) analysis.findViewById(R.id.titleBar)).getRightTextView());
        Intent releaseIntent = nextIntent(StudyReleaseCaseAnalysisActivity.class);
        StudyReleaseCaseAnalysisActivity release = start(releaseIntent);
        type(release.findViewById(R.id.replyTitle), "排班要看航班波峰");
        type(release.findViewById(R.id.replyContent), "班组长按航班波峰调整排班，体现了计划职能；考核还需配合激励。");
        click(((CommonTitleBar) release.findViewById(R.id.titleBar)).getRightTextView());
        waitUntil("the release", release::isFinishing);
        // The release closes with result code 100, and that same code is handed back to the
        // analysis screen below.
        assertEquals(100, shadowOf(release).getResultCode());
        assertTrue(done(server, "a10192", "p1012"));

        // Both activities were started by the test itself, so the release's result is delivered by
        // hand; the analysis screen only lists the new analysis after it gets this result.
        shadowOf(analysis).receiveResult(releaseIntent, 100, null);
        waitText(analysis, "排班要看航班波峰");
    }

    @Test
    public void anEssenceAnalysisShowsTheTeachersGrade() {
        enterCourse();
        StudyCaseAnalysisActivity analysis = Robolectric.buildActivity(StudyCaseAnalysisActivity.class, intent()).setup().get();
        waitText(analysis, "航司地勤班组管理");
        // assessed task: the points header, no course menu
        assertTrue(shows(analysis, "30分"));
        // The case screen's pager needs at least two pages; index 1 is the 精华分析 tab, whose
        // fragment is created only once it is shown.
        pager(analysis.getWindow().getDecorView(), 2).setCurrentItem(1);
        idle();
        waitUntil("精华分析", () -> find(analysis, StudyCaseEssenceFragment.class) != null
                && find(analysis, StudyCaseEssenceFragment.class).getView() != null);
        tapRow(waitText(find(analysis, StudyCaseEssenceFragment.class).getView(), "从计划与控制看排班调整"));
        StudyCaseEssenceDetailActivity detail = startNext(StudyCaseEssenceDetailActivity.class);
        assertTrue(shows(detail, "老师己评：92，优秀"));
        assertTrue(shows(detail, "分析透彻，建议具体。"));
    }

    @Test
    public void anAnalysisNeedsTitleAndContent() {
        enterCourse();
        Intent intent = intent();
        // intent() targets the case screen, so the target is switched here while the same task
        // extras are kept.
        intent.setClass(RuntimeEnvironment.getApplication(), StudyReleaseCaseAnalysisActivity.class);
        StudyReleaseCaseAnalysisActivity release = Robolectric.buildActivity(StudyReleaseCaseAnalysisActivity.class, intent).setup().get();
        type(release.findViewById(R.id.replyContent), "只有内容没有题目");
        click(((CommonTitleBar) release.findViewById(R.id.titleBar)).getRightTextView());
        // Only content was typed, so the title check fails; the test reads the toast straight
        // after the click, with no wait.
        assertEquals("请填写题目和内容", ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());
        assertFalse(done(server, "a10192", "p1012"));
    }

    /**
     * The task's extras as the period list passes them; ActId a10192 is the id that done looks up
     * in period p1012.
     */
    private static Intent intent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyCaseAnalysisActivity.class);
        Bundle extras = new Bundle();
        extras.putString("ActId", "a10192");
        extras.putString("ActType", "BACT009");
        extras.putString("TaskId", "task1012");
        extras.putInt("OpenType", 1);
        extras.putString("Title", "形考任务二");
        extras.putString("Progress", "N");
        intent.putExtras(extras);
        return intent;
    }
}
