package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.fragment.ActiveRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Taking part in an activity (ActiveDetailActivity, opened from the activity centre as its list
 * does): joining a group or a live's group opens the group chat of the IM module (not in this
 * source, so the router's not-found path), the form page reloads the detail when it is filled, and
 * an unknown activity shows the error view.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveDetailTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = ActiveRun.start();
        main = ActiveRun.launch(server, "13800000001");
    }

    @After
    public void tearDown() {
        ActiveRun.stop(server);
    }

    private ActiveDetailActivity open(String msgId, int type) {
        ActiveDetailActivity.startActivity(main, msgId, "Sst1001", type);
        return ActiveRun.start(ActiveRun.nextIntent(ActiveDetailActivity.class));
    }

    /** The running group (进入小组) and the coming live's 加入群组 both join on the server and open the group chat. */
    @Test
    public void joiningAGroupOpensItsChat() {
        ActiveDetailActivity group = open("m504", 8);
        TextView order = ActiveRun.waitText(group.getWindow().getDecorView(), "进入小组");
        assertNotNull(ActiveRun.text(group.getWindow().getDecorView(), "导师：周明"));
        ActiveRun.click(order);
        Bundle chat = ActiveRun.waitLost("/im/ChatActivity").getExtras();
        assertEquals("g504", chat.getString("userId"));
        assertEquals(2, chat.getInt("chatType"));
        assertEquals("管理学学习小组", chat.getString("nickName"));

        ActiveDetailActivity live = open("m501", 9);
        ActiveRun.waitText(live.getWindow().getDecorView(), "待开始");
        View join = live.findViewById(R.id.groupIcon);
        assertEquals(View.VISIBLE, join.getVisibility());
        ActiveRun.lost.clear();
        ActiveRun.click(join);
        Postcard liveChat = ActiveRun.waitLost("/im/ChatActivity");
        assertEquals("g501", liveChat.getExtras().getString("userId"));
    }

    /**
     * 立即填表 opens the form page; once the page has sent the answers (the platform then counts the
     * activity finished) and reports the form filled, the detail is loaded again and offers
     * 查询填写信息.
     */
    @Test
    public void fillingTheFormReloadsTheDetail() {
        ActiveDetailActivity detail = open("m502", 3);
        ActiveRun.click(ActiveRun.waitText(detail.getWindow().getDecorView(), "立即填表"));
        CustomWebActivity form = ActiveRun.start(ActiveRun.nextIntent(CustomWebActivity.class));
        assertEquals("http://study.example/message/form/write?messageId=m502&userId=Sst1001&status=0",
                form.getIntent().getStringExtra(CustomWebActivity.EXTRA_URL));

        assertEquals(200, ActiveRun.postJson(server, "study.oucapp.oucgz.cn", "/message/activity/finish",
                "{\"msgId\":\"m502\",\"IMId\":\"Sst1001\"}"));
        ActiveRun.js(ActiveRun.webView(form.getWindow().getDecorView()), "Phone", "FillFormComplete");
        assertTrue(form.isFinishing());
        ActiveRun.waitText(detail.getWindow().getDecorView(), "查询填写信息");
    }

    /** An activity the server does not know: its message, and the error view with a retry. */
    @Test
    public void anUnknownActivityShowsTheErrorView() {
        ActiveDetailActivity detail = open("m999", 3);
        ActiveRun.waitText(detail.getWindow().getDecorView(), "点击重试");
        assertEquals("活动不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.orderLayout).getVisibility());
    }
}
