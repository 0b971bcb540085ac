/*
 * Robolectric tests post study notes against a StubServer. They collect every note published under
 * the simple EventBus tag StudyPublishNote into published, in arrival order. The subscriber
 * registers in setUp and unregisters in tearDown, so each test sees only its own events. The first
 * test saves a note from the tools page, then builds the activity again with a NOTEBEAN bundle
 * holding isUpdate and the saved bean, and edits it. The second test checks that an empty title
 * only raises a toast.
 */
package com.ixlavia.study;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.ixlavia.ouc.mvp.ui.activity.CourseIndexActivity;
import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;
import com.ixlavia.study.mvp.ui.activity.StudyPublishNoteActivity;
import com.ixlavia.study.mvp.ui.event.StudyPublishNoteEvent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static com.ixlavia.study.StudyActRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A study note from the course's tools page: saved private by the server, then edited (the server
 * changes the kept note), and an empty title refused.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyPublishNoteTest {
    private StubServer server;
    /**
     * The save lands at index 0 and the edit at index 1. An empty list means nothing was
     * published.
     */
    private final List<StudyNoteMapBean> published = new ArrayList<>();

    @Before
    public void setUp() {
        server = start();
        // Registering after the server starts means any event posted during the test reaches
        // onPublished.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        stop(server);
    }

    /**
     * Only events posted with this tag are collected. Each one adds its note bean.
     */
    @Subscriber(tag = "StudyPublishNote")
    private void onPublished(StudyPublishNoteEvent event) {
        published.add(event.getNoteBean());
    }

    @Test
    public void aNoteIsSavedAndEdited() {
        CourseIndexActivity course = coursePage(server);
        click(toolsPage(course).findViewById(R.id.toolNote));
        StudyPublishNoteActivity note = startNext(StudyPublishNoteActivity.class);
        type(note.findViewById(R.id.notetitle), "计划的层次");
        type(note.findViewById(R.id.content), "战略、战术、作业计划分别由高层、中层、基层制定。");
        // Tapping secret before saving keeps the note private, which is read back as IS_COMMUNION
        // N.
        click(note.findViewById(R.id.secret));
        click(((CommonTitleBar) note.findViewById(R.id.titleBar)).getRightTextView());
        // published.get(0) is read only after the activity finishes. Without a publish event it
        // would throw.
        waitUntil("the note", note::isFinishing);
        StudyNoteMapBean saved = published.get(0);
        assertFalse(saved.getNOTE_ID().isEmpty());
        assertEquals("N", saved.getIS_COMMUNION());

        Bundle edit = new Bundle();
        edit.putBoolean("isUpdate", true);
        edit.putParcelable("BEAN", saved);
        // NOTEBEAN is itself a Bundle, holding the update flag and the saved bean as a Parcelable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyPublishNoteActivity.class).putExtra("NOTEBEAN", edit);
        StudyPublishNoteActivity editing = Robolectric.buildActivity(StudyPublishNoteActivity.class, intent).setup().get();
        assertEquals("计划的层次", ((EditText) editing.findViewById(R.id.notetitle)).getText().toString());
        type(editing.findViewById(R.id.notetitle), "计划的三个层次");
        // Tapping communion shares the edited note, which is read back as IS_COMMUNION Y.
        click(editing.findViewById(R.id.communion));
        click(((CommonTitleBar) editing.findViewById(R.id.titleBar)).getRightTextView());
        waitUntil("the edit", editing::isFinishing);
        StudyNoteMapBean edited = published.get(1);
        // The unchanged NOTE_ID shows the edit changed the kept note rather than adding one.
        assertEquals(saved.getNOTE_ID(), edited.getNOTE_ID());
        assertEquals("计划的三个层次", edited.getNOTE_TITLE());
        assertEquals("Y", edited.getIS_COMMUNION());
    }

    @Test
    public void aNoteNeedsATitle() {
        enterCourse();
        // Built without an intent after enterCourse. Only the content is typed, so the title stays
        // empty.
        StudyPublishNoteActivity note = Robolectric.buildActivity(StudyPublishNoteActivity.class).setup().get();
        type(note.findViewById(R.id.content), "只有内容");
        click(((CommonTitleBar) note.findViewById(R.id.titleBar)).getRightTextView());
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the screen open and publishes nothing.
        assertFalse(note.isFinishing());
        assertTrue(published.isEmpty());
    }
}
