/*
 * Drives the course discussion a10212 in period p1012 against a stub server that each test starts
 * and stops. One test reaches it the way a student does, through studyMain and openAct on the
 * second period page. The others build the activity from actIntent after enterCourse. Each comment
 * or answer is written in a StudyCommentDialogFragment found by its tag. letTheBoxSettle runs
 * before the box's view is read or typed into. What the server kept is checked with done and with
 * a direct GET of the reply list.
 */
package com.ixlavia.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixlavia.study.mvp.ui.activity.StudyDiscussionActivity;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionReplyDetailActivity;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.fragment.StudyCommentDialogFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionMyCommentFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionReplyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import server.StubServer;

import static com.ixlavia.study.StudyActRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Course discussion (BACT003): the topic, posting a comment the server keeps (the discussion then
 * counts as done and appears under 我的评论), the word minimum, and answering a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyDiscussionTest {
    /**
     * A fresh stub per test, so a comment posted in one test never shows up in another's list or
     * done check.
     */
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
    public void postingACommentIsKeptAndCompletesTheDiscussion() {
        StudyMainActivity main = studyMain(coursePage(server));
        // Period index 1 is the second period page, where this discussion is listed; openAct
        // scrolls until the row's title is on screen.
        StudyDiscussionActivity discussion = openAct(main, 1, "讨论：班组的年度计划", StudyDiscussionActivity.class);
        waitText(discussion, "班组的年度计划");
        assertTrue(shows(discussion, "要求：发表一篇主贴"));
        // Baseline: the seed must leave the discussion undone, so that the later assertTrue shows
        // that the post completed it.
        assertFalse(done(server, "a10212", "p1012"));

        StudyDiscussionReplyFragment replies = find(discussion, StudyDiscussionReplyFragment.class);
        click(replies.getView().findViewById(R.id.addEdit));
        letTheBoxSettle();
        // The box is a child of the reply fragment, so it is looked up in that fragment's child
        // manager, not the activity's.
        StudyCommentDialogFragment dialog = (StudyCommentDialogFragment) replies.getChildFragmentManager()
                .findFragmentByTag("StudyCommentDialogFragment");
        View box = dialog.getView();
        type(box.findViewById(R.id.writeCommentTitle), "先定目标再排计划");
        type(box.findViewById(R.id.writeCommentContent), "年度计划先明确班组目标，再分解到季度和月度。");
        click(box.findViewById(R.id.submit_dialog));

        // The toast comes only after the server answers; the new title in the reply list then
        // shows that the list was reloaded.
        waitToast("发布成功");
        waitText(replies.getView(), "先定目标再排计划");
        assertTrue(done(server, "a10212", "p1012"));
        // The discussion's pager has at least three pages; index 2 is 我的评论, whose fragment exists
        // only after the switch.
        pager(discussion.getWindow().getDecorView(), 3).setCurrentItem(2);
        idle();
        waitUntil("我的评论", () -> find(discussion, StudyDiscussionMyCommentFragment.class) != null
                && find(discussion, StudyDiscussionMyCommentFragment.class).getView() != null);
        waitText(find(discussion, StudyDiscussionMyCommentFragment.class).getView(), "先定目标再排计划");
    }

    @Test
    public void aCommentShorterThanTheMinimumIsNotSent() {
        enterCourse();
        StudyDiscussionActivity discussion = Robolectric.buildActivity(StudyDiscussionActivity.class, actIntent()).setup().get();
        StudyDiscussionReplyFragment replies = waitFragment(discussion);
        click(replies.getView().findViewById(R.id.addEdit));
        letTheBoxSettle();
        View box = ((Fragment) replies.getChildFragmentManager().findFragmentByTag("StudyCommentDialogFragment")).getView();
        type(box.findViewById(R.id.writeCommentTitle), "太短");
        type(box.findViewById(R.id.writeCommentContent), "同意");
        click(box.findViewById(R.id.submit_dialog));

        // The content "同意" has two characters, below the ten the toast names, so no post is sent
        // and done stays false.
        assertEquals("评论内容要10个字以上", ShadowToast.getTextOfLatestToast());
        assertFalse(done(server, "a10212", "p1012"));
    }

    @Test
    public void anAnswerToACommentIsAddedBelowIt() {
        enterCourse();
        StudyDiscussionActivity discussion = Robolectric.buildActivity(StudyDiscussionActivity.class, actIntent()).setup().get();
        StudyDiscussionReplyFragment replies = waitFragment(discussion);
        click(replies.getView().findViewById(R.id.addEdit));
        letTheBoxSettle();
        View box = ((Fragment) replies.getChildFragmentManager().findFragmentByTag("StudyCommentDialogFragment")).getView();
        type(box.findViewById(R.id.writeCommentTitle), "计划要留有余地");
        type(box.findViewById(R.id.writeCommentContent), "航班波动大，排班计划要预留机动人员。");
        click(box.findViewById(R.id.submit_dialog));
        // The test does not wait for the toast here; waitText waits until the new comment's row
        // appears, and tapping the row opens its detail.
        tapRow(waitText(replies.getView(), "计划要留有余地"));

        StudyDiscussionReplyDetailActivity detail = startNext(StudyDiscussionReplyDetailActivity.class);
        assertTrue(shows(detail, "计划要留有余地"));
        click(detail.findViewById(R.id.addEdit));
        letTheBoxSettle();
        // On the detail screen the box is attached to the activity's support manager, not to a
        // fragment's child manager.
        View answerBox = ((Fragment) detail.getSupportFragmentManager().findFragmentByTag("StudyCommentDialogFragment")).getView();
        // An answer has no title: the title field is hidden, and only the content is filled.
        assertEquals(View.GONE, answerBox.findViewById(R.id.writeCommentTitle).getVisibility());
        type(answerBox.findViewById(R.id.writeCommentContent), "同意，机动人员按航班高峰配置。");
        click(answerBox.findViewById(R.id.submit_dialog));

        waitToast("发布成功");
        waitText(detail, "同意，机动人员按航班高峰配置。");
        // The reply list is read back from the server for the topic a10212, first page of ten, so
        // the answer is proven kept and not only drawn on screen.
        String kept = get(server, "/api/study/discussion/replyList?termCourseId=tc101&userId=st1001&bbsTopicId=a10212&pageNo=1&pageSize=10");
        assertTrue(kept.contains("同意，机动人员按航班高峰配置。"));
    }

    /** The comment box raises the keyboard half a second after it opens; the user types after that. */
    private static void letTheBoxSettle() {
        // Advances the main looper by 600 ms, past the half-second delay, so that typing does not
        // race the box's own delayed work.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    /** The discussion as the period list opens it (StudyGotoActTool's extras). */
    private static Intent actIntent() {
        // ActId a10212 is the id that the done checks and the reply list's bbsTopicId use.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyDiscussionActivity.class);
        Bundle extras = new Bundle();
        extras.putString("ActId", "a10212");
        extras.putString("ActType", "BACT003");
        extras.putString("TaskId", "task1013");
        extras.putInt("OpenType", 1);
        extras.putString("Title", "讨论：班组的年度计划");
        intent.putExtras(extras);
        return intent;
    }

    private static StudyDiscussionReplyFragment waitFragment(StudyDiscussionActivity discussion) {
        // Waits for both the fragment and its view, because the add button is looked up in that
        // view.
        waitUntil("the reply tab", () -> find(discussion, StudyDiscussionReplyFragment.class) != null
                && find(discussion, StudyDiscussionReplyFragment.class).getView() != null);
        return find(discussion, StudyDiscussionReplyFragment.class);
    }
}
