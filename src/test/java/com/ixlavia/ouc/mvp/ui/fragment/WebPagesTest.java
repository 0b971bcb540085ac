/*
 * Each test logs in through a fresh stub server (or stays a visitor with a null phone), opens a
 * tab of MainActivity and waits until its WebView has loaded the page for that user. It then calls
 * methods on the page's "Phone" bridge with JobRun.js and checks the outcome: which activity was
 * asked to start, which router path was left unresolved (waitLost), or which toast appeared.
 * JobRun.drainStarted runs before the bridge calls, so each nextStarted sees only intents that
 * those calls produced. The share tests pick a row in ShareDialog and read the call ShareSDK last
 * received.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.app.service.ShareService;
import com.ixlavia.customer.mvp.ui.activity.KfFAQActivity;
import com.ixlavia.ouc.JobRun;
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
import static org.junit.Assert.assertSame;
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
    /**
     * Set in setUp and stopped in tearDown, so each test gets its own stub server and no state
     * carries over between tests.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = JobRun.start();
    }

    @After
    public void tearDown() {
        JobRun.stop(server);
    }

    @Test
    public void studentMePageOpensTheNativeScreens() {
        // Logs in as this phone's student; the bridge calls below need a student id and student
        // number.
        MainActivity main = JobRun.launch(server, "13800000001");
        WebMeFragment me = JobRun.tab(main, R.id.tabMe, WebMeFragment.class);
        WebView web = JobRun.webView(me.getView().findViewById(R.id.webContainer));
        // Only the prefix is checked, because the phone value is appended after "phone=".
        JobRun.waitUntil("the member page", () -> JobRun.loadedUrl(web) != null
                && JobRun.loadedUrl(web).startsWith("http://app.example/me/index.html?from=app&phone="));
        // Read after the page has loaded, so the extras passed by XueJi and TeachMaterial are
        // compared with the id the app holds at that point.
        String studentId = User.Instance().getStudentId();
        // Clears intents started while launching and logging in, so the first nextStarted below
        // sees only the screen opened by goPersonalInfo.
        JobRun.drainStarted();

        JobRun.js(web, "Phone", "goPersonalInfo");
        JobRun.nextStarted(InformationActivity.class);
        JobRun.js(web, "Phone", "goSetting");
        JobRun.nextStarted(SettingActivity.class);
        JobRun.js(web, "Phone", "goBindCompany");
        JobRun.nextStarted(SelectCompanyActivity.class);
        JobRun.js(web, "Phone", "goCardbag");
        JobRun.nextStarted(CardbagActivity.class);
        JobRun.js(web, "Phone", "consulting");
        JobRun.nextStarted(KfFAQActivity.class);
        JobRun.js(web, "Phone", "XueJi");
        // The roll page is opened in CustomWebActivity with the current student id as its extra.
        assertEquals(studentId, JobRun.nextStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.Student_Id));

        // the textbooks, exams and scores live in the learning module, which this source lacks
        JobRun.js(web, "Phone", "TeachMaterial");
        // The learning module's routes do not resolve here, so the Postcard left unresolved at
        // that path shows which extras the bridge would have sent.
        assertEquals(studentId, JobRun.waitLost("/learn/LearnTextbookListActivity").getExtras().getString("USER_ID"));
        JobRun.js(web, "Phone", "Exam");
        Postcard exam = JobRun.waitLost("/learn/LearnExamIndexActivity");
        assertEquals(User.Instance().getUserBean().getStudentNo(), exam.getExtras().getString("STUDENT_NO"));
        JobRun.js(web, "Phone", "Order");
        assertEquals("13800000001", JobRun.waitLost("/learn/LearnOrderPaymentActivity").getExtras().getString("PHONE"));
    }

    @Test
    public void visitorMePageKeepsStudentServicesClosed() {
        // A null phone means no login, so the server's visitor page is loaded instead of the
        // member page.
        MainActivity main = JobRun.launch(server, null);
        WebMeFragment me = JobRun.tab(main, R.id.tabMe, WebMeFragment.class);
        WebView web = JobRun.webView(me.getView().findViewById(R.id.webContainer));
        JobRun.waitUntil("the visitor page", () -> "http://app.example/me/nologin.html".equals(JobRun.loadedUrl(web)));
        JobRun.drainStarted();

        JobRun.js(web, "Phone", "XueJi");
        // Student services are refused with a toast; XueJi uses different wording from
        // TeachMaterial and goCredit.
        assertEquals("该栏目为学员服务，请申请成为学员", JobRun.toast());
        JobRun.js(web, "Phone", "TeachMaterial");
        assertEquals("你还不是学员，请申请成为学员！", JobRun.toast());
        JobRun.js(web, "Phone", "goCredit");
        assertEquals("你还不是学员，请申请成为学员！", JobRun.toast());
        // None of the three refused calls reached the router.
        assertTrue(JobRun.lost.isEmpty());
        JobRun.js(web, "Phone", "Discount");
        // Discount asks a visitor to log in first.
        JobRun.nextStarted(PhoneLoginActivity.class);
    }

    @Test
    public void electivesPageLinksOpenInTheWebScreen() {
        MainActivity main = JobRun.launch(server, null);
        ElectiveFragment electives = JobRun.tab(main, R.id.tabElective, ElectiveFragment.class);
        WebView web = JobRun.webView(electives.getView().findViewById(R.id.webContainer));
        JobRun.waitUntil("the electives page", () -> "http://app.example/elective/index.html".equals(JobRun.loadedUrl(web)));
        JobRun.drainStarted();

        // The page passes its own link, and the web screen receives that same link as its URL
        // extra.
        JobRun.js(web, "Phone", "goNativeWeb", "http://app.example/elective/course-1.html");
        assertEquals("http://app.example/elective/course-1.html",
                JobRun.nextStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL));
        JobRun.js(web, "Phone", "Discount");
        JobRun.nextStarted(PhoneLoginActivity.class);
        JobRun.js(web, "Phone", "needUserInfo");
        // For a visitor, needUserInfo answers the page by loading appUserInfo with an empty
        // string.
        assertEquals("javascript:appUserInfo('')", JobRun.loadedUrl(web));
    }

    @Test
    public void agentMemberSeesAgentCouponsAndSubsidies() {
        // This phone is agent-registered, so its coupons come from the agent service.
        CardbagActivity bag = openCardbag("13800000002");
        JobRun.waitText(bag.getWindow().getDecorView(), "优惠券(2)");
        JobRun.waitText(bag.getWindow().getDecorView(), "补贴券(1)");
        JobRun.waitText(bag.getWindow().getDecorView(), "500元");
        JobRun.waitText(bag.getWindow().getDecorView(), "适用说明：工会会员报读时抵扣");

        // a coupon leads to the courses page, the subsidy row to the user's subsidy list
        RecyclerView list = bag.findViewById(R.id.recyclerView);
        JobRun.drainStarted();
        // Row 0 is a coupon; clicking it opens the courses page.
        JobRun.clickItem(list, 0);
        assertEquals("http://app.example/course/index.html",
                JobRun.nextStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL));
        JobRun.click(bag.findViewById(R.id.subsidyTxt));
        // The subsidy list URL carries the user's phone as its last query parameter.
        assertTrue(JobRun.nextStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL)
                .endsWith("phone=13800000002"));
    }

    @Test
    public void otherUsersSeeTheAppGifts() {
        // This user is not agent-registered, so the two coupons are the app's gifts and there are
        // no subsidy coupons.
        CardbagActivity bag = openCardbag("13800000003");
        View root = bag.getWindow().getDecorView();
        JobRun.waitText(root, "优惠券(2)");
        JobRun.waitText(root, "300元");
        JobRun.waitText(root, "50元");
        JobRun.waitText(root, "补贴券(0)");
    }

    /** Logs in, waits for the study page (not shown) to learn the user's registration kind, and opens the card bag from the Me page. */
    private CardbagActivity openCardbag(String phone) {
        MainActivity main = JobRun.launch(server, phone);
        // The gift check must finish before the card bag opens, because it records which kind of
        // registration the user has.
        JobRun.waitUntil("the gift check", () -> User.Instance().getGiftBean() != null);
        WebMeFragment me = JobRun.tab(main, R.id.tabMe, WebMeFragment.class);
        WebView web = JobRun.webView(me.getView().findViewById(R.id.webContainer));
        JobRun.drainStarted();
        JobRun.js(web, "Phone", "goCardbag");
        // Starts the intent the bridge asked for, so the card bag actually runs and loads its
        // coupons.
        return JobRun.start(JobRun.nextStarted(CardbagActivity.class));
    }

    @Test
    public void pageSharesEachLinkItGives() {
        MainActivity main = JobRun.launch(server, null);
        WebMeFragment me = JobRun.tab(main, R.id.tabMe, WebMeFragment.class);
        WebView web = JobRun.webView(me.getView().findViewById(R.id.webContainer));

        // The arguments are the link, title, text and image URL, checked against the second share
        // below.
        JobRun.js(web, "Phone", "inShare", "http://app.example/me/report-2025.html", "我的学习报告", "本学期已学 36 小时", "http://app.example/me/report.png");
        ShareDialog dialog = JobRun.shownDialog(ShareDialog.class);
        // The bridge may call in off the main thread, so this checks that the dialog's views still
        // belong to the main looper.
        assertSame("the dialog runs on the main thread", Looper.getMainLooper(), dialog.getWindow().getDecorView().getHandler().getLooper());
        RecyclerView targets = dialog.findViewById(R.id.share_list);
        // Two targets are offered: position 0 shares to WeChat friends (Wechat.NAME) and position
        // 1 to Moments (WechatMoments.NAME).
        assertEquals(2, targets.getAdapter().getItemCount());
        JobRun.clickItem(targets, 0);
        // Picking a target closes the dialog before the share result arrives.
        assertNull(JobRun.shownDialog(ShareDialog.class));
        JobRun.waitUntil("the share result", () -> "分享成功".equals(JobRun.toast()));
        assertEquals(Wechat.NAME, ShareSDK.getLastSharePlatform());
        assertEquals("http://app.example/me/report-2025.html", ShareSDK.getLastShare().getUrl());

        JobRun.js(web, "Phone", "inShare", "http://app.example/me/invite-88.html", "邀请好友一起学", "报名立减 200 元", "http://app.example/me/invite.png");
        // Each inShare call opens a new dialog, and picking Moments sends that call's link, title,
        // text and image unchanged.
        JobRun.clickItem((RecyclerView) JobRun.shownDialog(ShareDialog.class).findViewById(R.id.share_list), 1);
        JobRun.waitUntil("the second share", () -> WechatMoments.NAME.equals(ShareSDK.getLastSharePlatform()));
        Platform.ShareParams sent = ShareSDK.getLastShare();
        assertEquals("http://app.example/me/invite-88.html", sent.getUrl());
        assertEquals("邀请好友一起学", sent.getTitle());
        assertEquals("报名立减 200 元", sent.getText());
        assertEquals("http://app.example/me/invite.png", sent.getImageUrl());
    }

    @Test
    public void otherModulesShareToMomentsThroughTheShareService() {
        MainActivity main = JobRun.launch(server, null);
        // Other modules reach the same ShareDialog through ShareService from ARouter; no web page
        // is involved.
        ARouter.getInstance().navigation(ShareService.class)
                .showShare(main, "我的课程", "课程介绍", "http://app.example/course/c1.html", "http://app.example/course/c1.png");
        ShareDialog dialog = JobRun.shownDialog(ShareDialog.class);
        assertNotNull(dialog);
        // Position 1 is Moments, the same order the Me page's dialog uses.
        JobRun.clickItem((RecyclerView) dialog.findViewById(R.id.share_list), 1);
        JobRun.waitUntil("the share result", () -> "分享成功".equals(JobRun.toast()));
        assertEquals(WechatMoments.NAME, ShareSDK.getLastSharePlatform());
        assertEquals("http://app.example/course/c1.html", ShareSDK.getLastShare().getUrl());
    }
}
