package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.fragment.ActiveRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The message centre (MessageNoticeActivity; no screen of this source opens it): its one entry,
 * 学习通知, opens the study notices of the learn module (not in this source, so the router's
 * not-found path) for the logged-in student.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageNoticeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = ActiveRun.start();
    }

    @After
    public void tearDown() {
        ActiveRun.stop(server);
    }

    @Test
    public void studyNoticesOpenForTheStudent() {
        ActiveRun.launch(server, "13800000001");
        MessageNoticeActivity notices = ActiveRun.start(new Intent(RuntimeEnvironment.getApplication(), MessageNoticeActivity.class));
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        ActiveRun.waitUntil("the entries", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("学习通知", ((android.widget.TextView) row.findViewById(R.id.txtName)).getText().toString());
        ActiveRun.click(row);
        assertEquals("st1001", ActiveRun.waitLost("/learn/StudyNoticeActivity").getExtras().getString("USER_ID"));
    }
}
