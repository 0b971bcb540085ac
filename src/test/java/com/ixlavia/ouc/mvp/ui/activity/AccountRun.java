package com.ixlavia.ouc.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.ouc.AppRunner;
import com.ixlavia.ouc.JobRun;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.fragment.WebMeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the account tests share beside {@link JobRun}: the start of the app to its home, the Me
 * page's bridge (how a user reaches the login, profile and settings screens) and the phone login.
 */
final class AccountRun extends JobRun {
    private AccountRun() {
    }

    /**
     * Starts the server for the app's requests. The device is one where the app ran before: the
     * start goes past the guide and the policy, and the permissions it asks for (and the camera's)
     * are granted.
     */
    static StubServer startServer() {
        StubServer server = start();
        grant(Manifest.permission.CAMERA);
        return server;
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** The app's home (MainActivity), reached from the launcher as a user starts the app. */
    static MainActivity home() {
        Activity front = new AppRunner().launch();
        assertEquals(MainActivity.class, front.getClass());
        return (MainActivity) front;
    }

    /** Opens the Me tab and calls a method of its page's native bridge, as the page's script does. */
    static void me(MainActivity main, String method) {
        WebMeFragment page = tab(main, R.id.tabMe, WebMeFragment.class);
        js(webView(page.getView()), "Phone", method);
    }

    /** A guest's way to the login screen: the Me page's card offer asks a guest to log in first. */
    static PhoneLoginActivity loginScreen(MainActivity main) {
        me(main, "Discount");
        return next(PhoneLoginActivity.class);
    }

    /** Logs in from the home with phone and the SMS code that the server sent to it. */
    static void logIn(MainActivity main, StubServer server, String phone) {
        PhoneLoginActivity login = loginScreen(main);
        type(login, R.id.edtPhone, phone);
        click(login, R.id.txtCode);
        waitUntil("the SMS code", () -> server.smsCode(phone) != null);
        type(login, R.id.edtCode, server.smsCode(phone));
        click(login, R.id.txtLogin);
        waitUntil("the login", login::isFinishing);
    }

    /** True once the app has asked for an activity that is not started yet. */
    static boolean anyStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** Starts the next activity the app asked for, which must be of this type. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The user picks a photo in the image picker that the screen opened: the picker (the Boxing
     * stand-in) answers with the photo set for this device, and its result goes back to the screen.
     */
    static void pickImage(Activity screen) {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        BoxingActivity.setDevicePickedImage(photo.getAbsolutePath());
        BoxingActivity picker = next(BoxingActivity.class);
        ShadowActivity result = shadowOf(picker);
        shadowOf(screen).receiveResult(picker.getIntent(), result.getResultCode(), result.getResultIntent());
        idle();
    }

    /** Clicks the button with this text in the dialog shown last. */
    static void dialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        TextView button = text(dialog.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        click(button);
    }
}
