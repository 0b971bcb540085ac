package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.app.service.ShareService;
import com.ixlavia.customer.mvp.ui.activity.KfFAQActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.CardbagActivity;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.InformationActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.activity.SelectCompanyActivity;
import com.ixlavia.ouc.mvp.ui.activity.SettingActivity;
import com.ixlavia.ouc.widget.share.ShareDialog;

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
import static org.junit.Assert.assertTrue;

/**
 * The Me tab (JOBS #55) and the electives tab (JOBS #24): each loads the page the server names
 * for the user, and the page's bridge opens the native screens. Reached from the Me page: the card
 * bag (JOBS #56), whose coupons come from the agent service for an agent-registered user and from
 * the app's gifts for others, and sharing a link to WeChat (JOBS #59), also offered to other
 * modules through the share service.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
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
    public void studentMePageOpensTheNativeScreens() {
        MainActivity main = WebRun.launch(server, "13800000001");
        WebMeFragment me = WebRun.tab(main, R.id.tabMe, WebMeFragment.class);
        WebView web = WebRun.webView(me.getView().findViewById(R.id.webContainer));
        WebRun.waitUntil("the member page", () -> WebRun.loadedUrl(web) != null
                && WebRun.loadedUrl(web).startsWith("http://app.example/me/index.html&phone="));
        String studentId = User.Instance().getStudentId();
        WebRun.drainStarted();

        WebRun.js(web, "Phone", "goPersonalInfo");
        WebRun.nextStarted(InformationActivity.class);
        WebRun.js(web, "Phone", "goSetting");
        WebRun.nextStarted(SettingActivity.class);
        WebRun.js(web, "Phone", "goBindCompany");
        WebRun.nextStarted(SelectCompanyActivity.class);
        WebRun.js(web, "Phone", "goCardbag");
        WebRun.nextStarted(CardbagActivity.class);
        WebRun.js(web, "Phone", "consulting");
        WebRun.nextStarted(KfFAQActivity.class);
        WebRun.js(web, "Phone", "XueJi");
        assertEquals(studentId, WebRun.nextStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.Student_Id));

        // the textbooks, exams and scores live in the learning module, which this source lacks
        WebRun.js(web, "Phone", "TeachMaterial");
        assertEquals(studentId, WebRun.waitLost("/learn/LearnTextbookListActivity").getExtras().getString("USER_ID"));
        WebRun.js(web, "Phone", "Exam");
        Postcard exam = WebRun.waitLost("/learn/LearnExamIndexActivity");
        assertEquals(User.Instance().getUserBean().getStudentNo(), exam.getExtras().getString("STUDENT_NO"));
        WebRun.js(web, "Phone", "Order");
        assertEquals("13800000001", WebRun.waitLost("/learn/LearnOrderPaymentActivity").getExtras().getString("PHONE"));
    }

    @Test
    public void visitorMePageKeepsStudentServicesClosed() {
        MainActivity main = WebRun.launch(server, null);
        WebMeFragment me = WebRun.tab(main, R.id.tabMe, WebMeFragment.class);
        WebView web = WebRun.webView(me.getView().findViewById(R.id.webContainer));
        WebRun.waitUntil("the visitor page", () -> "http://app.example/me/nologin.html".equals(WebRun.loadedUrl(web)));
        WebRun.drainStarted();

        WebRun.js(web, "Phone", "XueJi");
        assertEquals("该栏目为学员服务，请申请成为学员", WebRun.toast());
        WebRun.js(web, "Phone", "TeachMaterial");
        assertEquals("你还不是学员，请申请成为学员！", WebRun.toast());
        WebRun.js(web, "Phone", "goCredit");
        assertEquals("你还不是学员，请申请成为学员！", WebRun.toast());
        assertTrue(WebRun.lost.isEmpty());
        WebRun.js(web, "Phone", "Discount");
        WebRun.nextStarted(PhoneLoginActivity.class);
    }

    @Test
    public void electivesPageLinksOpenInTheWebScreen() {
        MainActivity main = WebRun.launch(server, null);
        ElectiveFragment electives = WebRun.tab(main, R.id.tabElective, ElectiveFragment.class);
        WebView web = WebRun.webView(electives.getView().findViewById(R.id.webContainer));
        WebRun.waitUntil("the electives page", () -> "http://app.example/elective/index.html".equals(WebRun.loadedUrl(web)));
        WebRun.drainStarted();

        WebRun.js(web, "Phone", "goNativeWeb", "http://app.example/elective/course-1.html");
        assertEquals("http://app.example/elective/course-1.html",
                WebRun.nextStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL));
        WebRun.js(web, "Phone", "Discount");
        WebRun.nextStarted(PhoneLoginActivity.class);
        WebRun.js(web, "Phone", "needUserInfo");
        assertEquals("javascript:appUserInfo('')", WebRun.loadedUrl(web));
    }

    @Test
    public void agentMemberSeesAgentCouponsAndSubsidies() {
        CardbagActivity bag = openCardbag("13800000002");
        WebRun.waitText(bag.getWindow().getDecorView(), "优惠券(2)");
        WebRun.waitText(bag.getWindow().getDecorView(), "补贴券(1)");
        WebRun.waitText(bag.getWindow().getDecorView(), "500元");
        WebRun.waitText(bag.getWindow().getDecorView(), "适用说明：工会会员报读时抵扣");

        // a coupon leads to the courses page, the subsidy row to the user's subsidy list
        RecyclerView list = bag.findViewById(R.id.recyclerView);
        WebRun.drainStarted();
        WebRun.clickItem(list, 0);
        assertEquals("http://app.example/course/index.html",
                WebRun.nextStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL));
        WebRun.click(bag.findViewById(R.id.subsidyTxt));
        assertTrue(WebRun.nextStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL)
                .endsWith("phone=13800000002"));
    }

    @Test
    public void otherUsersSeeTheAppGifts() {
        CardbagActivity bag = openCardbag("13800000003");
        View root = bag.getWindow().getDecorView();
        WebRun.waitText(root, "优惠券(2)");
        WebRun.waitText(root, "300元");
        WebRun.waitText(root, "50元");
        WebRun.waitText(root, "补贴券(0)");
    }

    /** Logs in, lets the study page learn the user's registration kind, and opens the card bag from the Me page. */
    private CardbagActivity openCardbag(String phone) {
        MainActivity main = WebRun.launch(server, phone);
        WebRun.tab(main, R.id.tabStudy, NoSignUpFragment.class);
        WebRun.waitUntil("the gift check", () -> User.Instance().getGiftBean() != null);
        WebMeFragment me = WebRun.tab(main, R.id.tabMe, WebMeFragment.class);
        WebView web = WebRun.webView(me.getView().findViewById(R.id.webContainer));
        WebRun.drainStarted();
        WebRun.js(web, "Phone", "goCardbag");
        return WebRun.start(WebRun.nextStarted(CardbagActivity.class));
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
