/*
 * Checks a course's pages against a server started fresh for each test in setUp and stopped in
 * tearDown. Each test signs in with a phone number, or opens the study tab with one, then drives
 * screens through StudyRun. It checks what opened: a screen started next, an intent's target class
 * and extras, or the route and extras that StudyRun.lastLost reports for another module. The page
 * and sessionOf helpers locate a course-home fragment and a weekly lesson row.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexCourseBean;
import com.ixlavia.ouc.mvp.ui.activity.ClassroomActivity;
import com.ixlavia.ouc.mvp.ui.activity.CourseIndexActivity;
import com.ixlavia.ouc.mvp.ui.activity.CourseIntroActivity;
import com.ixlavia.ouc.mvp.ui.activity.CourseTeacherActivity;
import com.ixlavia.ouc.mvp.ui.activity.FindTeacherActivity;
import com.ixlavia.ouc.mvp.ui.adapter.StudyIndexKbAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * A course's pages: the course home (CourseIndexActivity: figures, introduction, catalogue,
 * homework), the course introduction, the course's teachers and a teacher's page, and the course
 * classroom.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePageTest {
    /**
     * Targets in the study module are named here as strings and joined to this prefix, since they
     * are compared with an intent's component class name.
     */
    private static final String STUDY = "com.ixlavia.study.";
    private StubServer server;

    @Before
    public void setUp() {
        server = StudyRun.start();
    }

    @After
    public void tearDown() {
        StudyRun.stop(server);
    }

    /**
     * A lesson of the week opens its course home: the figures, the introduction; a chapter of the
     * catalogue and a homework task open in the study module.
     */
    @Test
    public void courseHomeFromTheWeekList() {
        StudyShowControlFragment tab = StudyRun.studyTab(server, "13800000001");
        StudyIndex0829Fragment home = StudyRun.page(tab, StudyIndex0829Fragment.class);
        RecyclerView week = home.getView().findViewById(R.id.recyclerView);
        StudyIndexKbAdapter lessons = (StudyIndexKbAdapter) week.getAdapter();
        // The week's lessons arrive asynchronously, so this waits for data before sessionOf scans
        // it; on an empty list sessionOf would throw.
        StudyRun.waitUntil("the week's lessons", () -> lessons.getData().size() > 0);
        // The click goes to the row's layoutAll view, at the position sessionOf finds for course
        // c101.
        StudyRun.click(StudyRun.item(home.getActivity(), week, sessionOf(lessons, "c101")).findViewById(R.id.layoutAll));

        CourseIndexActivity course = StudyRun.startNext(CourseIndexActivity.class);
        View page = course.getWindow().getDecorView();
        StudyRun.waitText(page, "管理学基础");
        assertEquals("36次", ((android.widget.TextView) course.findViewById(R.id.schoolRecord)).getText().toString());
        // page() first waits for the introduction fragment to be attached, then waitText waits for
        // its text to load.
        StudyRun.waitText(page(course, CourseIntroductionFragment.class), "介绍管理的基本概念、职能与方法，结合民航企业案例。");

        View catalogue = page(course, CourseCatalogueFragment.class);
        StudyRun.waitText(catalogue, "第一章 管理与管理学");
        RecyclerView chapters = catalogue.findViewById(R.id.recyclerViewCourseCatalogue);
        // Tapping the first chapter should start the study module's main screen, carrying the
        // chapter id under the extra key "ChapterId".
        StudyRun.click(StudyRun.item(course, chapters, 0));
        Intent chapter = StudyRun.nextStarted();
        assertEquals(STUDY + "mvp.ui.activity.StudyMainActivity", chapter.getComponent().getClassName());
        assertEquals("ch1011", chapter.getStringExtra("ChapterId"));

        // The homework fragment is looked up only after its menu item is tapped; page() waits for
        // it to appear.
        StudyRun.click(course.findViewById(R.id.layoutMenuHomework));
        View homework = page(course, CourseHomeworkFragment.class);
        StudyRun.waitText(homework, "形考任务一");
        RecyclerView tasks = homework.findViewById(R.id.recyclerViewHomework);
        StudyRun.click(StudyRun.item(course, tasks, 0));
        Intent task = StudyRun.nextStarted();
        // A homework task opens the study module's exam screen, with the task id under "ActId".
        assertEquals(STUDY + "mvp.ui.activity.StudyExamActivity", task.getComponent().getClassName());
        assertEquals("a10191", task.getStringExtra("ActId"));
    }

    /**
     * The course introduction (brief and requirements) leads to the course's teachers: the head
     * teacher's chat (the IM module) and the tutor's page, with the tutor's courses.
     */
    @Test
    public void introductionAndTeachers() {
        StudyRun.logIn(server, "13800000001");
        Bundle extras = new Bundle();
        // The course id extra decides which course's brief and requirements load; c101 is the
        // course the other tests use.
        extras.putString(CourseIntroActivity.EXTRA_COURSEID, "c101");
        CourseIntroActivity intro = StudyRun.open(CourseIntroActivity.class, extras);
        View page = intro.getWindow().getDecorView();
        StudyRun.waitText(page, "形成性考核占50%，终结性考试占50%，两部分均需达到及格。");
        StudyRun.waitText(page, "介绍管理的基本概念、职能与方法，结合民航企业案例。");

        // The title bar's right custom view is the entry to the course's teacher list.
        StudyRun.click(((CommonTitleBar) intro.findViewById(R.id.titleBar)).getRightCustomView());
        FindTeacherActivity teachers = StudyRun.startNext(FindTeacherActivity.class);
        View list = teachers.getWindow().getDecorView();
        StudyRun.waitText(list, "黄丽");
        assertNotNull(StudyRun.text(list, "周明"));
        // The consult button leads to the IM route /im/ChatActivity, with the head teacher's id
        // T_h01 as userId.
        StudyRun.click(teachers.findViewById(R.id.txtConsultTeacher));
        assertEquals("/im/ChatActivity", StudyRun.lastLost().getPath());
        assertEquals("T_h01", StudyRun.lastLost().getExtras().getString("userId"));

        StudyRun.click(teachers.findViewById(R.id.layoutCounselor));
        CourseTeacherActivity tutor = StudyRun.startNext(CourseTeacherActivity.class);
        View profile = tutor.getWindow().getDecorView();
        StudyRun.waitText(profile, "中山大学");
        assertNotNull(StudyRun.text(profile, "周明"));
        // The tutor's courses fill recyclerView2 after the profile text, so that list is waited on
        // separately.
        StudyRun.waitText(tutor.findViewById(R.id.recyclerView2), "管理学基础");
        StudyRun.click(tutor.findViewById(R.id.askTeacher));
        // The ask button on the tutor's page passes the tutor's id Tt01, not the head teacher's
        // T_h01.
        assertEquals("Tt01", StudyRun.lastLost().getExtras().getString("userId"));
    }

    /** The classroom lists the course's lives, homework and teacher posts; a live and a post open in their modules. */
    @Test
    public void classroomListsLivesHomeworkAndPosts() {
        StudyRun.logIn(server, "13800000001");
        Bundle extras = new Bundle();
        extras.putString(ClassroomActivity.EXTRA_COURSEID, "c101");
        extras.putString(ClassroomActivity.EXTRA_CLASSID, "cls101");
        extras.putString(ClassroomActivity.EXTRA_SKIP_POSITION, ClassroomActivity.EXTRA_SKIP_HOMEWORK);
        ClassroomActivity classroom = StudyRun.open(ClassroomActivity.class, extras);
        View page = classroom.getWindow().getDecorView();
        StudyRun.waitText(page, "管理学基础-课堂");
        StudyRun.waitText(page, "第一章 直播导学");
        // The first live row is expected to route to /Live/LiveDetailActivity, with its id under
        // "live_id".
        StudyRun.click(StudyRun.item(classroom, classroom.findViewById(R.id.recyclerLive), 0));
        assertEquals("/Live/LiveDetailActivity", StudyRun.lastLost().getPath());
        assertEquals("L1011", StudyRun.lastLost().getExtras().getString("live_id"));

        RecyclerView posts = classroom.findViewById(R.id.recyclerViewQuestions);
        // Posts load separately from the lives, so the count must be above zero before row 0 can
        // be clicked.
        StudyRun.waitUntil("the teachers' posts", () -> posts.getAdapter().getItemCount() > 0);
        StudyRun.click(StudyRun.item(classroom, posts, 0));
        assertEquals("/sns/SnsWeibaPostDetail", StudyRun.lastLost().getPath());
    }

    /** The view of the course home's page of this type. */
    private static View page(CourseIndexActivity course, Class<? extends Fragment> type) {
        // The fragment's simple name labels the wait. The lookup runs again after the wait because
        // the lambda only reports whether the fragment exists.
        StudyRun.waitUntil(type.getSimpleName(), () -> StudyRun.find(course.getSupportFragmentManager(), type) != null);
        return StudyRun.find(course.getSupportFragmentManager(), type).getView();
    }

    /** The position of a weekly session (studyType 1) of the course. */
    private static int sessionOf(StudyIndexKbAdapter adapter, String courseId) {
        // A course can have rows of other study types, so both studyType "1" and the course id
        // must match; the first match wins.
        for (int i = 0; i < adapter.getData().size(); i++) {
            StudyIndexCourseBean bean = adapter.getData().get(i);
            if ("1".equals(bean.getStudyType()) && courseId.equals(bean.getCourseId())) {
                return i;
            }
        }
        // If no row matches, the test fails here with the course id in the message.
        throw new AssertionError("no session of " + courseId);
    }
}
