/*
 * Opens SettingActivity through the Me page, as a guest or after a login, against a stub server
 * that each test starts and stops, and checks what each row shows or starts. settings does the
 * login and navigation. right reads a row's right-hand text, started takes the next started intent
 * from the application, and updateOffers counts the update dialogs on screen.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.StubServer;

import static com.ixlavia.ouc.mvp.ui.activity.AccountRun.click;
import static com.ixlavia.ouc.mvp.ui.activity.AccountRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings from the Me page: the cache, the agreements, about, the update check, the password
 * change; logging out and cancelling the account; what a guest is not offered.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The stub server of the running test, used for the login and the SMS codes.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountRun.startServer();
    }

    @After
    public void tearDown() {
        AccountRun.stop(server);
    }

    /**
     * With a null phone the settings open for a guest. A logged-in non-student is sent to the
     * settled-label screen once the server answers, so the test waits for that screen to start
     * before opening the Me page.
     */
    private SettingActivity settings(String phone) {
        MainActivity main = AccountRun.home();
        if (phone != null) {
            AccountRun.logIn(main, server, phone);
            if (!User.Instance().isStudent()) {
                // a member or visitor is first asked for the settled labels, when the server answers
                AccountRun.waitStarted(SettledLabelActivity.class);
            }
        }
        AccountRun.me(main, "goSetting");
        return AccountRun.next(SettingActivity.class);
    }

    private static String right(SettingActivity settings, int id) {
        return ((SuperTextView) settings.findViewById(id)).getRightString();
    }

    private static Intent started() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call gives
        // the next one, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theSettingsOfferTheirServices() throws IOException {
        // Writes a 2048-byte file into the cache directory so the cache is not empty before it is
        // cleared; once confirmed, the row reads 0.00B.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache"))) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = settings("13800000001");
        // The check row shows the installed version name.
        assertEquals(AppUtils.getAppVersionName(), right(settings, R.id.superCheck));
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache").exists());
        click(settings, R.id.superCache);
        AccountRun.dialogButton("确定");
        assertEquals("0.00B", right(settings, R.id.superCache));

        click(settings, R.id.stvUse);
        Intent agreement = started();
        assertEquals(CustomWebActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement URL is checked through the extras bundle's string form.
        assertTrue(agreement.getExtras().toString().contains(AppConstants.UseAgreement));

        click(settings, R.id.superAbout);
        AboutUsActivity about = AccountRun.next(AboutUsActivity.class);
        assertNotNull(AccountRun.text(about.getWindow().getDecorView(), "版本号：V" + AppUtils.getAppVersionName()));

        click(settings, R.id.superPassword);
        AccountRun.next(ForgetPasswordActivity.class);

        // the store has 7.1.0 for this app (7.0.10)
        int offered = updateOffers();
        click(settings, R.id.superCheck);
        waitUntil("the update offer", () -> updateOffers() > offered);
    }

    /** How many offers of 7.1.0 are showing (the home's check at start may show one too). */
    private static int updateOffers() {
        // A dialog counts only when it is an AlertDialog, still showing and titled with the 7.1.0
        // offer.
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && "是否升级到7.1.0版本？".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void logOutEndsTheSessionAndOpensTheLogin() {
        SettingActivity settings = settings("13800000001");
        click(settings, R.id.btnLogOut);
        AccountRun.dialogButton("确定");

        assertTrue(User.Instance().isUnLogin());
        assertTrue(settings.isFinishing());
        // Logging out keeps the phone under last_phone_account, and the login screen fills it in.
        assertEquals("13800000001", SPUtils.getInstance().getString("last_phone_account"));
        PhoneLoginActivity login = AccountRun.next(PhoneLoginActivity.class);
        assertEquals("13800000001", ((TextView) login.findViewById(R.id.edtPhone)).getText().toString());
    }

    @Test
    public void aCancelledAccountIsLoggedOutAndGone() {
        SettingActivity settings = settings("13800000003");
        click(settings, R.id.tvCancellation);
        CancelAccountActivity cancel = AccountRun.next(CancelAccountActivity.class);
        click(cancel, R.id.sbCancel);
        AccountRun.dialogButton("确定");

        waitUntil("the cancellation", cancel::isFinishing);
        assertEquals("注销成功", AccountRun.toast());
        assertTrue(User.Instance().isUnLogin());
        assertTrue(settings.isFinishing());
        PhoneLoginActivity login = AccountRun.next(PhoneLoginActivity.class);

        // the phone now logs in as a new visitor
        click(login, R.id.txtCode);
        waitUntil("the SMS code", () -> server.smsCode("13800000003") != null);
        AccountRun.type(login, R.id.edtCode, server.smsCode("13800000003"));
        click(login, R.id.txtLogin);
        waitUntil("the login", login::isFinishing);
        // The same phone now logs in as a different account, so the uid differs from u3001.
        assertTrue(!"u3001".equals(User.Instance().getUid()));
    }

    @Test
    public void aGuestIsNotOfferedTheAccountEntries() {
        // A guest's settings hide all three of log out, cancellation and the password change.
        SettingActivity settings = settings(null);
        assertEquals(View.GONE, settings.findViewById(R.id.btnLogOut).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.tvCancellation).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.superPassword).getVisibility());
    }
}
