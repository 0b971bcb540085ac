package com.ixlavia.ouc.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.ouc.AppRunner;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.fragment.WebMeFragment;
import com.jess.arms.base.delegate.AppDelegate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the account tests share: the stand-in server, the start of the app to its home, the Me
 * page's bridge (how a user reaches the login, profile and settings screens), the phone login, and
 * running the main looper while the server answers.
 */
final class AccountRun {
    private AccountRun() {
    }

    /**
     * Starts the server for the app's requests. The device is one where the app ran before: the
     * start goes past the guide and the policy, and the permissions it asks for are granted.
     */
    static StubServer startServer() {
        ALIVE.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Tracker());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA);
        StubServer server = StubServer.start();
        System.setProperty(AppDelegate.SERVER_PROPERTY, server.url());
        SPUtils.getInstance().put("Guide2", true);
        SPUtils.getInstance().put("Policy", true);
        return server;
    }

    /**
     * Stops the server and ends what this test left behind in the app's process-wide state (the
     * activities, the logged-in user, the disk cache and the preferences), which outlives a test.
     */
    static void stopServer(StubServer server) {
        // destroying the screens ends their requests still under way, which would else answer
        // into the next test
        for (int i = ALIVE.size() - 1; i >= 0; i--) {
            try {
                ActivityController.of(ALIVE.get(i)).destroy();
            } catch (RuntimeException e) {
                // already torn down
            }
        }
        ALIVE.clear();
        System.clearProperty(AppDelegate.SERVER_PROPERTY);
        server.stop();
        User.Instance().logout(RuntimeEnvironment.getApplication());
        CacheDiskUtils.getInstance().clear();
        SPUtils.getInstance().clear();
    }

    /** The activities created in this test and not destroyed yet. */
    private static final List<Activity> ALIVE = new ArrayList<>();

    private static final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ALIVE.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ALIVE.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

    /** Runs the main looper until the condition holds (the requests run on their own threads). */
    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + toast() + ")");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void click(View view) {
        view.performClick();
        idle();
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
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.layoutWrapper);
        click(home.getView().findViewById(R.id.tabMe));
        WebMeFragment page = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof WebMeFragment) {
                page = (WebMeFragment) f;
            }
        }
        assertNotNull("the Me page", page);
        WebView web = webView(page.getView());
        Object bridge = shadowOf(web).getJavascriptInterface("Phone");
        try {
            Method m = bridge.getClass().getMethod(method);
            m.setAccessible(true);
            m.invoke(bridge);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        idle();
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
        TextView button = textView(dialog.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        click(button);
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static WebView webView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
