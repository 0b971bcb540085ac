package com.ixlavia.ouc;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.fragment.FlipMainFragment;
import com.jess.arms.base.delegate.AppDelegate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the stand-in server, the start and the login, the home tabs, waiting
 * for answers, finding and tapping views, the activities the app starts, calling a page's bridge as
 * its script would, and the router's not-found path for the modules this source does not hold.
 * Each area's helper extends it with its own way in.
 */
public class JobRun {
    /** The postcards the router could not match, in order. */
    public static final List<Postcard> lost = new ArrayList<>();
    /** The screens the app created in this test and has not ended. */
    private static final List<Activity> SCREENS = new ArrayList<>();
    private static final Application.ActivityLifecycleCallbacks TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            SCREENS.add(activity);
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
            SCREENS.remove(activity);
        }
    };

    protected JobRun() {
    }

    /**
     * Starts the stand-in server for a user who went through the guide and the privacy consent and
     * allowed the permissions the start asks for on an earlier run.
     */
    public static StubServer start() {
        StubServer server = serve();
        SPUtils.getInstance().put("Guide2", true);
        SPUtils.getInstance().put("Policy", true);
        grantStartPermissions();
        return server;
    }

    /** Grants the permissions the home asks for at start, as a user did on an earlier run. */
    public static void grantStartPermissions() {
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Starts the stand-in server and sends the app's requests to it. The Classmates tab's pages,
     * which the home makes at a login, come from modules this source does not hold: the router
     * gets a plain page for each.
     */
    public static StubServer serve() {
        StubServer server = StubServer.start();
        System.setProperty(AppDelegate.SERVER_PROPERTY, server.url());
        routeModulePages("/im/Im_Conversation", "/sns/SnsCommunityFragment", "/im/Im_MyClass");
        lost.clear();
        drainStarted();
        SCREENS.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(TRACKER);
        return server;
    }

    /**
     * Ends the test's screens, as the end of the process would, so that their requests in flight
     * and their subscriptions reach no later test, and stops the server. The next test's
     * application starts from fresh singletons (RobolectricApp).
     */
    public static void stop(StubServer server) {
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            try {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(SCREENS.get(i));
            } catch (RuntimeException e) {
                // a screen that cannot end cleanly here is left as it is
            }
        }
        SCREENS.clear();
        System.clearProperty(AppDelegate.SERVER_PROPERTY);
        server.stop();
    }

    /** Starts the app and, when phone is given, logs in with phone and SMS code. */
    public static MainActivity launch(StubServer server, String phone) {
        MainActivity main = (MainActivity) new AppRunner().launch();
        watchLostRoutes();
        if (phone != null) {
            logIn(server, phone);
            drainStarted();
        }
        return main;
    }

    /** Chooses a bottom tab of the home page and returns the page it shows. */
    public static <T extends Fragment> T tab(MainActivity main, int tabId, Class<T> page) {
        FlipMainFragment home = (FlipMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.layoutWrapper);
        waitUntil("the tab", () -> home.getView().findViewById(tabId).getVisibility() == View.VISIBLE);
        click(home.getView().findViewById(tabId));
        List<Fragment> pages = new ArrayList<>(home.getChildFragmentManager().getFragments());
        for (int i = 0; i < pages.size(); i++) {
            Fragment f = pages.get(i);
            if (page.isInstance(f) && f.isAdded() && !f.isHidden()) {
                return page.cast(f);
            }
            if (f.isAdded()) {
                pages.addAll(f.getChildFragmentManager().getFragments());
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
        waitUntil("the login", () -> !User.Instance().isUnLogin() && phone.equals(User.Instance().getPhone()));
    }

    /** Runs the main looper until the condition holds (requests run on their own threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 45000;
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
        idle();
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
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

    /** The texts the activity shows. */
    public static List<String> texts(Activity activity) {
        return AppRunner.visibleTexts(activity);
    }

    /** The latest toast's text, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity the app started (or null), without starting it. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity the app asked for, which must be of this type (not yet started). */
    public static Intent nextStarted(Class<? extends Activity> type) {
        Intent next = nextStarted();
        if (next == null || next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return next;
    }

    /** The activity of this type that the app asked for since the last look (others are dropped). */
    public static Intent nextIntent(Class<? extends Activity> type) {
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("expected " + type.getSimpleName() + " to start");
    }

    /** Waits until the app starts an activity of this type (others started meanwhile are dropped) and returns its intent. */
    public static Intent waitStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName() + " to start", () -> {
            for (Intent next = nextStarted(); next != null; next = nextStarted()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Forgets the activities started so far. */
    public static void drainStarted() {
        while (nextStarted() != null) {
            // drop
        }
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

    /** Clicks the row at position of a list, laying the list out first when it has not been. */
    public static void clickItem(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
        }
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Grants the app these runtime permissions, as the user would in the system dialog. */
    public static void grant(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(permissions);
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

    /** The address the WebView was last told to load. */
    public static String loadedUrl(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Calls a @JavascriptInterface method of the object the page knows by name, as its script
     * would (the bridge runs off the main thread on a device; its posts to the main thread run
     * here after the call).
     */
    public static void js(WebView web, String name, String method, Object... args) {
        Object bridge = shadowOf(web).getJavascriptInterface(name);
        if (bridge == null) {
            throw new AssertionError("no bridge " + name);
        }
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
                // a device calls bridge methods on the web view's own JavaBridge thread, not the main one
                HandlerThread javaBridge = new HandlerThread("JavaBridge");
                javaBridge.start();
                FutureTask<Object> call = new FutureTask<>(() -> {
                    m.setAccessible(true);
                    return m.invoke(bridge, args);
                });
                new Handler(javaBridge.getLooper()).post(call);
                try {
                    call.get(10, TimeUnit.SECONDS);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                } finally {
                    javaBridge.quit();
                }
                idle();
                return;
            }
        }
        throw new AssertionError("bridge " + name + " has no " + method + "/" + args.length);
    }

    /**
     * Gives the router a degrade service, as an app does to learn of paths it cannot match: each
     * postcard the router loses (a path of a module not in this source) is kept in {@link #lost}.
     */
    @SuppressWarnings("unchecked")
    public static void watchLostRoutes() {
        try {
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/jobtest/lost", "jobtest", -1, Integer.MIN_VALUE);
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

    /** Waits for the router to lose a path and returns that postcard. */
    public static Postcard waitLost(String path) {
        waitUntil("the route " + path, () -> !lost.isEmpty() && path.equals(lost.get(lost.size() - 1).getPath()));
        return lost.get(lost.size() - 1);
    }

    /** The postcard the router lost last. */
    public static Postcard lastLost() {
        return lost.isEmpty() ? null : lost.get(lost.size() - 1);
    }

    /**
     * Hands the router a plain page for paths whose fragments belong to modules this source does
     * not hold, as those modules would register them.
     */
    @SuppressWarnings("unchecked")
    private static void routeModulePages(String... paths) {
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
