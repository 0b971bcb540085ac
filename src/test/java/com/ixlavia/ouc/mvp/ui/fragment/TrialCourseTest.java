package com.ixlavia.ouc.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixlavia.ouc.JobRun;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.ChoiceTeacherActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.widget.NoChoiceDialog;
import com.ixlavia.ouc.widget.TeacherInfoDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * A user who is not enrolled picks an adviser teacher (JOBS #22) and gets the adviser's trial
 * course (JOBS #23): the reminder, the adviser cards, following, the course card, starting to
 * study and contacting the teacher.
 */
@RunWith(RobolectricTestRunner.class)
public class TrialCourseTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = JobRun.start();
    }

    @After
    public void tearDown() {
        JobRun.stop(server);
    }

    @Test
    public void followedAdviserGivesTrialCourse() {
        MainActivity main = JobRun.launch(server, "13800000003");
        // the study page checks the gifts before its tab is chosen
        JobRun.waitUntil("the gift check", () -> User.Instance().getGiftBean() != null);
        NoSignUpFragment page = JobRun.tab(main, R.id.tabStudy, NoSignUpFragment.class);
        View root = page.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rlNoChoice).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.llChoice).getVisibility());

        // choosing the tab reminds while no adviser is chosen, and leads to the adviser cards
        NoChoiceDialog reminder = JobRun.shownDialog(NoChoiceDialog.class);
        assertNotNull(reminder);
        JobRun.drainStarted();
        JobRun.click(reminder.findViewById(R.id.lookBtn));
        ChoiceTeacherActivity choice = JobRun.start(JobRun.nextStarted(ChoiceTeacherActivity.class));
        View cards = choice.getWindow().getDecorView();
        JobRun.waitText(cards, "陈老师");
        assertEquals("128", ((TextView) choice.findViewById(R.id.giveNum)).getText().toString());

        // following the adviser on the first card ends the choice
        JobRun.click(choice.findViewById(R.id.btn_bind));
        JobRun.waitUntil("the choice to finish", choice::isFinishing);

        // the study page now shows the adviser's trial course
        JobRun.waitText(root, "大学语文（体验课）");
        assertEquals(View.GONE, root.findViewById(R.id.rlNoChoice).getVisibility());
        assertEquals("需花费：45分钟", ((TextView) root.findViewById(R.id.courseTime)).getText().toString());
        assertEquals("已完成：0%", ((TextView) root.findViewById(R.id.courseSpeed)).getText().toString());
        JobRun.waitText(root, "陈老师");

        JobRun.drainStarted();
        JobRun.click(root.findViewById(R.id.btn_learn));
        Intent study = JobRun.nextStarted();
        assertEquals("com.ixlavia.study.mvp.ui.activity.StudyMainActivity", study.getComponent().getClassName());
        assertEquals("tc01", study.getStringExtra("COURSE_ID"));
        assertEquals("大学语文（体验课）", study.getStringExtra("COURSE_NAME"));
        assertEquals("王访客", study.getStringExtra("USER_NAME"));

        // contacting the teacher shows the adviser's card, from which the dialler opens
        JobRun.grant(Manifest.permission.CALL_PHONE);
        JobRun.click(root.findViewById(R.id.contactBtn));
        TeacherInfoDialog card = JobRun.shownDialog(TeacherInfoDialog.class);
        assertNotNull(card);
        assertEquals("手机号码：02088880501", ((TextView) card.findViewById(R.id.phoneTxt)).getText().toString());
        JobRun.click(card.findViewById(R.id.phoneBtn));
        Intent dial = JobRun.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02088880501", dial.getDataString());

        // once an adviser is chosen the reminder stays away
        reminder.dismiss();
        JobRun.tab(main, R.id.tabMe, WebMeFragment.class);
        JobRun.tab(main, R.id.tabStudy, NoSignUpFragment.class);
        assertNull(JobRun.shownDialog(NoChoiceDialog.class));
    }
}
