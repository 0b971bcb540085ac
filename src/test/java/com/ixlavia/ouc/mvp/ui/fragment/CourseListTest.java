package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateFailureActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateSuccessActivity;
import com.ixlavia.ouc.mvp.ui.activity.CourseActivity;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.ImagePagerActivity;
import com.ixlavia.ouc.mvp.ui.activity.NotPayStatusActivity;
import com.ixlavia.ouc.mvp.ui.activity.PayOverdueStatusActivity;
import com.ixlavia.ouc.mvp.ui.activity.StudyCertificateActivity;
import com.ixlavia.ouc.widget.AddressTipDialog;
import com.ixlavia.ouc.widget.CourseRebuildDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Courses by term (CourseActivity with CourseFragment): opening a course, retakes, the textbook
 * address, the certificate course, and the notices of the school-roll review and of the fees that
 * a course's tap leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {
    private static final String STUDY_MAIN = "com.ixlavia.study.mvp.ui.activity.StudyMainActivity";
    private StubServer server;

    @Before
    public void setUp() {
        server = StudyRun.start();
    }

    @After
    public void tearDown() {
        StudyRun.stop(server);
    }

    /** Before the term begins the study home offers the course list; a course in preparation opens in the study module. */
    @Test
    public void preparationCourseOpensInTheStudyModule() {
        StudyShowControlFragment tab = StudyRun.studyTab(server, "13800000010");
        StudyRun.click(StudyRun.pageWith(tab, StudyStateShowFragment.class, "开始学习"));
        StudyIndex0829Fragment home = StudyRun.page(tab, StudyIndex0829Fragment.class);
        StudyRun.click(StudyRun.waitText(home.getView(), "可以先预习本学期的课程内容"));
        CourseActivity courses = StudyRun.startNext(CourseActivity.class);

        StudyRun.click(row(courses, 0));
        StudyRun.clickInDialog(NormalDialog.class, "进入预习");
        Intent study = StudyRun.nextStarted();
        assertEquals(STUDY_MAIN, study.getComponent().getClassName());
        assertEquals("c101", study.getStringExtra("COURSE_ID"));
        assertEquals("tc9101", study.getStringExtra("TERMCOURSE_ID"));
    }

    /**
     * A failed course of an earlier term is retaken (learningRepair) and opened; a student whose
     * textbook address waits for confirmation confirms the default one (tbaConfirm), after which
     * the course is let through.
     */
    @Test
    public void retakeAndTextbookAddress() {
        StudyRun.logIn(server, "13800000014");
        CourseActivity courses = StudyRun.open(CourseActivity.class, null);
        CourseFragment list = fragment(courses);
        row(courses, 0);
        // 切换学期: the spring term
        RecyclerView popup = termList(list);
        StudyRun.click(popup.findViewHolderForAdapterPosition(1).itemView);
        StudyRun.waitText(list.getView(), "管理学基础");
        View failed = row(courses, 0);
        StudyRun.click(failed);
        StudyRun.clickInDialog(CourseRebuildDialog.class, "申请重修");
        StudyRun.waitUntil("the retaken course", () -> STUDY_MAIN.equals(nextClass()));

        StudyRun.logIn(server, "13800000004");
        courses = StudyRun.open(CourseActivity.class, null);
        View first = row(courses, 0);
        StudyRun.click(first);
        StudyRun.clickInDialog(AddressTipDialog.class, "确认地址");
        StudyRun.waitUntil("the confirmation", () -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        StudyRun.click(first);
        StudyRun.waitUntil("the course's message", () -> StudyRun.shownDialog(NormalDialog.class) != null
                && StudyRun.text(StudyRun.layout(StudyRun.shownDialog(NormalDialog.class)), "非常抱歉，该课程手机端暂无法支持学习，请到电脑端进行学习！") != null);
    }

    /** The chosen term stays chosen, alone, once the term list has shown it: its failed course is still retaken and opened. */
    @Test
    public void theChosenTermStaysAfterTheTermListShowsAgain() {
        StudyRun.logIn(server, "13800000014");
        CourseActivity courses = StudyRun.open(CourseActivity.class, null);
        CourseFragment list = fragment(courses);
        row(courses, 0);
        RecyclerView popup = termList(list);
        StudyRun.click(popup.findViewHolderForAdapterPosition(1).itemView);
        StudyRun.waitText(list.getView(), "管理学基础");
        popup = termList(list);
        assertEquals("7", ((TextView) popup.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itv_checkbox)).getText().toString());
        assertEquals("G", ((TextView) popup.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itv_checkbox)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        StudyRun.click(row(courses, 0));
        StudyRun.clickInDialog(CourseRebuildDialog.class, "申请重修");
        StudyRun.waitUntil("the retaken course", () -> STUDY_MAIN.equals(nextClass()));
    }

    /**
     * A passed but unconfirmed roll opens the admission notice first (开始学习 confirms it); then the
     * certificate course shows its sessions, and a session's certificate opens in the image pager.
     */
    @Test
    public void confirmationThenCertificateCourse() {
        StudyRun.logIn(server, "13800000010");
        CourseActivity courses = StudyRun.open(CourseActivity.class, null);
        View certificateCourse = row(courses, 1);
        StudyRun.click(certificateCourse);
        CheckStateSuccessActivity notice = StudyRun.startNext(CheckStateSuccessActivity.class);
        StudyRun.click(notice.findViewById(R.id.btn_roll_next));
        StudyRun.waitUntil("the confirmation", notice::isFinishing);

        StudyRun.click(certificateCourse);
        StudyCertificateActivity plan = StudyRun.startNext(StudyCertificateActivity.class);
        RecyclerView sessions = plan.findViewById(R.id.recyclerView);
        StudyRun.waitUntil("the sessions", () -> sessions.getAdapter().getItemCount() == 2);
        StudyRun.click(StudyRun.item(plan, sessions, 1).findViewById(R.id.show_certificate));
        assertEquals("暂无凭证", ShadowToast.getTextOfLatestToast());
        StudyRun.click(StudyRun.item(plan, sessions, 0).findViewById(R.id.show_certificate));
        StudyRun.waitUntil("the certificate", () -> ImagePagerActivity.class.getName().equals(nextClass()));
    }

    /**
     * A rejected review shows its reason and may be submitted again (roll/again, then the form);
     * an overdue fee shows its reason and sends to pay; unpaid fees stop a course tap.
     */
    @Test
    public void reviewAndFeeNotices() {
        StudyRun.logIn(server, "13800000013");
        CourseActivity courses = StudyRun.open(CourseActivity.class, null);
        StudyRun.click(row(courses, 0));
        StudyRun.clickInDialog(NormalDialog.class, "查看原因");
        CheckStateFailureActivity failure = StudyRun.startNext(CheckStateFailureActivity.class);
        assertNotNull(StudyRun.text(failure.getWindow().getDecorView(), "不通过原因：身份证照片不清晰，请重新上传"));
        StudyRun.click(failure.findViewById(R.id.btn_submit_again));
        StudyRun.waitUntil("the form", () -> CustomWebActivity.class.getName().equals(nextClass()));

        StudyRun.logIn(server, "13800000012");
        courses = StudyRun.open(CourseActivity.class, null);
        StudyRun.click(row(courses, 0));
        PayOverdueStatusActivity overdue = StudyRun.startNext(PayOverdueStatusActivity.class);
        assertTrue(((TextView) overdue.findViewById(R.id.reason)).getText().toString().contains("第二学年学费逾期未缴"));
        StudyRun.click(overdue.findViewById(R.id.btn_pay));
        assertEquals("/learn/LearnOrderPaymentActivity", StudyRun.lastLost().getPath());

        StudyRun.logIn(server, "13800000011");
        courses = StudyRun.open(CourseActivity.class, null);
        View course = row(courses, 0);
        StudyRun.click(course);
        StudyRun.waitUntil("the course", () -> STUDY_MAIN.equals(nextClass()));
        // the state is known now: unpaid fees stop the next tap
        StudyRun.click(course);
        assertEquals(NotPayStatusActivity.class.getName(), nextClass());
    }

    /** Opens the term list (切换学期) and lays it out. */
    private static RecyclerView termList(CourseFragment list) {
        StudyRun.click(((CommonTitleBar) list.getView().findViewById(R.id.titleBar)).getRightTextView());
        RecyclerView popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_pop_course);
        StudyRun.layout(popup);
        return popup;
    }

    private static CourseFragment fragment(CourseActivity activity) {
        return (CourseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.course_container);
    }

    /** Row position of the course list, waiting for the list. */
    private static View row(CourseActivity activity, int position) {
        RecyclerView list = fragment(activity).getView().findViewById(R.id.rv_course);
        StudyRun.waitUntil("the courses", () -> list.getAdapter().getItemCount() > position);
        return StudyRun.item(activity, list, position);
    }

    private static String nextClass() {
        Intent next = StudyRun.nextStarted();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
