package com.ixlavia.study;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixlavia.ouc.AppRunner;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexCourseBean;
import com.ixlavia.ouc.mvp.ui.activity.CourseIndexActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.adapter.StudyIndexKbAdapter;
import com.ixlavia.ouc.mvp.ui.fragment.FlipMainFragment;
import com.ixlavia.ouc.mvp.ui.fragment.StudyIndex0829Fragment;
import com.ixlavia.ouc.mvp.ui.fragment.StudyShowControlFragment;
import com.ixlavia.study.mvp.model.bean.StudySectionActBean;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyCourseActAdapter;

import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static com.ixlavia.study.StudyActRun.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way into a course as 张晓书 (st1001) goes: the start, phone login, the Study tab and the
 * week's lesson of 管理学基础, which opens the course page; then 课程学习 from its tools and an
 * activity of a period there.
 */
final class StudyWayIn {
    private StudyWayIn() {
    }

    /** The start asks for these; granted, no system permission screen comes up. */
    static void grantStartPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    static CourseIndexActivity coursePage(StubServer server) {
        MainActivity main = (MainActivity) new AppRunner().launch();
        PhoneLoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        ((TextView) login.findViewById(R.id.edtPhone)).setText(PHONE);
        click(login.findViewById(R.id.txtCode));
        waitUntil("the SMS code", () -> server.smsCode(PHONE) != null);
        ((TextView) login.findViewById(R.id.edtCode)).setText(server.smsCode(PHONE));
        click(login.findViewById(R.id.txtLogin));
        waitUntil("the login", () -> !User.Instance().isUnLogin());
        drainStarted();

        FlipMainFragment home = (FlipMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.layoutWrapper);
        click(home.getView().findViewById(R.id.tabStudy));
        StudyShowControlFragment tab = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof StudyShowControlFragment) {
                tab = (StudyShowControlFragment) f;
            }
        }
        StudyShowControlFragment studyTab = tab;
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

    /** The course page's tools, once its pages are there, then 课程学习. */
    static StudyMainActivity studyMain(CourseIndexActivity course) {
        waitUntil("the course pages", () -> pager(course.getWindow().getDecorView(), 4) != null);
        return StudyActRun.studyMain(course);
    }

    /** The row of the activity named name on the period page at index period, scrolled into view. */
    static TextView showAct(StudyMainActivity main, int period, String name) {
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

    /** Taps the activity named name on the period page at index period and starts what it opens. */
    static <T extends Activity> T openAct(StudyMainActivity main, int period, String name, Class<T> type) {
        tapRow(showAct(main, period, name));
        return startNext(type);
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

    /**
     * Forgets the event subscribers of this test's screens: the activities of a test are never
     * destroyed, and the bus outlives the test, so a later test's events would reach them too.
     */
    static void forgetSubscribers() {
        try {
            java.lang.reflect.Field targets = org.simple.eventbus.EventBus.class.getDeclaredField("mTargets");
            targets.setAccessible(true);
            ((java.util.List<?>) targets.get(org.simple.eventbus.EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
