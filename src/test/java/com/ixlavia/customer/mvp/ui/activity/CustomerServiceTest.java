/*
 * Robolectric tests that drive the customer-service flow against a stub server. Each test reaches
 * KfFAQActivity through openFaq, which launches the main activity, opens the Me tab and fires the
 * "consulting" bridge call from its web view. The agent peers and schedule are static
 * IMChatManager settings chosen per case. tearDown resets them, and the SDK flag, before stopping
 * the server, so the agent setup from one test does not carry into the next. The assertions check
 * the intents the FAQ page starts and the session and messages the chat passes to IMChatManager.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.ixlavia.customer.R;
import com.ixlavia.customer.app.KfStartHelpers;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.fragment.WebMeFragment;
import com.ixlavia.ouc.JobRun;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.Peer;
import com.moor.imkf.model.entity.ScheduleConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Customer service (JOBS #60): the FAQ page from the Me page, its bridge (online chat through the
 * customer-service SDK, questions), its links and phone numbers, and the chat with the chosen
 * agent group or schedule entrance.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    /**
     * A fresh server for each test: created in setUp and stopped last in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = JobRun.start();
    }

    @After
    public void tearDown() {
        IMChatManager.setDevicePeers(null);
        IMChatManager.setDeviceSchedule(null);
        // Reset to false so each test starts from the same flag value, whatever a previous flow
        // set.
        KfStartHelpers.isKFSDK = false;
        JobRun.stop(server);
    }

    @Test
    public void faqConsultingChatsWithTheOnlineAgent() {
        KfFAQActivity faq = openFaq();
        WebView web = JobRun.webView(faq.findViewById(R.id.webLayout));
        assertEquals("http://faq.example/wx/weixin/service-online/faq_list.html?orgCode=041", JobRun.loadedUrl(web));

        // The peers must be set before the bridge call. With exactly one peer, the chat starts
        // directly with type "peedId" and that peer's id, and no choice is offered.
        IMChatManager.setDevicePeers(Collections.singletonList(new Peer("10001", "学历咨询")));
        JobRun.js(web, "Phone", "consulting");
        Intent next = JobRun.waitStarted(KfChatActivity.class);
        assertEquals("peedId", next.getStringExtra(KfChatActivity.EXTRA_TYPE));
        assertEquals("10001", next.getStringExtra(KfChatActivity.EXTRA_PEER_ID));

        KfChatActivity chat = JobRun.start(next);
        assertEquals("peer:10001", IMChatManager.getSession());
        EditText input = chat.findViewById(R.id.kfChatInput);
        // Sending with empty input only shows a toast, and nothing reaches the sent-message list.
        JobRun.click(chat.findViewById(R.id.kfChatSend));
        assertEquals("请输入内容", JobRun.toast());
        assertTrue(IMChatManager.getSentMessages().isEmpty());

        // The sent text keeps the bracketed emoji code literally. The shown list item has the same
        // characters but carries exactly one ImageSpan, and the input box is emptied after
        // sending.
        input.setText("请问怎么报名？[微笑]");
        JobRun.click(chat.findViewById(R.id.kfChatSend));
        assertEquals(Collections.singletonList("请问怎么报名？[微笑]"), IMChatManager.getSentMessages());
        assertEquals("", input.getText().toString());
        ListView messages = chat.findViewById(R.id.kfChatList);
        Spanned shown = (Spanned) messages.getAdapter().getItem(0);
        assertEquals("请问怎么报名？[微笑]", shown.toString());
        assertEquals(1, shown.getSpans(0, shown.length(), ImageSpan.class).length);
    }

    @Test
    public void agentChoiceFollowsTheServiceAccount() {
        KfFAQActivity faq = openFaq();

        // no agent online
        JobRun.click(faq.findViewById(R.id.ivService));
        // With no peers and no schedule, the service icon starts nothing and only toasts. The test
        // polls for that toast instead of asserting it at once.
        JobRun.waitUntil("the answer", () -> "暂无在线客服，请稍后再试".equals(JobRun.toast()));
        assertNull(JobRun.nextStarted());

        // several agent groups: the user picks one
        IMChatManager.setDevicePeers(Arrays.asList(new Peer("10001", "学历咨询"), new Peer("10002", "技术支持")));
        // With two peers, an AlertDialog lists the groups. Clicking list index 1 picks the second
        // peer, so the chat carries "10002".
        JobRun.click(faq.findViewById(R.id.ivService));
        JobRun.waitUntil("the group list", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog groups = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(groups.getListView()).performItemClick(1);
        Intent chat = JobRun.waitStarted(KfChatActivity.class);
        assertEquals("10002", chat.getStringExtra(KfChatActivity.EXTRA_PEER_ID));

        // an account routed by a schedule with one entrance goes straight to it
        IMChatManager.setDeviceSchedule(new ScheduleConfig("sch1", "proc1", Collections.singletonList(
                new ScheduleConfig.EntranceNodeBean.EntrancesBean("ent1", "报名咨询", "node7", "robot")),
                Collections.singletonList("leave1")));
        // The two peers are still set here, yet the schedule route is taken. Because it has a
        // single entrance, the chat starts without a dialog and carries the schedule id, the
        // entrance's node id and the entrance id.
        JobRun.click(faq.findViewById(R.id.ivService));
        Intent scheduled = JobRun.waitStarted(KfChatActivity.class);
        assertEquals("schedule", scheduled.getStringExtra(KfChatActivity.EXTRA_TYPE));
        assertEquals("sch1", scheduled.getStringExtra(KfChatActivity.EXTRA_SCHEDULE_ID));
        assertEquals("node7", scheduled.getStringExtra(KfChatActivity.EXTRA_CURRENT_NODE_ID));
        assertEquals("ent1", scheduled.getStringExtra(KfChatActivity.EXTRA_ENTRANCE_ID));
        JobRun.start(scheduled);
        // The session string joins, in order, the schedule id, the process id, the entrance's node
        // id, its fourth field and the entrance id.
        assertEquals("schedule:sch1/proc1/node7/robot/ent1", IMChatManager.getSession());
    }

    @Test
    public void faqLinksQuestionsAndPhoneNumbers() {
        KfFAQActivity faq = openFaq();
        WebView web = JobRun.webView(faq.findViewById(R.id.webLayout));

        // In this visitor session, the "questions" bridge call leads to PhoneLoginActivity.
        JobRun.js(web, "Phone", "questions");
        JobRun.nextStarted(PhoneLoginActivity.class);

        // A FAQ detail link is not loaded in place. It opens a new KfFAQActivity with the URL in
        // the "FAQUrl" extra.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://faq.example/wx/weixin/service-online/faq_detail.html?id=7");
        assertEquals("http://faq.example/wx/weixin/service-online/faq_detail.html?id=7",
                JobRun.nextStarted(KfFAQActivity.class).getStringExtra("FAQUrl"));

        // The call permission is granted before the tel link, which then gives an ACTION_VIEW
        // intent with the same tel URI.
        JobRun.grant(Manifest.permission.CALL_PHONE);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4008001234");
        // The main looper is drained before reading the next started intent, so any start that was
        // posted has already run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent dial = JobRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        // the module's own launcher opens the same FAQ
        KfTestActivity launcher = JobRun.start(new Intent(faq, KfTestActivity.class));
        // The module's test launcher button leads to the same FAQ activity.
        JobRun.click(launcher.findViewById(R.id.goBtn));
        assertTrue(JobRun.nextStarted(KfFAQActivity.class) != null);
    }

    /** A visitor opens the Me page and asks for consulting, which the router sends to the FAQ. */
    private KfFAQActivity openFaq() {
        // No user id is passed. Intents started during the launch are drained at once, so
        // nextStarted below sees only the FAQ page that the consulting call opens.
        MainActivity main = JobRun.launch(server, null);
        WebMeFragment me = JobRun.tab(main, com.ixlavia.ouc.R.id.tabMe, WebMeFragment.class);
        WebView web = JobRun.webView(me.getView().findViewById(com.ixlavia.ouc.R.id.webContainer));
        JobRun.drainStarted();
        JobRun.js(web, "Phone", "consulting");
        return JobRun.start(JobRun.nextStarted(KfFAQActivity.class));
    }
}
