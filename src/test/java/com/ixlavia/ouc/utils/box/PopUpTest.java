package com.ixlavia.ouc.utils.box;

import android.os.Bundle;
import android.view.View;

import com.ixlavia.ouc.AppRunner;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.ActiveDetailActivity;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.fragment.ActiveRun;
import com.ixlavia.ouc.mvp.ui.fragment.NewActiveFragment;
import com.ixlavia.ouc.mvp.ui.fragment.StudyShowControlFragment;
import com.ixlavia.ouc.widget.ActiveBoxDialog;
import com.ixlavia.ouc.widget.OtherActiveBoxDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The pop-ups, as a user who logged in earlier meets them when the app starts: the marketing boxes
 * (BoxManager, bound at login and at start) show the Find page's big box as a dialog whose image
 * opens the box's page; the platform's frames (ActiveBoxManager, bound when the app starts with a
 * student) show the activity tab's notice as a corner image that opens the notice in the study
 * module (not in this source, so the router's not-found path); the study home's frame is an
 * activity, shown as a dialog that opens the activity's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PopUpTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = ActiveRun.start();
    }

    @After
    public void tearDown() {
        ActiveRun.stop(server);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> boxes() {
        try {
            Field list = BoxManager.class.getDeclaredField("mActiveList");
            list.setAccessible(true);
            return (List<Object>) list.get(BoxManager.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A member's Find page shows the big box, and its image opens the box's page. */
    @Test
    public void theFindPageBoxOpensItsPage() {
        ActiveRun.logIn(server, "13800000002");
        ActiveRun.waitUntil("the boxes of the login", () -> !boxes().isEmpty());
        new AppRunner().launch();
        ActiveRun.waitUntil("the box", () -> ActiveRun.shownDialog(ActiveBoxDialog.class) != null);
        ActiveRun.click(ActiveRun.shownDialog(ActiveBoxDialog.class).findViewById(R.id.enterStudy));
        assertNull(ActiveRun.shownDialog(ActiveBoxDialog.class));
        assertEquals("http://app.example/box/new.html",
                ActiveRun.nextIntent(CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL));
    }

    /**
     * A student's activity tab shows the unread notice in the corner; tapping it opens the notice.
     * The study home's frame is a dialog whose image opens the activity's detail.
     */
    @Test
    public void theFramesOpenTheNoticeAndTheActivity() {
        ActiveRun.logIn(server, "13800000001");
        // the application initialises the saved user when the app starts (AppLifecycleImpl)
        User.Instance().init(RuntimeEnvironment.getApplication());
        MainActivity main = ActiveRun.launch(server, null);
        ActiveRun.tab(main, R.id.tabActive, NewActiveFragment.class);
        View root = main.getWindow().getDecorView();
        ActiveRun.waitUntil("the corner image", () -> root.findViewById(R.id.newSmallImg) != null);
        ActiveRun.click(root.findViewById(R.id.newSmallImg));
        Bundle notice = ActiveRun.waitLost("/learn/LearnStudyNoticeDetail").getExtras();
        assertEquals("f702", notice.getString("messageID"));
        assertEquals("st1001", notice.getString("StudentID"));
        assertEquals("2194401200001", notice.getString("StudentNO"));

        ActiveRun.tab(main, R.id.tabStudy, StudyShowControlFragment.class);
        ActiveRun.waitUntil("the study home's frame", () -> ActiveRun.shownDialog(OtherActiveBoxDialog.class) != null);
        ActiveRun.click(ActiveRun.shownDialog(OtherActiveBoxDialog.class).findViewById(R.id.activeImg));
        ActiveDetailActivity detail = ActiveRun.start(ActiveRun.nextIntent(ActiveDetailActivity.class));
        ActiveRun.waitText(detail.getWindow().getDecorView(), "2024秋季开学典礼直播");
    }
}
