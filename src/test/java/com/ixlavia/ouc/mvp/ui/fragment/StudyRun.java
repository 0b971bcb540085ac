package com.ixlavia.ouc.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.ouc.AppRunner;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.CourseManager;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.jess.arms.base.delegate.AppDelegate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the study-tab tests share: the stand-in server, the start and the login, the Study tab's
 * page, running the main looper while requests are answered, and the router's not-found path.
 */
final class StudyRun {
    /** The activities of the running test that are not destroyed yet. */
    private static final List<Activity> screens = new ArrayList<>();

    /** The postcards the router could not match, in order. */
    static final List<Postcard> lost = new ArrayList<>();

    private StudyRun() {
    }

    static StubServer start() {
        StubServer server = StubServer.start();
        System.setProperty(AppDelegate.SERVER_PROPERTY, server.url());
        SPUtils.getInstance().put("Guide2", true);
        SPUtils.getInstance().put("Policy", true);
        // the user has granted what the start asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        lost.clear();
        // forget what an earlier test started, and its screens' subscriptions (a fresh process has none)
        while (nextStarted() != null) {
            continue;
        }
        forgetSubscribers();
        screens.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ScreenWatch());
        return server;
    }

    static void stop(StubServer server) {
        // let the requests still on their way be answered while the screens are alive
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // the test's screens end as they would with the process, so that their requests and retries
        // stop and none of them answers into the next test
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                new android.app.Instrumentation().callActivityOnDestroy(screens.get(i));
            } catch (RuntimeException e) {
                // a screen that cannot end cleanly here is left as it is
            }
        }
        screens.clear();
        forgetSubscribers();
        // and the user logs out, so that the next start finds no saved session
        User.Instance().logout(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty(AppDelegate.SERVER_PROPERTY);
        server.stop();
        CourseManager.getInstance().clear();
    }

    /** Starts the app, logs in with phone and SMS code when phone is given, and opens the Study tab. */
    static StudyShowControlFragment studyTab(StubServer server, String phone) {
        MainActivity main = (MainActivity) new AppRunner().launch();
        watchLostRoutes();
        if (phone != null) {
            logIn(server, phone);
        }
        FlipMainFragment home = (FlipMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.layoutWrapper);
        click(home.getView().findViewById(R.id.tabStudy));
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof StudyShowControlFragment) {
                return (StudyShowControlFragment) f;
            }
        }
        throw new AssertionError("no study tab");
    }

    /** The page the Study tab shows once it has been chosen (one of a type), waiting for it. */
    static <T extends Fragment> T page(StudyShowControlFragment tab, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> find(tab.getChildFragmentManager(), type) != null
                && find(tab.getChildFragmentManager(), type).getView() != null);
        return find(tab.getChildFragmentManager(), type);
    }

    /** The fragment of this type that the manager shows (attached, with its view), or null. */
    /**
     * Waits for the Study tab to show a page of this type with a shown text, and returns that
     * text's view (a page being replaced may still show the earlier state).
     */
    static TextView pageWith(StudyShowControlFragment tab, Class<? extends Fragment> type, String text) {
        waitUntil(type.getSimpleName() + " with \"" + text + "\"", () -> {
            Fragment page = find(tab.getChildFragmentManager(), type);
            return page != null && text(page.getView(), text) != null;
        });
        return text(find(tab.getChildFragmentManager(), type).getView(), text);
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isDetached() && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    static void logIn(StubServer server, String phone) {
        PhoneLoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        ((TextView) login.findViewById(R.id.edtPhone)).setText(phone);
        click(login.findViewById(R.id.txtCode));
        waitUntil("the SMS code", () -> server.smsCode(phone) != null);
        ((TextView) login.findViewById(R.id.edtCode)).setText(server.smsCode(phone));
        click(login.findViewById(R.id.txtLogin));
        waitUntil("the login", () -> !User.Instance().isUnLogin() && phone.equals(User.Instance().getPhone()));
    }

    /** Starts a screen of the app directly, as the screen that opens it would. */
    static <T extends Activity> T open(Class<T> type, android.os.Bundle extras) {
        watchLostRoutes();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return start(intent);
    }

    /** Runs the main looper until the condition holds (requests run on their own threads). */
    static void waitUntil(String what, BooleanSupplier condition) {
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    static TextView text(View root, String text) {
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

    /** Lays out the activity's views at a phone's size, as a frame does. */
    static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** Lays out the window that holds this view at a phone's size. */
    static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays out a dialog's window at a phone's size. */
    static View layout(android.app.Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
    }

    /** The latest dialog of this type that is showing, or null. */
    static <T extends android.app.Dialog> T dialog(Class<T> type) {
        T found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                found = type.cast(d);
            }
        }
        return found;
    }

    /** Clicks the shown view with this text in the latest showing dialog of this type. */
    static void clickInDialog(Class<? extends android.app.Dialog> type, String text) {
        waitUntil("a dialog with \"" + text + "\"", () -> dialog(type) != null && text(layout(dialog(type)), text) != null);
        click(text(layout(dialog(type)), text));
    }

    /** The item view of a list row, the list laid out first. */
    static View item(Activity activity, android.support.v7.widget.RecyclerView list, int position) {
        layout(activity);
        android.support.v7.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /** Waits for a shown TextView with this text under root and returns it. */
    static TextView waitText(View root, String text) {
        waitUntil("\"" + text + "\"", () -> {
            layout(root);
            return text(root, text) != null;
        });
        return text(root, text);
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

    /** Starts the next activity the app asked for, which must be of this type. */
    static <T extends Activity> T startNext(Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil(type.getSimpleName() + " to start", () -> (started[0] = nextStarted()) != null);
        Intent next = started[0];
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return start(next);
    }

    /**
     * Gives the router a degrade service, as an app does to learn of paths it cannot match: each
     * postcard the router loses (a path of a module not in this source) is kept in {@link #lost}.
     */
    @SuppressWarnings("unchecked")
    static void watchLostRoutes() {
        try {
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/studytest/lost", "studytest", -1, Integer.MIN_VALUE);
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

    private static void forgetSubscribers() {
        try {
            java.lang.reflect.Field targets = org.simple.eventbus.EventBus.class.getDeclaredField("mTargets");
            targets.setAccessible(true);
            ((List<?>) targets.get(org.simple.eventbus.EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last lost postcard's path. */
    static Postcard lastLost() {
        if (lost.isEmpty()) {
            throw new AssertionError("the router lost no path");
        }
        return lost.get(lost.size() - 1);
    }

    private static final class ScreenWatch implements android.app.Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, android.os.Bundle savedInstanceState) {
            screens.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            screens.remove(activity);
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
        public void onActivitySaveInstanceState(Activity activity, android.os.Bundle outState) {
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
