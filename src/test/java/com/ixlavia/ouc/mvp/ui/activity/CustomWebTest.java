package com.ixlavia.ouc.mvp.ui.activity;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixlavia.customer.app.KfStartHelpers;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppEventBusHub;
import com.ixlavia.ouc.mvp.ui.event.FormEvent;
import com.ixlavia.ouc.mvp.ui.fragment.FindFragment;
import com.ixlavia.ouc.mvp.ui.fragment.WebMeFragment;
import com.ixlavia.ouc.mvp.ui.fragment.WebRun;
import com.ixlavia.ouc.widget.PromptDialog;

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
import static org.junit.Assert.assertTrue;

/**
 * The web page with the native bridge (JOBS #58): the school-roll check, the bridge's jobs and the
 * prompt when leaving a sign-up confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomWebTest {
    private StubServer server;
    private int forms;

    @Before
    public void setUp() {
        server = WebRun.start();
    }

    @After
    public void tearDown() {
        KfStartHelpers.isKFSDK = false;
        WebRun.stop(server);
    }

    @Test
    public void schoolRollOfConfirmedStudentOpensRollInfo() {
        MainActivity main = WebRun.launch(server, "13800000004");
        WebMeFragment me = WebRun.tab(main, R.id.tabMe, WebMeFragment.class);
        WebView meWeb = WebRun.webView(me.getView().findViewById(R.id.webContainer));
        WebRun.drainStarted();
        WebRun.js(meWeb, "Phone", "XueJi");
        CustomWebActivity page = WebRun.start(WebRun.nextStarted(CustomWebActivity.class));
        WebView web = WebRun.webView(page.findViewById(R.id.webContainer));
        assertTrue(WebRun.loadedUrl(web).startsWith("http://zt.example/2018/guokai/xueji_v3.html?studentId="));
        assertEquals("民航职工圆梦大学", ((TextView) page.findViewById(R.id.title)).getText().toString());

        WebRun.js(web, "Phone", "schoolRoll");
        WebRun.waitStarted(RollInfoActivity.class);
    }

    @Test
    public void schoolRollOfUnfinishedStudentOpensSignOnPage() {
        WebRun.launch(server, null);
        WebRun.drainStarted();
        CustomWebActivity.startActivity(RuntimeEnvironment.getApplication(), "http://app.example/roll.html", "st1002");
        CustomWebActivity page = WebRun.start(WebRun.nextStarted(CustomWebActivity.class));
        WebView web = WebRun.webView(page.findViewById(R.id.webContainer));

        WebRun.js(web, "Phone", "schoolRoll", 12, 34);
        String signOn = WebRun.waitStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL);
        assertTrue(signOn.startsWith("http://learn.university-portal.example/sso/signonNew?sign="));
        assertTrue(signOn.endsWith("&t=101"));
    }

    @Test
    public void bridgeJobsForAVisitor() {
        MainActivity main = WebRun.launch(server, null);
        FindFragment find = WebRun.tab(main, R.id.tabFind, FindFragment.class);
        WebView findWeb = WebRun.webView(find.getView().findViewById(R.id.webLayout));
        WebRun.drainStarted();
        WebRun.js(findWeb, "Phone", "goNativeWeb", "http://app.example/find/article.html");
        CustomWebActivity page = WebRun.start(WebRun.nextStarted(CustomWebActivity.class));
        WebView web = WebRun.webView(page.findViewById(R.id.webContainer));
        assertEquals("http://app.example/find/article.html", WebRun.loadedUrl(web));

        WebRun.js(web, "Phone", "questions");
        WebRun.nextStarted(PhoneLoginActivity.class);
        WebRun.js(web, "Phone", "goCardbag");
        WebRun.nextStarted(PhoneLoginActivity.class);
        WebRun.js(web, "Phone", "goChat");
        assertEquals("暂无法跟老师聊天", WebRun.toast());
        WebRun.js(web, "Phone", "certificate");
        assertTrue(WebRun.nextStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL)
                .startsWith("http://topics.staff-college.example/2018/qxym/zhengshu.html?tag=0&studentId="));
        WebRun.js(web, "Phone", "joinLive", "R1001", "token-1", "期末直播答疑");
        assertEquals("R1001", WebRun.waitLost("/Live/LiveTutoringActivity").getExtras().getString("room_number"));
        WebRun.js(web, "Phone", "goNativeWeb", "http://app.example/find/next.html");
        assertEquals("http://app.example/find/next.html", WebRun.loadedUrl(web));

        EventBus.getDefault().register(this);
        try {
            WebRun.js(web, "Phone", "FillFormComplete");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("提交成功", WebRun.toast());
        assertEquals(1, forms);
        assertTrue(page.isFinishing());
    }

    @Test
    public void leavingSignUpConfirmationAsksFirst() {
        WebRun.launch(server, null);
        WebRun.drainStarted();
        CustomWebActivity.startActivity(RuntimeEnvironment.getApplication(), "http://app.example/pay/registrationConfirm.html?productId=9");
        CustomWebActivity page = WebRun.start(WebRun.nextStarted(CustomWebActivity.class));

        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        PromptDialog prompt = WebRun.shownDialog(PromptDialog.class);
        assertNotNull(prompt);
        // asking the customer service keeps the prompt; no agent is online here
        WebRun.click(prompt.findViewById(R.id.txtService));
        WebRun.waitUntil("the customer service", () -> "暂无在线客服，请稍后再试".equals(WebRun.toast()));
        assertTrue(prompt.isShowing());
        WebRun.click(prompt.findViewById(R.id.tvSignUp));
        assertNull(WebRun.shownDialog(PromptDialog.class));
        assertFalse(page.isFinishing());

        WebRun.click(page.findViewById(R.id.back));
        prompt = WebRun.shownDialog(PromptDialog.class);
        assertNotNull(prompt);
        WebRun.click(prompt.findViewById(R.id.txtClose));
        assertTrue(page.isFinishing());
    }

    @Subscriber(tag = AppEventBusHub.Form)
    private void onForm(FormEvent event) {
        forms++;
    }
}
