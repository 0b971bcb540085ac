package com.ixlavia.ouc.mvp.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.InformationActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The 同学 tab: its three pages come from the IM and community modules, the community page first; a
 * student without an avatar is asked to take the record photo or choose another in the profile.
 * Those modules are not in this source and the tab cannot show a page the router does not find,
 * so the tests hand the router a plain page for each of the three paths, as the modules would (JobRun.serve).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassmateTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = ActiveRun.start();
    }

    @After
    public void tearDown() {
        ActiveRun.stop(server);
    }

    private static NormalDialog prompt() {
        NormalDialog dialog = ActiveRun.shownDialog(NormalDialog.class);
        assertNotNull("the avatar prompt", dialog);
        return dialog;
    }

    private static void press(Dialog dialog, String button) {
        ActiveRun.click(ActiveRun.text(dialog.getWindow().getDecorView(), button));
    }

    /** 我知道了 with a record photo: the photo becomes the avatar on the server and in the user. */
    @Test
    public void theRecordPhotoBecomesTheAvatar() {
        MainActivity main = ActiveRun.launch(server, "13800000001");
        ClassmateFragment page = ActiveRun.tab(main, R.id.tabClassmate, ClassmateFragment.class);
        ViewPager pages = page.getView().findViewById(R.id.mViewPager);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        TextView community = page.getView().findViewById(R.id.txtCommunity);
        assertEquals(Color.parseColor("#027ffe"), community.getCurrentTextColor());

        press(prompt(), "我知道了");
        ActiveRun.waitUntil("the avatar", () -> "1".equals(User.Instance().getUserInfoBean().getIs_avatar()));
        assertEquals("http://learning.example/photo/st1001.jpg", User.Instance().getUserInfoBean().getAvatar());
        assertNull(ActiveRun.shownDialog(NormalDialog.class));
    }

    /** Without a record photo 我知道了 opens the profile to choose one. */
    @Test
    public void withoutARecordPhotoThePromptOpensTheProfile() {
        MainActivity main = ActiveRun.launch(server, "13800000004");
        ActiveRun.tab(main, R.id.tabClassmate, ClassmateFragment.class);
        press(prompt(), "我知道了");
        ActiveRun.nextIntent(InformationActivity.class);
        assertEquals("0", User.Instance().getUserInfoBean().getIs_avatar());
    }
}
