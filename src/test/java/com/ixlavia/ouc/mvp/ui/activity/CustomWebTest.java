/*
 * Robolectric tests that drive CustomWebActivity through the native bridge its pages call. Each
 * test starts the stub server with JobRun, launches the app as a member (by phone) or as a guest
 * (null), calls methods of the page's "Phone" object through JobRun.js, and checks which activity,
 * dialog, toast or router path follows. Started intents are drained before the bridge calls, so
 * nextStarted and waitStarted see only what those calls asked for. The class also subscribes
 * itself to the default EventBus around a single call and counts the form events it receives in
 * the forms field.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixlavia.customer.app.KfStartHelpers;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppEventBusHub;
import com.ixlavia.ouc.mvp.ui.event.FormEvent;
import com.ixlavia.ouc.mvp.ui.fragment.FindFragment;
import com.ixlavia.ouc.mvp.ui.fragment.WebMeFragment;
import com.ixlavia.ouc.JobRun;
import com.ixlavia.ouc.widget.PromptDialog;
import com.ixlavia.ouc.widget.share.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The web page with the native bridge (JOBS #58): the school-roll check, the bridge's jobs and the
 * prompt when leaving a sign-up confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomWebTest {
    private StubServer server;
    /**
     * Counts the FormEvents that onForm receives while this test object is registered;
     * bridgeJobsForAVisitor expects exactly one.
     */
    private int forms;

    @Before
    public void setUp() {
        // Each test needs the server running before it launches the app; tearDown stops it.
        server = JobRun.start();
    }

    @After
    public void tearDown() {
        // isKFSDK is a static field, so it is reset here, before the server stops; otherwise a
        // value set during one test would carry into the next test in the same JVM.
        KfStartHelpers.isKFSDK = false;
        JobRun.stop(server);
    }

    @Test
    public void schoolRollOfConfirmedStudentOpensRollInfo() {
        // Launches logged in as this phone's member; the schoolRoll call on that member's roll
        // page later leads to RollInfoActivity.
        MainActivity main = JobRun.launch(server, "13800000004");
        WebMeFragment me = JobRun.tab(main, R.id.tabMe, WebMeFragment.class);
        WebView meWeb = JobRun.webView(me.getView().findViewById(R.id.webContainer));
        // Drops the intents that the launch and the tab switch already queued, so nextStarted
        // below returns the page that XueJi opened rather than an earlier screen.
        JobRun.drainStarted();
        JobRun.js(meWeb, "Phone", "XueJi");
        CustomWebActivity page = JobRun.start(JobRun.nextStarted(CustomWebActivity.class));
        WebView web = JobRun.webView(page.findViewById(R.id.webContainer));
        // The roll page's URL ends with the student's id, so only the prefix is fixed here.
        assertTrue(JobRun.loadedUrl(web).startsWith("http://zt.example/2018/guokai/xueji_v3.html?studentId="));
        assertEquals("民航职工圆梦大学", ((TextView) page.findViewById(R.id.title)).getText().toString());

        JobRun.js(web, "Phone", "schoolRoll");
        JobRun.waitStarted(RollInfoActivity.class);
    }

    @Test
    public void schoolRollOfUnfinishedStudentOpensSignOnPage() {
        JobRun.launch(server, null);
        JobRun.drainStarted();
        // Opened directly with a URL and the id "st1002" rather than from a tab; for this student
        // schoolRoll goes to a sign-on page instead of RollInfoActivity.
        CustomWebActivity.startActivity(RuntimeEnvironment.getApplication(), "http://app.example/roll.html", "st1002");
        CustomWebActivity page = JobRun.start(JobRun.nextStarted(CustomWebActivity.class));
        WebView web = JobRun.webView(page.findViewById(R.id.webContainer));

        // The two numbers are passed to the bridge as extra arguments; the sign value in the
        // resulting URL varies, so only its prefix and its &t=101 suffix are checked.
        JobRun.js(web, "Phone", "schoolRoll", 12, 34);
        String signOn = JobRun.waitStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL);
        assertTrue(signOn.startsWith("http://learn.university-portal.example/sso/signonNew?sign="));
        assertTrue(signOn.endsWith("&t=101"));
    }

    @Test
    public void bridgeJobsForAVisitor() {
        // A guest launch (no phone), so the login-gated jobs below open PhoneLoginActivity instead
        // of their own screens.
        MainActivity main = JobRun.launch(server, null);
        FindFragment find = JobRun.tab(main, R.id.tabFind, FindFragment.class);
        WebView findWeb = JobRun.webView(find.getView().findViewById(R.id.webLayout));
        JobRun.drainStarted();
        JobRun.js(findWeb, "Phone", "goNativeWeb", "http://app.example/find/article.html");
        CustomWebActivity page = JobRun.start(JobRun.nextStarted(CustomWebActivity.class));
        WebView web = JobRun.webView(page.findViewById(R.id.webContainer));
        assertEquals("http://app.example/find/article.html", JobRun.loadedUrl(web));

        // nextStarted consumes exactly one intent per call, so each gated job must queue its own
        // login screen.
        JobRun.js(web, "Phone", "questions");
        JobRun.nextStarted(PhoneLoginActivity.class);
        JobRun.js(web, "Phone", "goCardbag");
        JobRun.nextStarted(PhoneLoginActivity.class);
        JobRun.js(web, "Phone", "goChat");
        assertEquals("暂无法跟老师聊天", JobRun.toast());
        JobRun.js(web, "Phone", "certificate");
        assertTrue(JobRun.nextStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL)
                .startsWith("http://topics.staff-college.example/2018/qxym/zhengshu.html?tag=0&studentId="));
        JobRun.js(web, "Phone", "joinLive", "R1001", "token-1", "期末直播答疑");
        // The live screen is reached by route; the router sends this route to its not-found path,
        // where waitLost picks up the postcard together with the room number in its extras.
        assertEquals("R1001", JobRun.waitLost("/Live/LiveTutoringActivity").getExtras().getString("room_number"));
        JobRun.js(web, "Phone", "goNativeWeb", "http://app.example/find/next.html");
        // Called from inside the native page, goNativeWeb loads the URL into the same WebView
        // instead of starting another activity.
        assertEquals("http://app.example/find/next.html", JobRun.loadedUrl(web));
        JobRun.js(web, "Phone", "inShare", "http://app.example/find/next.html", "下一篇", "好文分享", "http://app.example/find/next.png");
        ShareDialog share = JobRun.shownDialog(ShareDialog.class);
        assertSame("the dialog runs on the main thread", Looper.getMainLooper(), share.getWindow().getDecorView().getHandler().getLooper());
        // Tapping the first share target is what produces the success toast that the next line
        // waits for.
        JobRun.clickItem((RecyclerView) share.findViewById(R.id.share_list), 0);
        JobRun.waitUntil("the share result", () -> "分享成功".equals(JobRun.toast()));

        // Registering only around the FillFormComplete call limits the count to that one event;
        // the finally block unregisters even if the call throws, so the process-wide bus is not
        // left holding this test object.
        EventBus.getDefault().register(this);
        try {
            JobRun.js(web, "Phone", "FillFormComplete");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("提交成功", JobRun.toast());
        assertEquals(1, forms);
        assertTrue(page.isFinishing());
    }

    @Test
    public void leavingSignUpConfirmationAsksFirst() {
        JobRun.launch(server, null);
        JobRun.drainStarted();
        CustomWebActivity.startActivity(RuntimeEnvironment.getApplication(), "http://app.example/pay/registrationConfirm.html?productId=9");
        CustomWebActivity page = JobRun.start(JobRun.nextStarted(CustomWebActivity.class));

        // On a registrationConfirm URL the back key shows PromptDialog instead of finishing the
        // page.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        PromptDialog prompt = JobRun.shownDialog(PromptDialog.class);
        assertNotNull(prompt);
        // asking the customer service keeps the prompt; no agent is online here
        JobRun.click(prompt.findViewById(R.id.txtService));
        JobRun.waitUntil("the customer service", () -> "暂无在线客服，请稍后再试".equals(JobRun.toast()));
        assertTrue(prompt.isShowing());
        // tvSignUp closes the prompt and keeps the user on the page.
        JobRun.click(prompt.findViewById(R.id.tvSignUp));
        assertNull(JobRun.shownDialog(PromptDialog.class));
        assertFalse(page.isFinishing());

        // The title bar's back button raises the same prompt; txtClose is the choice that finishes
        // the page.
        JobRun.click(page.findViewById(R.id.back));
        prompt = JobRun.shownDialog(PromptDialog.class);
        assertNotNull(prompt);
        JobRun.click(prompt.findViewById(R.id.txtClose));
        assertTrue(page.isFinishing());
    }

    /**
     * Picked by the Form tag; adds one to forms for each event delivered while the test is
     * registered.
     */
    @Subscriber(tag = AppEventBusHub.Form)
    private void onForm(FormEvent event) {
        forms++;
    }
}
