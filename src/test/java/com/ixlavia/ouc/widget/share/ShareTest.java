package com.ixlavia.ouc.widget.share;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.app.service.ShareService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.fragment.WebMeFragment;
import com.ixlavia.ouc.mvp.ui.fragment.WebRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Sharing to WeChat friends or Moments (JOBS #59): from a page's inShare and from other modules
 * through the share service, as a web page link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = WebRun.start();
    }

    @After
    public void tearDown() {
        WebRun.stop(server);
    }

    @Test
    public void pageSharesLinkToWechatFriends() {
        MainActivity main = WebRun.launch(server, null);
        WebMeFragment me = WebRun.tab(main, R.id.tabMe, WebMeFragment.class);
        WebView web = WebRun.webView(me.getView().findViewById(R.id.webContainer));

        WebRun.js(web, "Phone", "inShare", "http://app.example/share/invite.html", "一起来学习", "国开学习，随时随地", "http://app.example/share/logo.png");
        ShareDialog dialog = WebRun.shownDialog(ShareDialog.class);
        assertNotNull(dialog);
        RecyclerView targets = dialog.findViewById(R.id.share_list);
        assertEquals(2, targets.getAdapter().getItemCount());
        WebRun.clickItem(targets, 0);
        assertNull(WebRun.shownDialog(ShareDialog.class));
        WebRun.waitUntil("the share result", () -> "分享成功".equals(WebRun.toast()));

        assertEquals(Wechat.NAME, ShareSDK.getLastSharePlatform());
        Platform.ShareParams sent = ShareSDK.getLastShare();
        assertEquals("http://app.example/share/invite.html", sent.getUrl());
        assertEquals("一起来学习", sent.getTitle());
        assertEquals("国开学习，随时随地", sent.getText());
        assertEquals("http://app.example/share/logo.png", sent.getImageUrl());
    }

    @Test
    public void otherModulesShareToMomentsThroughTheShareService() {
        MainActivity main = WebRun.launch(server, null);
        ARouter.getInstance().navigation(ShareService.class)
                .showShare(main, "我的课程", "课程介绍", "http://app.example/course/c1.html", "http://app.example/course/c1.png");
        ShareDialog dialog = WebRun.shownDialog(ShareDialog.class);
        assertNotNull(dialog);
        WebRun.clickItem((RecyclerView) dialog.findViewById(R.id.share_list), 1);
        WebRun.waitUntil("the share result", () -> "分享成功".equals(WebRun.toast()));
        assertEquals(WechatMoments.NAME, ShareSDK.getLastSharePlatform());
        assertEquals("http://app.example/course/c1.html", ShareSDK.getLastShare().getUrl());
    }
}
