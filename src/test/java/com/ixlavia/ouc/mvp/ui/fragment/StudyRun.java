package com.ixlavia.ouc.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.ixlavia.ouc.JobRun;
import com.ixlavia.ouc.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the study-tab tests share beside {@link JobRun}: the Study tab's page, screens opened
 * directly, and laying out what a frame would before looking at it.
 */
final class StudyRun extends JobRun {
    private StudyRun() {
    }

    /** Lets the requests still on their way be answered while the screens are alive, then ends the test. */
    public static void stop(StubServer server) {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        JobRun.stop(server);
    }

    /** Starts the app, logs in with phone and SMS code when phone is given, and opens the Study tab. */
    static StudyShowControlFragment studyTab(StubServer server, String phone) {
        return tab(launch(server, phone), R.id.tabStudy, StudyShowControlFragment.class);
    }

    /** The page the Study tab shows once it has been chosen (one of a type), waiting for it. */
    static <T extends Fragment> T page(StudyShowControlFragment tab, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> find(tab.getChildFragmentManager(), type) != null
                && find(tab.getChildFragmentManager(), type).getView() != null);
        return find(tab.getChildFragmentManager(), type);
    }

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

    /** The fragment of this type that the manager shows (attached, with its view), or null. */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isDetached() && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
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

    /** Clicks the shown view with this text in the latest showing dialog of this type. */
    static void clickInDialog(Class<? extends android.app.Dialog> type, String text) {
        waitUntil("a dialog with \"" + text + "\"", () -> shownDialog(type) != null && text(layout(shownDialog(type)), text) != null);
        click(text(layout(shownDialog(type)), text));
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
    public static TextView waitText(View root, String text) {
        waitUntil("\"" + text + "\"", () -> {
            layout(root);
            return text(root, text) != null;
        });
        return text(root, text);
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
}
