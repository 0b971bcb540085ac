package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexCourseBean;
import com.ixlavia.ouc.mvp.ui.activity.CourseCalendarActivity;
import com.ixlavia.ouc.mvp.ui.activity.CourseTeacherActivity;
import com.ixlavia.ouc.mvp.ui.adapter.StudyIndexKbAdapter;
import com.ixlavia.ouc.widget.SwitchCourseDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The study home (StudyIndex0829Fragment): the student's major, term and figures, switching the
 * major, the week's lessons with the week calendar, and the live lessons (the live module is not in
 * this source, so its paths end at the router's not-found path).
 */
@RunWith(RobolectricTestRunner.class)
public class StudyHomeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StudyRun.start();
    }

    @After
    public void tearDown() {
        StudyRun.stop(server);
    }

    /** The home shows the term's figures; switching major rewrites the student id and reloads them. */
    @Test
    public void homeShowsTheTermAndSwitchesMajor() {
        StudyIndex0829Fragment home = home();
        View root = home.getView();
        StudyRun.waitText(root, "2021秋季行政管理(本科)");
        assertNotNull(StudyRun.text(root, "2024秋"));
        // behaviour 36 + 10 of this term's courses, homework 1 of 4 done
        assertNotNull(StudyRun.text(root, "46"));
        assertNotNull(StudyRun.text(root, "1/4"));

        StudyRun.click(root.findViewById(R.id.studyChange));
        SwitchCourseDialog dialog = StudyRun.shownDialog(SwitchCourseDialog.class);
        RecyclerView majors = StudyRun.layout(dialog).findViewById(R.id.recyclerView);
        StudyRun.click(majors.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_major_check));
        assertEquals("st1002", User.Instance().getStudentId());
        assertEquals("2194401200777", User.Instance().getUserBean().getStudentNo());
        StudyRun.waitText(root, "2023春季工商管理(专科)");
    }

    /**
     * The live banner and 全部直播 go to the live module; the week's list opens a live there, and
     * its footer the week calendar, whose teacher avatars open the routed teacher page.
     */
    @Test
    public void weekLessonsOpenLivesAndTheCalendar() {
        StudyIndex0829Fragment home = home();
        View root = home.getView();
        StudyRun.waitUntil("the live banner", () -> root.findViewById(R.id.bannerLayout).getVisibility() == View.VISIBLE);
        StudyRun.click(root.findViewById(R.id.txtAllLive));
        assertEquals("/Live/LiveActionActivity", StudyRun.lastLost().getPath());

        RecyclerView week = root.findViewById(R.id.recyclerView);
        StudyIndexKbAdapter adapter = (StudyIndexKbAdapter) week.getAdapter();
        StudyRun.waitUntil("the week's lessons", () -> adapter.getData().size() > 0);
        int live = indexOf(adapter, "0");
        StudyRun.click(StudyRun.item(home.getActivity(), week, live).findViewById(R.id.layoutAll));
        assertEquals("/Live/LiveDetailActivity", StudyRun.lastLost().getPath());
        assertEquals(adapter.getItem(live).getLessonId(), StudyRun.lastLost().getExtras().getString("live_id"));

        // the footer after the list
        StudyRun.click(StudyRun.text(root, "查看全部课程"));
        CourseCalendarActivity calendar = StudyRun.startNext(CourseCalendarActivity.class);
        View page = calendar.getWindow().getDecorView();
        StudyRun.waitText(page, "行政管理");
        RecyclerView days = calendar.findViewById(R.id.recyclerView);
        StudyRun.waitUntil("the day's lessons", () -> days.getAdapter().getItemCount() > 0);
        StudyRun.click(StudyRun.item(calendar, days, 0).findViewById(R.id.imgHeader));
        Intent teacher = StudyRun.nextStarted();
        assertEquals(CourseTeacherActivity.class.getName(), teacher.getComponent().getClassName());
    }

    private StudyIndex0829Fragment home() {
        StudyShowControlFragment tab = StudyRun.studyTab(server, "13800000001");
        return StudyRun.page(tab, StudyIndex0829Fragment.class);
    }

    private static int indexOf(StudyIndexKbAdapter adapter, String studyType) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            StudyIndexCourseBean bean = adapter.getData().get(i);
            if (studyType.equals(bean.getStudyType())) {
                return i;
            }
        }
        throw new AssertionError("no lesson of type " + studyType);
    }
}
