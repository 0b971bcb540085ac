package com.ixlavia.study;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlavia.commonres.bean.GsyVideoPointBean;
import com.ixlavia.ouc.AppRunner;
import com.ixlavia.ouc.JobRun;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexCourseBean;
import com.ixlavia.ouc.mvp.ui.activity.CourseIndexActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.adapter.StudyIndexKbAdapter;
import com.ixlavia.ouc.mvp.ui.fragment.StudyIndex0829Fragment;
import com.ixlavia.ouc.mvp.ui.fragment.StudyShowControlFragment;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.model.bean.StudySectionActBean;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyCourseActAdapter;

import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StubServer;

/**
 * What the course-activity tests share beside {@link JobRun}: the way in as a student goes (start,
 * phone login as 张晓书 / st1001, Study tab, the week's lesson of 管理学基础, its course page, the
 * tools page, 课程学习 and a period's activity), and finding and tapping what a screen shows.
 */
public final class StudyActRun extends JobRun {
    public static final String PHONE = "13800000001";
    public static final String STUDENT = "st1001";
    public static final String TERM_COURSE = "tc101";
    public static final String COURSE_NAME = "管理学基础";

    private StudyActRun() {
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
        MainActivity main = launch(server, PHONE);

        StudyShowControlFragment studyTab = tab(main, R.id.tabStudy, StudyShowControlFragment.class);
        waitUntil("the study home", () -> find(studyTab, StudyIndex0829Fragment.class) != null
                && find(studyTab, StudyIndex0829Fragment.class).getView() != null);
        RecyclerView week = find(studyTab, StudyIndex0829Fragment.class).getView().findViewById(R.id.recyclerView);
        StudyIndexKbAdapter lessons = (StudyIndexKbAdapter) week.getAdapter();
        waitUntil("the week's lessons", () -> lessons.getData().size() > 0);
        int position = -1;
        for (int i = 0; i < lessons.getData().size() && position < 0; i++) {
            StudyIndexCourseBean bean = lessons.getData().get(i);
            if ("1".equals(bean.getStudyType()) && "c101".equals(bean.getCourseId())) {
                position = i;
            }
        }
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
        click(week.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layoutAll));
        return startNext(CourseIndexActivity.class);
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

    /** The row of the activity named name on the period page at index period, scrolled into view. */
    public static TextView showAct(StudyMainActivity main, int period, String name) {
        View root = main.getWindow().getDecorView();
        waitUntil("the periods", () -> pager(root, 1) != null);
        ViewPager pager = pager(root, 1);
        pager.setCurrentItem(period);
        idle();
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(period);
        waitUntil(name, () -> page.getView() != null && position(page, name) >= 0);
        RecyclerView list = page.getView().findViewById(com.ixlavia.study.R.id.recyclerView);
        list.scrollToPosition(position(page, name));
        idle();
        return waitText(list, name);
    }

    private static int position(Fragment page, String name) {
        RecyclerView list = page.getView().findViewById(com.ixlavia.study.R.id.recyclerView);
        StudyCourseActAdapter acts = (StudyCourseActAdapter) list.getAdapter();
        for (int i = 0; i < acts.getItemCount(); i++) {
            StudySectionActBean act = acts.getItem(i);
            if (act.getItemType() == StudySectionActBean.TYPE_DATA && name.equals(act.getACT_NAME())) {
                return i;
            }
        }
        return -1;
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

    /** Starts the next activity the app asked for (skipping others), which must be of this type. */
    public static <T extends Activity> T startNext(Class<T> type) {
        return start(nextIntent(type));
    }

    /** Waits for the app to ask for an activity of this type and starts it. */
    public static <T extends Activity> T waitNext(Class<T> type) {
        return start(waitStarted(type));
    }

    /** The first view of this type under root, or null. */
    public static View firstOf(View root, Class<? extends View> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The markers that a video screen puts on its bar for the given acts or questions, as its makePoints builds them. */
    @SuppressWarnings("unchecked")
    public static List<GsyVideoPointBean> markers(Activity screen, List<?> items) {
        try {
            java.lang.reflect.Method makePoints = screen.getClass().getDeclaredMethod("makePoints", List.class);
            makePoints.setAccessible(true);
            return (List<GsyVideoPointBean>) makePoints.invoke(screen, items);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
