/*
 * Robolectric tests of what the home leads to: interest labels kept on the device for a guest and
 * on the server for a member, the discount offer, choosing the employer company, and the campus
 * microsite. Before each test the stub server is started, the Guide2 and Policy flags are stored
 * and the start permissions are granted, so a launch is not held on those first-run steps. Started
 * intents are read with HomeRun.nextStarted and opened with HomeRun.start. The pending field
 * carries an intent found by nextIs out of a waitUntil condition, because that condition can only
 * return a boolean. Results are checked in SPUtils, the disk cache, the server's label state and
 * the URLs that the WebViews loaded.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.ouc.AppRunner;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.model.SettledLabelModel;
import com.ixlavia.ouc.mvp.model.bean.LabelBean;
import com.ixlavia.ouc.mvp.model.bean.LabelDataBean;
import com.ixlavia.ouc.mvp.model.bean.SubmitTagBody;
import com.ixlavia.ouc.mvp.ui.fragment.FindFragment;
import com.ixlavia.ouc.mvp.ui.fragment.FlipMainFragment;
import com.ixlavia.ouc.mvp.ui.fragment.WalkintoGuokaiFragment;
import com.ixlavia.ouc.mvp.ui.fragment.WebMeFragment;
import com.ixlavia.ouc.widget.DiscountLabelDialog;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the home leads to: interest labels (a guest's intention labels kept on the device, a
 * member's settled labels kept by the server, the Find page's discount offer), choosing the
 * employer company (at the enterprise college's first start and from the Me page), and the campus
 * microsite with its sub-pages and videos.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private StubServer server;

    @Before
    public void setUp() {
        // These steps run before any test launches the app, because the start reads them as it
        // begins.
        server = HomeRun.serve();
        SPUtils.getInstance().put("Guide2", true);
        SPUtils.getInstance().put("Policy", true);
        HomeRun.grantStartPermissions();
    }

    @After
    public void tearDown() {
        HomeRun.stop(server);
    }

    @Test
    public void aGuestKeepsIntentionLabelsOnTheDevice() {
        // this device runs the newest version, so the start goes on to the labels
        Application app = RuntimeEnvironment.getApplication();
        // The version name is set on the shadow's package info before the launch, because the
        // start reads it at launch time.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "7.1.0";
        Activity front = new AppRunner().launch();
        // no update to offer: three seconds later the labels open (the start may have run on to them)
        if (!(front instanceof IntentionLabelActivity)) {
            // nextIs drops any other started intents it meets on the way and leaves the labels
            // screen's intent in pending for the next line.
            HomeRun.waitUntil("the intention labels", () -> nextIs(IntentionLabelActivity.class));
            front = HomeRun.start(pending);
        }
        IntentionLabelActivity labels = (IntentionLabelActivity) front;
        RecyclerView list = labels.findViewById(R.id.recyclerView);
        // the questions for guests (isreg 2 or 3)
        HomeRun.waitUntil("the questions", () -> list.getChildCount() == 3);

        // Submitting with no tag chosen shows a toast and keeps the screen open.
        HomeRun.click(labels.findViewById(R.id.submit));
        assertEquals("你还有一些类型的标签没选择，请选择", ShadowToast.getTextOfLatestToast());
        assertFalse(labels.isFinishing());

        chooseFirstTagOfEach(list);
        // a one-answer question keeps only the tag chosen last
        HomeRun.click(((ViewGroup) list.getChildAt(0).findViewById(R.id.flowLayout)).getChildAt(2));
        HomeRun.click(labels.findViewById(R.id.submit));
        assertTrue(labels.isFinishing());
        // A guest's answers stay on the device: the GuideLabel flag in SPUtils, and a
        // SubmitTagBody stored as JSON under IntentionLabel in the disk cache.
        assertTrue(SPUtils.getInstance().getBoolean("GuideLabel"));
        SubmitTagBody kept = GsonUtils.fromJson(CacheDiskUtils.getInstance().getString("IntentionLabel"), SubmitTagBody.class);
        List<String> questions = new ArrayList<>();
        for (LabelDataBean group : kept.getList()) {
            questions.add(group.getQuestion());
            // Each kept question holds exactly one tag; for the first question, the tag tapped
            // second (child index 2) replaced the one chosen first, as the next assertion checks.
            assertEquals(1, group.getTags().size());
        }
        assertEquals("研究生", kept.getList().get(0).getTags().get(0).getName());
        assertEquals(3, questions.size());
        // Only the three guest questions are kept; a members-only question is not among them.
        assertFalse(questions.contains("你的工作岗位"));
    }

    @Test
    public void aMemberSubmitsSettledLabelsToTheServer() {
        new AppRunner().launch();
        HomeRun.logIn(server, "13800000002");
        // after the login the home finds the member's labels still to be given
        HomeRun.waitUntil("the settled labels", () -> nextIs(SettledLabelActivity.class));
        SettledLabelActivity labels = HomeRun.start(pending);
        RecyclerView list = labels.findViewById(R.id.recyclerView);
        // the questions for members (isreg 1 or 3)
        HomeRun.waitUntil("the questions", () -> list.getChildCount() == 3);

        chooseFirstTagOfEach(list);
        HomeRun.click(labels.findViewById(R.id.submit));
        // The submit goes to the server, so the test waits for the screen to finish instead of
        // asserting at once.
        HomeRun.waitUntil("the submit", labels::isFinishing);

        // the server keeps them: the member's labels are no longer to be given
        LabelBean state = new SettledLabelModel(ArmsUtils.obtainAppComponentFromContext(labels).repositoryManager())
                .getLabel(AppConstants.Label_CODE).blockingFirst().getData();
        assertEquals(1, state.getIs_tags());
    }

    @Test
    public void theDiscountOfferOpensItsPage() {
        new AppRunner().launch();
        // the Find page offers the guest's discount
        HomeRun.waitUntil("the discount offer", () -> HomeRun.shownDialog(DiscountLabelDialog.class) != null);
        DiscountLabelDialog offer = HomeRun.shownDialog(DiscountLabelDialog.class);
        RecyclerView items = offer.findViewById(R.id.recyclerView);
        HomeRun.waitUntil("the offer's items", () -> items.getChildCount() == 1);
        // Tapping the only item starts CustomWebActivity with the plan URL and dismisses the
        // dialog.
        HomeRun.click(items.getChildAt(0));

        Intent page = HomeRun.nextStarted();
        assertEquals(CustomWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example/discount/plan.html", page.getStringExtra(CustomWebActivity.EXTRA_URL));
        assertFalse(offer.isShowing());
    }

    @Test
    public void theEnterpriseCollegeAsksForTheCompanyAtFirstStart() {
        Application app = RuntimeEnvironment.getApplication();
        // APP_NAME is put into the package's meta-data, and ManifestPlaceholdersUtil is given the
        // application again so that it reads the changed value.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("APP_NAME", "企业职工学院");
        ManifestPlaceholdersUtil.getInstance().setApplication(app);

        // With that name, the launch's front screen is SelectCompanyActivity, and IS_BIND_COMPANY
        // is already stored by then.
        SelectCompanyActivity select = (SelectCompanyActivity) new AppRunner().launch();
        assertTrue(SPUtils.getInstance().getBoolean("IS_BIND_COMPANY"));
        RecyclerView list = select.findViewById(R.id.recyclerView);
        HomeRun.waitUntil("the companies", () -> list.getChildCount() == 3);
        // Child 1 is the second company; its name and learning-centre code are saved in SPUtils.
        HomeRun.click(list.getChildAt(1));

        assertEquals("南方航空职工学院", SPUtils.getInstance().getString("company_name"));
        assertEquals("LC02", SPUtils.getInstance().getString("company_learn_center_code"));
        // a guest's choice keeps no company site
        assertEquals("", SPUtils.getInstance().getString("company_url"));
        assertTrue(select.isFinishing());
        // The success screen comes next; its confirm button starts MainActivity and finishes the
        // screen.
        SelectCompanySuccessActivity done = HomeRun.start(HomeRun.nextStarted());
        assertEquals("南方航空职工学院", ((TextView) done.findViewById(R.id.tv_company_name)).getText().toString());

        HomeRun.click(done.findViewById(R.id.btn_confirm));
        assertEquals(MainActivity.class.getName(), HomeRun.nextStarted().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void aMemberChangesTheCompanyFromTheMePage() {
        MainActivity main = (MainActivity) new AppRunner().launch();
        HomeRun.logIn(server, "13800000002");
        View me = HomeRun.tab(main, R.id.tabMe, WebMeFragment.class).getView();
        HomeRun.waitUntil("the Me page", () -> HomeRun.webView(me) != null);
        // the login's screens: the member is asked for the settled labels when the server answers
        HomeRun.waitStarted(SettledLabelActivity.class);

        // From the Me page, goBindCompany starts the company list with IS_BACK set to true.
        HomeRun.js(HomeRun.webView(me), "Phone", "goBindCompany");
        Intent intent = HomeRun.nextStarted();
        assertTrue(intent.getBooleanExtra(SelectCompanyActivity.IS_BACK, false));
        SelectCompanyActivity select = HomeRun.start(intent);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        HomeRun.waitUntil("the companies", () -> list.getChildCount() == 3);
        // A member's choice also saves the company's site, and AppConstants.Select_Company_Url
        // holds the same URL.
        HomeRun.click(list.getChildAt(0));

        assertEquals("东方航空职工学院", SPUtils.getInstance().getString("company_name"));
        assertEquals("http://app.example/company/east/index.html", SPUtils.getInstance().getString("company_url"));
        assertEquals("http://app.example/company/east/index.html", AppConstants.Select_Company_Url);
        // the page closes back to the Me page, which the login event reloads
        assertTrue(select.isFinishing());
        Intent next;
        // Drains every remaining started intent and fails if any of them is the success screen;
        // with IS_BACK the flow returns without showing it.
        while ((next = HomeRun.nextStarted()) != null) {
            assertNotEquals(SelectCompanySuccessActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void theMicrositeOpensItsPagesAndVideos() {
        MainActivity main = (MainActivity) new AppRunner().launch();
        // The home fragment is fetched before switching tabs, so the test can check that it is
        // hidden and shown again later.
        FlipMainFragment home = HomeRun.home(main);
        View find = HomeRun.tab(main, R.id.tabFind, FindFragment.class).getView();
        // The Find page's imgGuokai shows the microsite fragment in the main activity's fragment
        // manager in place of the home.
        HomeRun.click(find.findViewById(R.id.imgGuokai));

        WalkintoGuokaiFragment site = (WalkintoGuokaiFragment) HomeRun.shownPage(main.getSupportFragmentManager());
        assertTrue(home.isHidden());
        WebView web = HomeRun.webView(site.getView());
        assertEquals("http://video.app.example/app/hp", shadowOf(web).getLastLoadedUrl());
        assertEquals("走进校园", ((TextView) site.getView().findViewById(R.id.tvName)).getText().toString());

        // a sub-page in a screen of its own
        HomeRun.js(web, "androidjsbridge", "postNotification", "CLIENT_OPEN_URL",
                "{\"loadType\":1,\"webUrl\":\"http://video.app.example/app/intro\",\"title\":\"学校简介\"}");
        // loadType 1 starts a WalkintoGuokaiActivity with the URL, and that activity loads it in
        // its own WebView.
        Intent page = HomeRun.nextStarted();
        assertEquals(WalkintoGuokaiActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://video.app.example/app/intro", page.getStringExtra(WalkintoGuokaiActivity.EXTRA_URL));
        WalkintoGuokaiActivity sub = HomeRun.start(page);
        assertEquals("http://video.app.example/app/intro", shadowOf(HomeRun.webView(sub.findViewById(R.id.webContainer))).getLastLoadedUrl());

        // a video, played in the HLS form when the page gives one
        HomeRun.js(web, "androidjsbridge", "postNotification", "CLIENT_VIDEO_PLAYER",
                "{\"title\":\"校园风光\",\"videolist\":[{\"title\":\"第一集\",\"videopathm3u8\":\"http://video.app.example/v/1.m3u8\",\"videopathmp4\":\"http://video.app.example/v/1.mp4\"}]}");
        // The page gives both the m3u8 and the mp4 path; the intent carries the m3u8 one.
        Intent video = HomeRun.nextStarted();
        assertEquals(GsyVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://video.app.example/v/1.m3u8", video.getStringExtra(GsyVideoActivity.EXTRA_URL));
        GsyVideoActivity player = HomeRun.start(video);
        assertNotNull(HomeRun.text(player.getWindow().getDecorView(), "校园风光"));

        // in place
        HomeRun.js(web, "androidjsbridge", "postNotification", "CLIENT_OPEN_URL",
                "{\"loadType\":0,\"webUrl\":\"http://video.app.example/app/news\"}");
        // loadType 0 loads the URL into the microsite's own WebView, and no intent is started.
        assertEquals("http://video.app.example/app/news", shadowOf(web).getLastLoadedUrl());

        // with no page to go back to, the header's 学生专区 turns back to the home
        HomeRun.click(site.getView().findViewById(R.id.headerMenu));
        Fragment shown = HomeRun.shownPage(main.getSupportFragmentManager());
        assertEquals(home, shown);
        assertTrue(site.isHidden());
    }

    /**
     * Set only by nextIs when it finds the wanted type, and read right after the waitUntil that
     * called it; null until then, and kept between calls.
     */
    private Intent pending;

    /** Whether the next activity the app started is of this type (it is then kept in pending). */
    private boolean nextIs(Class<?> type) {
        // Example: if the queue holds a MainActivity intent and then an IntentionLabelActivity
        // intent, the first is dropped, the second is kept in pending and the result is true; if
        // the queue runs empty, the result is false and waitUntil tries again.
        Intent next;
        while ((next = HomeRun.nextStarted()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                pending = next;
                return true;
            }
        }
        return false;
    }

    /** Taps the first tag of every question. */
    private static void chooseFirstTagOfEach(RecyclerView list) {
        // Only the children laid out in the RecyclerView are visited; each test first waits until
        // all three questions are laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            TagFlowLayout tags = list.getChildAt(i).findViewById(R.id.flowLayout);
            // Each question's TagFlowLayout holds one view per tag, so child 0 is its first tag.
            HomeRun.click(((ViewGroup) tags).getChildAt(0));
        }
    }
}
