package com.ixlavia.ouc.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.fragment.FlipMainFragment;
import com.jess.arms.base.delegate.AppDelegate;

import org.robolectric.Robolectric;
import org.simple.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the home-shell tests share: the stand-in server for the app's requests, running the main
 * looper while the requests are answered, and finding the home page and the dialogs shown.
 */
final class HomeRun {
    /** The screens the app created in this test and has not ended. */
    private static final List<Activity> CREATED = new ArrayList<>();
    private static final Application.ActivityLifecycleCallbacks TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            CREATED.add(activity);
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

        @Override
        public void onActivityDestroyed(Activity activity) {
            CREATED.remove(activity);
        }
    };

    private HomeRun() {
    }

    /**
     * Starts the stand-in server for the app's requests, after forgetting what an earlier test of
     * the same class left in the app's singletons (the utilities' application, stored settings and
     * cache, event subscribers).
     */
    static StubServer startServer() {
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        CacheDiskUtils.getInstance().clear();
        try {
            Field targets = EventBus.class.getDeclaredField("mTargets");
            targets.setAccessible(true);
            ((List<?>) targets.get(EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        forgetUser();
        CREATED.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(TRACKER);
        StubServer server = StubServer.start();
        System.setProperty(AppDelegate.SERVER_PROPERTY, server.url());
        return server;
    }

    /**
     * Grants the permissions the home asks for at start, as a user did before, so that the start
     * goes on without the system's permission screen.
     */
    static void grantStartPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    static void stopServer(StubServer server) {
        // the screens end as on a device, so that their requests in flight and their event
        // subscriptions end with them and reach no later test
        for (Activity activity : new ArrayList<>(CREATED)) {
            try {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            } catch (RuntimeException e) {
                // a screen that cannot end here is left as it is
            }
        }
        CREATED.clear();
        System.clearProperty(AppDelegate.SERVER_PROPERTY);
        server.stop();
        forgetUser();
    }

    /** Forgets the user kept in memory (the app restored it at its start from the earlier cache). */
    private static void forgetUser() {
        User.Instance().setUserBean(null);
        User.Instance().setUserInfoBean(null);
        User.Instance().setGiftBean(null);
        User.Instance().setTeachers(null);
        User.Instance().setFootMenuBeans(null);
    }

    /** Runs the main looper until the condition holds (the requests run on their own threads). */
    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static FlipMainFragment home(MainActivity main) {
        return (FlipMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.layoutWrapper);
    }

    /** The child fragment a container shows (added and not hidden), or null. */
    static Fragment shownPage(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() != 0) {
                return fragment;
            }
        }
        return null;
    }

    /** The latest dialog of this type that is showing, or null. */
    @SuppressWarnings("unchecked")
    static <T extends Dialog> T shownDialog(Class<T> type) {
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = (T) dialog;
            }
        }
        return found;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible TextView under root whose text is exactly text, or null. */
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

    /** The first WebView under root, or null. */
    static WebView webView(View root) {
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

    /**
     * Calls a @JavascriptInterface method of the object the page knows by name, as the page's
     * script would.
     */
    static void js(WebView web, String name, String method, String... args) {
        Object bridge = shadowOf(web).getJavascriptInterface(name);
        if (bridge == null) {
            throw new AssertionError("no bridge " + name);
        }
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        try {
            Method m = bridge.getClass().getMethod(method, types);
            m.setAccessible(true);
            m.invoke(bridge, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in with phone and SMS code on the login screen (PhoneLoginActivity, which a guest
     * reaches from the Me and Find pages), reading the code the server sent to the phone.
     */
    static void logIn(StubServer server, String phone) {
        PhoneLoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        ((TextView) login.findViewById(R.id.edtPhone)).setText(phone);
        click(login.findViewById(R.id.txtCode));
        waitUntil("the SMS code", () -> server.smsCode(phone) != null);
        ((TextView) login.findViewById(R.id.edtCode)).setText(server.smsCode(phone));
        click(login.findViewById(R.id.txtLogin));
        waitUntil("the login", () -> !User.Instance().isUnLogin());
    }

    /** The next activity the app started (or null), without starting it. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity of an intent the app sent, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
