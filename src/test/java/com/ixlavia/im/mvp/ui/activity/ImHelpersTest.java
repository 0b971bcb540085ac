/*
 * Robolectric tests for the IM helpers reached from the main app: the head-teacher service looked
 * up through ARouter, IMCommonWebActivity's form page, and the chat-record screens for a class
 * group. Each test starts a stub server and launches MainActivity. The form test registers this
 * object on EventBus so that onTask counts the tagged task events in tasks.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.app.service.UserImService;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.ui.event.TableEvent;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.JobRun;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.Arrays;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The IM helpers of this source (JOBS #53): the head-teacher chat that other modules ask for
 * (which lives in the IM module, not in this source), the IM module's web form page and a class
 * group's chat records (the IM module opens their screen with the group).
 */
@RunWith(RobolectricTestRunner.class)
public class ImHelpersTest {
    private StubServer server;
    /**
     * JUnit builds a new test instance for each test method, so this count starts at 0 in every
     * test.
     */
    private int tasks;

    @Before
    public void setUp() {
        server = JobRun.start();
    }

    @After
    public void tearDown() {
        JobRun.stop(server);
    }

    @Test
    public void headTeacherChatGoesToTheImModuleOnlyWithAHeadTeacher() {
        MainActivity main = JobRun.launch(server, null);
        // The service is fetched through the router and given the activity with init before
        // goToHeadMaster is called.
        UserImService im = ARouter.getInstance().navigation(UserImService.class);
        im.init(main);
        im.goToHeadMaster();
        // Launched with no user, so there is no head teacher: the call only toasts, and
        // JobRun.lost stays empty.
        assertEquals("暂无法跟老师聊天", JobRun.toast());
        assertTrue(JobRun.lost.isEmpty());

        // After logging in, the test waits until the User singleton holds a head teacher. The call
        // then goes to "/im/ChatActivity" with that teacher's userId and nickName and chatType 1.
        JobRun.logIn(server, "13800000001");
        JobRun.waitUntil("the head teacher", () -> User.Instance().getHeadmaster() != null);
        im.goToHeadMaster();
        Postcard chat = JobRun.waitLost("/im/ChatActivity");
        assertEquals("T_h01", chat.getExtras().getString("userId"));
        assertEquals("黄丽", chat.getExtras().getString("nickName"));
        assertEquals(1, chat.getExtras().getInt("chatType"));
    }

    @Test
    public void formPageReportsTheSubmittedTask() {
        MainActivity main = JobRun.launch(server, null);
        // Intents from the launch are discarded so that nextStarted returns the form page started
        // below.
        JobRun.drainStarted();
        IMCommonWebActivity.startActivity(main, "班级问卷", "http://app.example/im/form.html");
        IMCommonWebActivity page = JobRun.start(JobRun.nextStarted(IMCommonWebActivity.class));
        assertEquals("班级问卷", ((CommonTitleBar) page.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        WebView web = JobRun.webView(page.findViewById(R.id.content));
        assertEquals("http://app.example/im/form.html", JobRun.loadedUrl(web));

        // Registered only around the bridge call and unregistered in finally, so the subscriber
        // does not stay registered if the call throws. "FillFormComplete" should post one task
        // event, show the success toast and finish the page.
        EventBus.getDefault().register(this);
        try {
            JobRun.js(web, "Phone", "FillFormComplete");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, tasks);
        assertEquals("提交成功", JobRun.toast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void teacherOfTheGroupShowsTheirChatRecords() {
        MainActivity main = JobRun.launch(server, null);
        JobRun.drainStarted();
        // For group "g1001", the header counts 3 teachers and admins and shows their three names.
        // A fourth name from the stub data is not in the list.
        IMChatRecordSelectTeacherActivity.startActivity(main, "g1001");
        IMChatRecordSelectTeacherActivity select = JobRun.start(JobRun.nextStarted(IMChatRecordSelectTeacherActivity.class));
        JobRun.waitText(select.getWindow().getDecorView(), "班主任、管理员（3人）");
        List<String> shown = JobRun.texts(select);
        assertTrue(shown.containsAll(Arrays.asList("黄丽", "周明", "教务员李然")));
        assertFalse(shown.contains("张晓书"));

        // Clicking the first teacher opens the records screen. The test expects exactly 2 records
        // and one notice text left out.
        JobRun.clickItem(select.findViewById(R.id.mRecyclerView), 0);
        IMChatRecordActivity records = JobRun.start(JobRun.nextStarted(IMChatRecordActivity.class));
        JobRun.waitText(records.getWindow().getDecorView(), "周六晚上七点直播答疑，请准时参加。");
        RecyclerView list = records.findViewById(R.id.imChatRecordList);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(JobRun.texts(records).contains("管理学基础第一次形考作业本周五截止。"));
    }

    @Test
    public void unknownGroupShowsTheErrorPage() {
        MainActivity main = JobRun.launch(server, null);
        JobRun.drainStarted();
        // An unknown group id shows the retry view and a toast instead of a list.
        IMChatRecordSelectTeacherActivity.startActivity(main, "g404");
        IMChatRecordSelectTeacherActivity select = JobRun.start(JobRun.nextStarted(IMChatRecordSelectTeacherActivity.class));
        JobRun.waitText(select.getWindow().getDecorView(), "点击重试");
        assertEquals("群不存在", JobRun.toast());
    }

    /**
     * The tag must match the posted tag exactly, or tasks stays 0.
     */
    @Subscriber(tag = "imService/task")
    private void onTask(TableEvent event) {
        tasks++;
    }
}
