package com.ixlavia.ouc.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.ouc.AppRunner;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.event.MeRedDotStateEvent;
import com.ixlavia.ouc.mvp.ui.fragment.ClassmateFragment;
import com.ixlavia.ouc.mvp.ui.fragment.ElectiveFragment;
import com.ixlavia.ouc.mvp.ui.fragment.FindFragment;
import com.ixlavia.ouc.mvp.ui.fragment.FlipMainFragment;
import com.ixlavia.ouc.mvp.ui.fragment.NewActiveFragment;
import com.ixlavia.ouc.mvp.ui.fragment.StudyShowControlFragment;
import com.ixlavia.ouc.mvp.ui.fragment.WebMeFragment;
import com.ixlavia.ouc.widget.LogOutDialog;
import com.ixlavia.ouc.widget.PolicyConfirmDialog;
import com.ixlavia.ouc.widget.PolicyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.File;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the home: the privacy consent that holds back the start-up work, the start-up
 * checks (the app's folders, the update offer, the head teacher of a student, the gift state of a
 * member, the double back press), and the tabs each user has.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = HomeRun.serve();
        SPUtils.getInstance().put("Guide2", true);
        ShadowProcess.clearKilledProcesses();
    }

    @After
    public void tearDown() {
        HomeRun.stop(server);
    }

    /** The policy was agreed and the permissions granted at an earlier start. */
    private static void agreedBefore() {
        SPUtils.getInstance().put("Policy", true);
        HomeRun.grantStartPermissions();
    }

    @Test
    public void agreeingStartsTheStartUpWork() {
        MainActivity main = (MainActivity) new AppRunner().launch();
        PolicyDialog policy = HomeRun.shownDialog(PolicyDialog.class);
        assertNotNull(policy);
        // nothing is asked before the consent
        assertNull(shadowOf(main).getLastRequestedPermission());

        HomeRun.click(policy.findViewById(R.id.tvAgree));

        assertTrue(SPUtils.getInstance().getBoolean("Policy"));
        assertFalse(policy.isShowing());
        assertNotNull(shadowOf(main).getLastRequestedPermission());
        // the update check ran: the store offers a newer version
        HomeRun.waitUntil("the update offer", () -> HomeRun.shownDialog(AlertDialog.class) != null);
    }

    @Test
    public void agreeingOnThePolicyPageStartsWhenHomeReturns() {
        MainActivity main = (MainActivity) new AppRunner().launch();
        HomeRun.click(HomeRun.shownDialog(PolicyDialog.class).findViewById(R.id.tvDisagree));
        HomeRun.click(HomeRun.shownDialog(PolicyConfirmDialog.class).findViewById(R.id.tvAgree));

        Intent page = HomeRun.nextStarted();
        assertEquals(PolicyWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example/agreement/privacy.html", page.getStringExtra(PolicyWebActivity.EXTRA_URL));
        PolicyWebActivity web = HomeRun.start(page);
        HomeRun.click(web.findViewById(R.id.btnAgree));
        assertTrue(web.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("Policy"));
        assertNull(shadowOf(main).getLastRequestedPermission());

        // back on the home, the start-up work runs
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Object request = shadowOf(main).getLastRequestedPermission();
        assertNotNull(request);

        // and only once: a later return asks nothing again
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertSame(request, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void decliningTwiceLeavesTheApp() {
        MainActivity main = (MainActivity) new AppRunner().launch();
        HomeRun.click(HomeRun.shownDialog(PolicyDialog.class).findViewById(R.id.tvDisagree));
        HomeRun.click(HomeRun.shownDialog(PolicyConfirmDialog.class).findViewById(R.id.tvDisagree));
        LogOutDialog last = HomeRun.shownDialog(LogOutDialog.class);
        assertNotNull(last);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        HomeRun.click(last.findViewById(R.id.tvDisagree));

        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SPUtils.getInstance().getBoolean("Policy"));
    }

    @Test
    public void startMakesTheAppFoldersAndOffersTheNewerVersion() {
        agreedBefore();
        new AppRunner().launch();
        // the permissions are granted: the app's folders are made
        assertTrue(new File(Constants.DownLoadPath).isDirectory());
        assertTrue(new File(Constants.OFF_LINE_VIDEO_SAVE_DIR).isDirectory());

        HomeRun.waitUntil("the update offer", () -> HomeRun.shownDialog(AlertDialog.class) != null);
        AlertDialog offer = HomeRun.shownDialog(AlertDialog.class);
        assertEquals("是否升级到7.1.0版本？", shadowOf(offer).getTitle().toString());
        assertTrue(((TextView) offer.findViewById(android.R.id.message)).getText().toString().contains("32.5M"));
    }

    @Test
    public void backTwiceGoesToTheHomeScreen() {
        agreedBefore();
        MainActivity main = (MainActivity) new AppRunner().launch();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertNull(HomeRun.nextStarted());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = HomeRun.nextStarted();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aGuestHasFindStudyElectivesAndMe() {
        agreedBefore();
        MainActivity main = (MainActivity) new AppRunner().launch();
        FlipMainFragment home = HomeRun.home(main);
        View root = home.getView();
        // the tabs wait for the bottom menu, which offers 选学 to a guest; the home starts on 发现
        HomeRun.waitUntil("the 选学 tab", () -> root.findViewById(R.id.tabElective).getVisibility() == View.VISIBLE);
        assertEquals(FindFragment.class, HomeRun.shownPage(home.getChildFragmentManager()).getClass());
        // the pages of 活动 and 同学 need a logged-in user
        assertEquals(View.GONE, root.findViewById(R.id.tabActive).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tabClassmate).getVisibility());

        int[] tabs = {R.id.tabStudy, R.id.tabElective, R.id.tabMe, R.id.tabFind};
        Class<?>[] pages = {StudyShowControlFragment.class, ElectiveFragment.class, WebMeFragment.class, FindFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            HomeRun.click(root.findViewById(tabs[i]));
            assertEquals(pages[i], HomeRun.shownPage(home.getChildFragmentManager()).getClass());
            assertTrue(root.findViewById(tabs[i]).isSelected());
        }

        // the study tab's state lights the red dot on 我的
        View dot = root.findViewById(R.id.viewMeRedDot);
        assertEquals(View.GONE, dot.getVisibility());
        EventBus.getDefault().post(new MeRedDotStateEvent(true), "MeRedDot");
        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    @Test
    public void aStudentGetsTheHeadTeacherAndActivitiesAndClassmatesInsteadOfFind() {
        agreedBefore();
        MainActivity main = (MainActivity) new AppRunner().launch();
        FlipMainFragment home = HomeRun.home(main);
        View root = home.getView();
        HomeRun.logIn(server, "13800000001");
        // the login binds the student's head teacher
        HomeRun.waitUntil("the teachers", () -> User.Instance().getTeachers() != null);
        assertFalse(User.Instance().getTeachers().isEmpty());
        // the student's bottom menu has no 发现: the home turns to 学习
        HomeRun.waitUntil("the student's tabs", () -> root.findViewById(R.id.tabStudy).getVisibility() == View.VISIBLE
                && root.findViewById(R.id.tabFind).getVisibility() == View.GONE);
        assertEquals(StudyShowControlFragment.class, HomeRun.shownPage(home.getChildFragmentManager()).getClass());

        HomeRun.click(root.findViewById(R.id.tabActive));
        assertEquals(NewActiveFragment.class, HomeRun.shownPage(home.getChildFragmentManager()).getClass());
        // 同学 shows the IM and community modules' pages (not in this source; see ClassmateTest)
        HomeRun.click(root.findViewById(R.id.tabClassmate));
        assertEquals(ClassmateFragment.class, HomeRun.shownPage(home.getChildFragmentManager()).getClass());
    }

    @Test
    public void aMemberGetsTheGiftStateAtStart() {
        agreedBefore();
        new AppRunner().launch();
        HomeRun.logIn(server, "13800000002");
        // the study page, made at the login though not shown, checks the member's gift
        HomeRun.waitUntil("the gift state", () -> User.Instance().getGiftBean() != null);

        // the next start of the app, in a new process, checks it again
        User.Instance().setGiftBean(null);
        AppConstants.is_reg = 2;
        new AppRunner().launch();
        HomeRun.waitUntil("the gift state", () -> User.Instance().getGiftBean() != null);
        assertEquals(1, User.Instance().getGiftBean().getIs_reg());
        assertEquals(1, AppConstants.is_reg);
    }
}
