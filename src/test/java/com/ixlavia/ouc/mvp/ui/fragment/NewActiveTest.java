package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.ActiveContentBean;
import com.ixlavia.ouc.mvp.model.bean.NewActiveMineBean;
import com.ixlavia.ouc.mvp.ui.activity.ActiveActivity;
import com.ixlavia.ouc.mvp.ui.activity.ActiveDetailActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.adapter.ActiveAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.NewActiveAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The activity centre (the 活动 tab): the recent banner and my tasks from the server, a task's
 * button opening its detail, and the activity calendar (ActiveActivity) listing the activities of
 * the day.
 */
@RunWith(RobolectricTestRunner.class)
public class NewActiveTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = ActiveRun.start();
    }

    @After
    public void tearDown() {
        ActiveRun.stop(server);
    }

    /**
     * Student st1001 has five activities: three not ended make the banner and are still to do
     * (我的任务(3)); a task's button opens its detail; the calendar lists the two running today.
     */
    @Test
    public void myTasksOpenTheirDetailAndTheCalendarListsToday() {
        MainActivity main = ActiveRun.launch(server, "13800000001");
        NewActiveFragment page = ActiveRun.tab(main, R.id.tabActive, NewActiveFragment.class);
        View root = page.getView();
        ActiveRun.waitText(root, "我的任务(3)");
        assertEquals(View.VISIBLE, root.findViewById(R.id.bannerLayout).getVisibility());

        RecyclerView list = root.findViewById(R.id.recyclerView);
        NewActiveAdapter adapter = (NewActiveAdapter) list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (NewActiveMineBean task : adapter.getData()) {
            titles.add(task.getTITLE());
        }
        assertEquals(5, titles.size());
        int group = titles.indexOf("管理学学习小组");
        list.scrollToPosition(group);
        ActiveRun.waitUntil("the task row", () -> list.findViewHolderForAdapterPosition(group) != null);
        View row = list.findViewHolderForAdapterPosition(group).itemView;
        assertNotNull(ActiveRun.text(row, "立即参加"));
        ActiveRun.click(row.findViewById(R.id.activeDo));
        Intent detail = ActiveRun.nextIntent(ActiveDetailActivity.class);
        assertEquals("m504", detail.getStringExtra("msgId"));
        assertEquals("Sst1001", detail.getStringExtra("IMId"));
        assertEquals(8, detail.getIntExtra("type", 0));

        ActiveRun.click(root.findViewById(R.id.mDay));
        ActiveActivity calendar = ActiveRun.start(ActiveRun.nextIntent(ActiveActivity.class));
        RecyclerView today = calendar.findViewById(R.id.recyclerView);
        ActiveRun.waitUntil("today's activities", () -> today.getAdapter().getItemCount() > 0);
        List<String> running = new ArrayList<>();
        for (ActiveContentBean active : ((ActiveAdapter) today.getAdapter()).getData()) {
            running.add(active.getTITLE());
        }
        assertEquals("[学籍信息核对表, 管理学学习小组]", running.toString());
        // the calendar writes the date unpadded (2027-1-5), as the server receives it
        java.time.LocalDate now = java.time.LocalDate.now();
        TextView date = calendar.findViewById(R.id.activeDate);
        assertEquals(now.getYear() + "-" + now.getMonthValue() + "-" + now.getDayOfMonth(), date.getText().toString());
    }

    /** A user without a student record has no activities: the server refuses and the page offers a retry. */
    @Test
    public void aUserWithoutStudentRecordGetsTheRetryView() {
        MainActivity main = ActiveRun.launch(server, "13800000002");
        NewActiveFragment page = ActiveRun.tab(main, R.id.tabActive, NewActiveFragment.class);
        ActiveRun.waitText(page.getView(), "点击重试");
        assertEquals(View.GONE, page.getView().findViewById(R.id.emptyLayout).getVisibility());
    }
}
