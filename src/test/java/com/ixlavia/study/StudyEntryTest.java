package com.ixlavia.study;

import android.view.View;

import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyTestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static com.ixlavia.study.StudyActRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The study module's own start page: it fills the course and student it was built with and opens
 * the course learning, which that student's unknown ids leave at the error view with a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyEntryTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = start();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    @Test
    public void theStartPageOpensTheCourseLearningOfItsStudent() {
        StudyTestActivity entry = Robolectric.buildActivity(StudyTestActivity.class).setup().get();
        assertEquals("马克思主义基本原理概论", StudyConstants.courseName);
        click(entry.findViewById(R.id.btnGoIn));
        StudyMainActivity main = startNext(StudyMainActivity.class);
        assertTrue(shows(main, "马克思主义基本原理概论"));
        View root = main.getWindow().getDecorView();
        waitText(root, "网络异常，请稍后重试");
        waitText(root, "点击重试");
    }
}
