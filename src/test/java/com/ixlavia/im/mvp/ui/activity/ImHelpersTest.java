package com.ixlavia.im.mvp.ui.activity;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.app.service.UserImService;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.ui.event.TableEvent;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.fragment.WebRun;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The IM helpers of this source (JOBS #53): the head-teacher chat that other modules ask for
 * (which lives in the IM module, not in this source) and the IM module's web form page.
 */
@RunWith(RobolectricTestRunner.class)
public class ImHelpersTest {
    private StubServer server;
    private int tasks;

    @Before
    public void setUp() {
        server = WebRun.start();
    }

    @After
    public void tearDown() {
        WebRun.stop(server);
    }

    @Test
    public void headTeacherChatGoesToTheImModuleOnlyWithAHeadTeacher() {
        MainActivity main = WebRun.launch(server, null);
        UserImService im = ARouter.getInstance().navigation(UserImService.class);
        im.init(main);
        im.goToHeadMaster();
        assertEquals("暂无法跟老师聊天", WebRun.toast());
        assertTrue(WebRun.lost.isEmpty());

        WebRun.logIn(server, "13800000001");
        WebRun.waitUntil("the head teacher", () -> User.Instance().getHeadmaster() != null);
        im.goToHeadMaster();
        Postcard chat = WebRun.waitLost("/im/ChatActivity");
        assertEquals("T_h01", chat.getExtras().getString("userId"));
        assertEquals("黄丽", chat.getExtras().getString("nickName"));
        assertEquals(1, chat.getExtras().getInt("chatType"));
    }

    @Test
    public void formPageReportsTheSubmittedTask() {
        MainActivity main = WebRun.launch(server, null);
        WebRun.drainStarted();
        IMCommonWebActivity.startActivity(main, "班级问卷", "http://app.example/im/form.html");
        IMCommonWebActivity page = WebRun.start(WebRun.nextStarted(IMCommonWebActivity.class));
        assertEquals("班级问卷", ((CommonTitleBar) page.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        WebView web = WebRun.webView(page.findViewById(R.id.content));
        assertEquals("http://app.example/im/form.html", WebRun.loadedUrl(web));

        EventBus.getDefault().register(this);
        try {
            WebRun.js(web, "Phone", "FillFormComplete");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, tasks);
        assertEquals("提交成功", WebRun.toast());
        assertTrue(page.isFinishing());
    }

    @Subscriber(tag = "imService/task")
    private void onTask(TableEvent event) {
        tasks++;
    }
}
