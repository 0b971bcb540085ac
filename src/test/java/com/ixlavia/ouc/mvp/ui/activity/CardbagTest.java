package com.ixlavia.ouc.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.fragment.NoSignUpFragment;
import com.ixlavia.ouc.mvp.ui.fragment.WebMeFragment;
import com.ixlavia.ouc.mvp.ui.fragment.WebRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My card bag (JOBS #56): an agent-registered user's coupons come from the agent service, other
 * users' from the app's gifts; the subsidy vouchers are counted.
 */
@RunWith(RobolectricTestRunner.class)
public class CardbagTest {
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
        NoSignUpFragment study = WebRun.tab(main, R.id.tabStudy, NoSignUpFragment.class);
        WebRun.waitUntil("the gift check", () -> study.getView().findViewById(R.id.rlNoChoice).getVisibility() == View.VISIBLE);
        WebMeFragment me = WebRun.tab(main, R.id.tabMe, WebMeFragment.class);
        WebView web = WebRun.webView(me.getView().findViewById(R.id.webContainer));
        WebRun.drainStarted();
        WebRun.js(web, "Phone", "goCardbag");
        return WebRun.start(WebRun.nextStarted(CardbagActivity.class));
    }
}
