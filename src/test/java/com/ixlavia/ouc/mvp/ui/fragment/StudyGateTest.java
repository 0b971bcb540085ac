package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.RollInfoActivity;
import com.ixlavia.ouc.mvp.ui.event.MeRedDotStateEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.lang.reflect.Method;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Study tab's gate (StudyShowControlFragment): the page it picks from the login, the user's
 * enrolment state on the server (getStatusByPC) and the fees, and the state pages' buttons; and the
 * school roll (RollInfoActivity with RollFragment and RollSignFragment) that the school-roll page
 * opens through its script bridge once the roll is audited and confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyGateTest {
    private StubServer server;
    private Boolean redDot;

    @Before
    public void setUp() {
        server = StudyRun.start();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        StudyRun.stop(server);
    }

    @Subscriber(tag = "MeRedDot")
    private void onRedDot(MeRedDotStateEvent event) {
        redDot = event.isShow();
    }

    /** A confirmed student sees the study home, and the Me tab's red dot goes off. */
    @Test
    public void confirmedStudentSeesStudyHome() {
        StudyShowControlFragment tab = StudyRun.studyTab(server, null);
        EventBus.getDefault().register(this);
        StudyRun.logIn(server, "13800000001");
        StudyIndex0829Fragment home = StudyRun.page(tab, StudyIndex0829Fragment.class);
        StudyRun.waitText(home.getView(), "2021秋季行政管理(本科)");
        assertEquals(Boolean.FALSE, redDot);
    }

    /** A passed but unconfirmed roll: 开始学习 confirms it on the server and the tab reloads to the study home. */
    @Test
    public void startStudyingConfirmsTheRoll() {
        StudyShowControlFragment tab = StudyRun.studyTab(server, "13800000010");
        StudyRun.click(StudyRun.pageWith(tab, StudyStateShowFragment.class, "开始学习"));
        StudyIndex0829Fragment home = StudyRun.page(tab, StudyIndex0829Fragment.class);
        // the first term of this student has not begun yet
        StudyRun.waitText(home.getView(), "本学期尚未开始");
    }

    /**
     * A guest gets the sign-up page; a student whose textbook address is not confirmed (type 6) is
     * sent to confirm it; one whose fee is unpaid (charge 2) is sent to pay, in the learn module.
     */
    @Test
    public void statePagesFollowTheServerState() {
        StudyShowControlFragment tab = StudyRun.studyTab(server, null);
        StudyStateShowFragment guest = StudyRun.page(tab, StudyStateShowFragment.class);
        assertNotNull(StudyRun.text(guest.getView(), "您还没有报读课程"));
        assertEquals(View.GONE, guest.getView().findViewById(R.id.txtTwo).getVisibility());

        EventBus.getDefault().register(this);
        StudyRun.logIn(server, "13800000004");
        StudyRun.pageWith(tab, StudyStateShowFragment.class, "您的通信地址还未确认");
        assertEquals(Boolean.TRUE, redDot);
        StudyRun.click(StudyRun.pageWith(tab, StudyStateShowFragment.class, "前去确认"));
        Intent web = StudyRun.nextStarted();
        assertEquals(CustomWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("serAddress.html"));

        StudyRun.logIn(server, "13800000011");
        StudyRun.click(StudyRun.pageWith(tab, StudyStateShowFragment.class, "续缴学费"));
        assertEquals("/learn/LearnOrderPaymentActivity", StudyRun.lastLost().getPath());
        assertEquals("13800000011", StudyRun.lastLost().getExtras().getString("PHONE"));
    }


    /** The roll page's bridge opens the record: base and roll groups (nation from its code), folding, and the signature. */
    @Test
    public void rollPageOpensTheRecord() throws Exception {
        StudyRun.logIn(server, "13800000010");
        Bundle extras = new Bundle();
        extras.putString(CustomWebActivity.EXTRA_URL, "http://status.example/2018/xueji_v3.html?studentId=st9101");
        extras.putString(CustomWebActivity.Student_Id, "st9101");
        CustomWebActivity web = StudyRun.open(CustomWebActivity.class, extras);
        // the roll of this student is audited but not confirmed yet: the page is asked to confirm first
        schoolRoll(web);
        StudyRun.waitUntil("the confirmation page", () -> StudyRun.nextStarted() != null);

        StudyRun.logIn(server, "13800000001");
        extras.putString(CustomWebActivity.EXTRA_URL, "http://status.example/2018/xueji_v3.html?studentId=st1001");
        extras.putString(CustomWebActivity.Student_Id, "st1001");
        web = StudyRun.open(CustomWebActivity.class, extras);
        schoolRoll(web);
        RollInfoActivity roll = StudyRun.startNext(RollInfoActivity.class);
        View page = roll.getWindow().getDecorView();
        StudyRun.waitText(page, "张晓书");
        assertNotNull(StudyRun.text(page, "汉族"));
        assertNotNull(StudyRun.text(page, "2194401200001"));
        assertNotNull(StudyRun.text(page, "签名"));

        StudyRun.click(roll.findViewById(R.id.base));
        assertEquals(View.GONE, roll.findViewById(R.id.ll_base).getVisibility());
    }

    /** Calls the page script's Phone.schoolRoll(), as the school-roll page does. */
    private static void schoolRoll(CustomWebActivity web) throws Exception {
        WebView view = find(web.getWindow().getDecorView());
        Object bridge = shadowOf(view).getJavascriptInterface("Phone");
        Method method = bridge.getClass().getMethod("schoolRoll");
        method.setAccessible(true);
        method.invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView find(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                WebView found = find(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
