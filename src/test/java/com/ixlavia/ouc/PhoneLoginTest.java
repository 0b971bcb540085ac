/*
 * Drives PhoneLoginActivity against StubServer. The server's address goes into the "app.server"
 * property before the activity is built and is cleared after the test. The test asks for a code
 * and reads the one the server recorded for the phone. It first submits a different code and
 * expects the refusal toast, with the user still logged out. It then submits the real code and
 * expects the activity to finish with the student id the server returns.
 */
package com.ixlavia.ouc;

import android.widget.EditText;
import android.widget.TextView;

import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Phone login against the stand-in server: the code it sends logs in, another code does not. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    private static final String PHONE = "13800000001";
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        System.setProperty("app.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("app.server");
        server.stop();
    }

    @Test
    public void theSentCodeLogsInAndAWrongCodeDoesNot() {
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        EditText code = activity.findViewById(R.id.edtCode);
        TextView getCode = activity.findViewById(R.id.txtCode);
        ((EditText) activity.findViewById(R.id.edtPhone)).setText(PHONE);
        getCode.performClick();
        // Waits for the code button to turn disabled before reading the code the server recorded
        // for the phone.
        runUntil(() -> !getCode.isEnabled());
        String sent = server.smsCode(PHONE);

        // Picks a wrong code that can never equal the sent one: if the server sent 000000, 111111
        // is used instead.
        code.setText("000000".equals(sent) ? "111111" : "000000");
        activity.findViewById(R.id.txtLogin).performClick();
        runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(User.Instance().isUnLogin());

        code.setText(sent);
        activity.findViewById(R.id.txtLogin).performClick();
        runUntil(activity::isFinishing);
        assertEquals("st1001", User.Instance().getStudentId());
        assertNotEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper while the requests go to the server, until done (or about 10 s). */
    private static void runUntil(BooleanSupplier done) {
        // 400 rounds of idling plus a 25 ms sleep give roughly the 10 s limit. The loop stops
        // early once done holds; otherwise the assert below fails with "timed out".
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set instead of failing here; the loop goes on and the
                // final check decides.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
