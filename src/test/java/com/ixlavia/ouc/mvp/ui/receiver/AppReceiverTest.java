package com.ixlavia.ouc.mvp.ui.receiver;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.ixlavia.ouc.mvp.ui.fragment.ActiveRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push: the push service's broadcasts reach AppReceiver (declared in the manifest for them); a
 * tapped notification opens the notice it names in the learn module (not in this source, so the
 * router's not-found path) for the logged-in student.
 */
@RunWith(RobolectricTestRunner.class)
public class AppReceiverTest {
    private static final String OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    private StubServer server;

    @Before
    public void setUp() {
        server = ActiveRun.start();
        ActiveRun.launch(server, "13800000001");
        ActiveRun.lost.clear();
    }

    @After
    public void tearDown() {
        ActiveRun.stop(server);
    }

    /** Sends a broadcast as the push service does for this app (its package as the category). */
    private static void push(String action, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action).addCategory(app.getPackageName());
        if (extra != null) {
            intent.putExtra("cn.jpush.android.EXTRA", extra);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTappedNotificationOpensItsNotice() {
        push(OPENED, "{\"id\":\"n301\",\"message_source\":\"2\",\"teacher_msg_id\":\"t88\"}");
        Bundle notice = ActiveRun.waitLost("/learn/LearnStudyNoticeDetail").getExtras();
        assertEquals("n301", notice.getString("messageID"));
        assertEquals("st1001", notice.getString("StudentID"));
        assertEquals("2194401200001", notice.getString("StudentNO"));
        assertEquals("t88", notice.getString("TeacherMsgID"));
        assertEquals("2", notice.getString("MessageSource"));
    }

    /** A notification that only arrived, one tapped without extras, or with broken extras opens nothing. */
    @Test
    public void otherBroadcastsOpenNothing() {
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"id\":\"n302\"}");
        push(OPENED, null);
        push(OPENED, "{broken");
        assertTrue(ActiveRun.lost.isEmpty());
    }
}
