package com.ixlavia.study;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.ouc.AppRunner;
import com.ixlavia.ouc.app.CourseManager;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.CourseIndexActivity;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.jess.arms.base.delegate.AppDelegate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the course-activity tests share: the stand-in server, the way in as a student goes (start,
 * phone login as 张晓书 / st1001, Study tab, the course 管理学基础, its tools page, 课程学习 and a
 * period's activity), running the main looper while requests are answered, and finding and
 * tapping what a screen shows.
 */
public final class StudyActRun {
    public static final String PHONE = "13800000001";
    public static final String STUDENT = "st1001";
    public static final String TERM_COURSE = "tc101";
    public static final String COURSE_NAME = "管理学基础";

    private StudyActRun() {
    }

    public static StubServer start() {
        StubServer server = StubServer.start();
        System.setProperty(AppDelegate.SERVER_PROPERTY, server.url());
        SPUtils.getInstance().put("Guide2", true);
        SPUtils.getInstance().put("Policy", true);
        // the user has granted what the start asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        // forget what an earlier test started, and its screens' subscriptions (a fresh process has none)
        drainStarted();
        forgetSubscribers();
        return server;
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

    public static void stop(StubServer server) {
        System.clearProperty(AppDelegate.SERVER_PROPERTY);
        server.stop();
        User.Instance().setUserBean(null);
        User.Instance().setUserInfoBean(null);
        CourseManager.getInstance().clear();
        StudyConstants.clear();
    }

    /**
     * Fills StudyConstants as entering the course's learning does, for the tests that open one
     * screen of an activity directly.
     */
    public static void enterCourse() {
        StudyConstants.classId = "cls101";
        StudyConstants.courseId = "c101";
        StudyConstants.termCourseId = TERM_COURSE;
        StudyConstants.userId = STUDENT;
        StudyConstants.userName = "张晓书";
        StudyConstants.courseName = COURSE_NAME;
        StudyConstants.chooseId = "cho101";
        StudyConstants.SessionId = "test-session";
    }

    // ---- the way in ----

    /** Starts the app, logs in by phone and SMS code, opens the Study tab and the course's page. */
    public static CourseIndexActivity coursePage(StubServer server) {
        return StudyWayIn.coursePage(server);
    }

    /** The course page's tools (its last page), then 课程学习: the course's activities by period. */
    public static StudyMainActivity studyMain(CourseIndexActivity course) {
        View tools = toolsPage(course);
        click(tools.findViewById(com.ixlavia.study.R.id.toolStudy));
        StudyMainActivity main = startNext(StudyMainActivity.class);
        return main;
    }

    /** The view of the course page's tools page, shown. */
    public static View toolsPage(CourseIndexActivity course) {
        View root = course.getWindow().getDecorView();
        waitUntil("the course's pages", () -> pager(root, 4) != null);
        ViewPager pager = pager(root, 4);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        Fragment tools = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getAdapter().getCount() - 1);
        waitUntil("the tools page", () -> tools.getView() != null);
        return tools.getView();
    }

    /** Opens the activity named name on the period page at index period of 课程学习, and starts it. */
    public static <T extends Activity> T openAct(StudyMainActivity main, int period, String name, Class<T> type) {
        View root = main.getWindow().getDecorView();
        waitUntil("the periods", () -> pager(root, 1) != null);
        ViewPager pager = pager(root, 1);
        pager.setCurrentItem(period, false);
        idle();
        waitUntil("the period's activities", () -> shownList(root) != null && shownList(root).getAdapter().getItemCount() > 0);
        // the list shows only the rows that fit: scroll down to the activity
        RecyclerView list = shownList(root);
        for (int i = 0; i < list.getAdapter().getItemCount() && text(root, name) == null; i++) {
            list.scrollToPosition(i);
            idle();
        }
        tapRow(waitText(root, name));
        return startNext(type);
    }

    /** The RecyclerView of the period page that is shown (the one on screen), or null. */
    private static RecyclerView shownList(View root) {
        ViewPager pager = pager(root, 1);
        if (pager == null) {
            return null;
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                RecyclerView list = recycler(page);
                if (list != null && list.getAdapter() != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static RecyclerView recycler(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- screens ----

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
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps the list row (the RecyclerView's child) that holds this view. */
    public static void tapRow(View inRow) {
        View row = inRow;
        ViewParent parent = row.getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            row = (View) parent;
            parent = row.getParent();
        }
        click(parent == null ? inRow : row);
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

    public static TextView waitText(Activity activity, String text) {
        return waitText(activity.getWindow().getDecorView(), text);
    }

    /** Whether the activity shows a text containing part. */
    public static boolean shows(Activity activity, String part) {
        for (String t : AppRunner.visibleTexts(activity)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    public static void waitShows(Activity activity, String part) {
        waitUntil("\"" + part + "\" on " + activity.getClass().getSimpleName(), () -> shows(activity, part));
    }

    public static void waitToast(String text) {
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** The first shown ViewPager under root with at least min pages, or null. */
    public static ViewPager pager(View root, int min) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof ViewPager && ((ViewPager) root).getAdapter() != null && ((ViewPager) root).getAdapter().getCount() >= min) {
            return (ViewPager) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) root).getChildAt(i), min);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (Fragment f : all) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The TextView with this exact text in a dialog that is showing (the latest first), or null. */
    public static TextView inDialog(String text) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            android.app.Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null) {
                TextView found = text(dialog.getWindow().getDecorView(), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a showing dialog shows a text containing part. */
    public static boolean dialogShows(String part) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && contains(dialog.getWindow().getDecorView(), part)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(View root, String part) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (contains(((ViewGroup) root).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the button of a showing dialog that reads text. */
    public static void dialogButton(String text) {
        waitUntil("the dialog button " + text, () -> inDialog(text) != null);
        click(inDialog(text));
    }

    // ---- the server ----

    /**
     * A GET to the study host of the stand-in server, as the app would send it, answering the
     * body: what the server keeps, read back.
     */
    public static String get(StubServer server, String pathAndQuery) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + pathAndQuery).openConnection();
            c.setRequestProperty("X-Original-Host", "study.oucapp.oucgz.cn");
            try (java.io.InputStream in = c.getInputStream()) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the server counts the activity as done by st1001 in tc101 (its eboard, period lists). */
    public static boolean done(StubServer server, String actId, String periodId) {
        String acts = get(server, "/api/study/course/periodAct?termCourseId=" + TERM_COURSE + "&classId=cls101&userId=" + STUDENT
                + "&periodId=" + periodId);
        int at = acts.indexOf("\"ACT_ID\":\"" + actId + "\"");
        if (at < 0) {
            throw new AssertionError(actId + " is not in period " + periodId);
        }
        int end = acts.indexOf('}', at);
        return acts.substring(at, end).contains("\"ACT_STATUS\":\"Y\"");
    }

    // ---- activities ----

    /** The next activity the app asked for (or null), without starting it. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Forgets the activities the app asked for so far. */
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

    /** Starts the next activity the app asked for (skipping others), which must be of this type. */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent next;
        while ((next = nextStarted()) != null) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return start(next);
            }
        }
        throw new AssertionError("expected " + type.getSimpleName() + " to start");
    }

    /** The next activity the app asked for, which must be of this type (its intent). */
    public static Intent nextIntent(Class<? extends Activity> type) {
        Intent next;
        while ((next = nextStarted()) != null) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("expected " + type.getSimpleName() + " to start");
    }
}
