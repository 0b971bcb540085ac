package com.ixlavia.ouc.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.ouc.AppRunner;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.jess.arms.base.delegate.AppDelegate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of the activities, pop-ups, classmates, notices and push share: the stand-in
 * server, the start and the login, the home tabs, running the main looper while requests are
 * answered, and the router's not-found path for the modules this source does not hold.
 */
public final class ActiveRun {
    /** The postcards the router could not match, in order. */
    public static final List<Postcard> lost = new ArrayList<>();

    private ActiveRun() {
    }

    public static StubServer start() {
        StubServer server = StubServer.start();
        System.setProperty(AppDelegate.SERVER_PROPERTY, server.url());
        SPUtils.getInstance().put("Guide2", true);
        SPUtils.getInstance().put("Policy", true);
        lost.clear();
        return server;
    }

    /**
     * Stops the server and forgets the user, in memory and on disk, so that the next test of the
     * same JVM starts logged out (the application restores a saved user when it starts).
     */
    public static void stop(StubServer server) {
        System.clearProperty(AppDelegate.SERVER_PROPERTY);
        server.stop();
        User.Instance().setUserBean(null);
        User.Instance().setUserInfoBean(null);
        User.Instance().setGiftBean(null);
        User.Instance().setTeachers(null);
        User.Instance().setFootMenuBeans(null);
        CacheDiskUtils.getInstance().clear();
    }

    /** Starts the app and, when phone is given, logs in with phone and SMS code. */
    public static MainActivity launch(StubServer server, String phone) {
        MainActivity main = (MainActivity) new AppRunner().launch();
        watchLostRoutes();
        if (phone != null) {
            logIn(server, phone);
        }
        return main;
    }

    /** Chooses a bottom tab of the home page and returns the page it shows. */
    public static <T extends Fragment> T tab(MainActivity main, int tabId, Class<T> page) {
        FlipMainFragment home = (FlipMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.layoutWrapper);
        click(home.getView().findViewById(tabId));
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.isAdded() && !f.isHidden()) {
                return page.cast(f);
            }
        }
        throw new AssertionError("the tab shows no " + page.getSimpleName());
    }

    /** Logs in on the login screen (PhoneLoginActivity), reading the code the server sent to the phone. */
    public static void logIn(StubServer server, String phone) {
        PhoneLoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        ((TextView) login.findViewById(R.id.edtPhone)).setText(phone);
        click(login.findViewById(R.id.txtCode));
        waitUntil("the SMS code", () -> server.smsCode(phone) != null);
        ((TextView) login.findViewById(R.id.edtCode)).setText(server.smsCode(phone));
        click(login.findViewById(R.id.txtLogin));
        waitUntil("the login", () -> !User.Instance().isUnLogin());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests run on their own threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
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

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    public static TextView text(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a shown TextView with this text under root and returns it. */
    public static TextView waitText(View root, String text) {
        waitUntil("\"" + text + "\"", () -> text(root, text) != null);
        return text(root, text);
    }

    public static List<String> texts(Activity activity) {
        return AppRunner.visibleTexts(activity);
    }

    /** The next activity the app started (or null), without starting it. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity of an intent the app sent, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity of this type that the app asked for since the last look (not yet started). */
    public static Intent nextStarted(Class<? extends Activity> type) {
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("expected " + type.getSimpleName() + " to start");
    }

    /** The latest dialog of this type that is showing, or null. */
    public static <T extends Dialog> T shownDialog(Class<T> type) {
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = type.cast(dialog);
            }
        }
        return found;
    }

    /** The first WebView under root, or null. */
    public static WebView webView(View root) {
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

    /** Calls a @JavascriptInterface method of the object the page knows by name, as its script would. */
    public static void js(WebView web, String name, String method, String... args) {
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
     * Sends a JSON POST to the stand-in server as a page of the given host would (the web pages
     * are not rendered here); returns the HTTP status.
     */
    public static int postJson(StubServer server, String host, String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("X-Original-Host", host);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            return status;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives the router a degrade service, as an app does to learn of paths it cannot match: each
     * postcard the router loses (a path of a module not in this source) is kept in {@link #lost}.
     */
    @SuppressWarnings("unchecked")
    static void watchLostRoutes() {
        try {
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/activetest/lost", "activetest", -1, Integer.MIN_VALUE);
            java.lang.reflect.Field providers = warehouse.getDeclaredField("providersIndex");
            providers.setAccessible(true);
            ((Map<String, RouteMeta>) providers.get(null)).put(DegradeService.class.getName(), meta);
            java.lang.reflect.Field routes = warehouse.getDeclaredField("routes");
            routes.setAccessible(true);
            ((Map<String, RouteMeta>) routes.get(null)).put(meta.getPath(), meta);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands the router a plain page for each of these fragment paths, as the modules that hold
     * them (not in this source) would.
     */
    @SuppressWarnings("unchecked")
    public static void routeModulePages(String... paths) {
        try {
            java.lang.reflect.Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
            routes.setAccessible(true);
            for (String path : paths) {
                RouteMeta meta = RouteMeta.build(RouteType.FRAGMENT, ModulePage.class, path, path.split("/")[1], -1, Integer.MIN_VALUE);
                ((Map<String, RouteMeta>) routes.get(null)).put(path, meta);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A page of a module this source does not hold (an empty page). */
    public static class ModulePage extends Fragment {
        @Override
        public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, android.os.Bundle state) {
            return new View(inflater.getContext());
        }
    }

    /** Waits for the router to lose a path and returns that postcard. */
    public static Postcard waitLost(String path) {
        waitUntil("the route " + path, () -> !lost.isEmpty() && path.equals(lost.get(lost.size() - 1).getPath()));
        return lost.get(lost.size() - 1);
    }

    public static class LostRoutes implements DegradeService {
        @Override
        public void onLost(Context context, Postcard postcard) {
            lost.add(postcard);
        }

        @Override
        public void init(Context context) {
        }
    }
}
