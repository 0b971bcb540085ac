/*
 * Exercises the video screen, the in-video question screen and the result page against a per-test
 * server, with the player's media length set to 3000 ms in setUp and reset in tearDown. Playback
 * is moved on by advancing the main looper's clock rather than by real time. Each test waits for
 * the player to report that length before advancing, so the clock runs only once the video is
 * loaded. What the activity uploads is checked by reading the video info URL back from the server.
 */
package com.ixlavia.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixlavia.commonres.GsyVideoPlayerStandard;
import com.ixlavia.commonres.bean.GsyVideoPointBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyVideoActivity;
import com.ixlavia.study.mvp.ui.activity.StudyVideoResultActivity;
import com.ixlavia.study.mvp.ui.activity.StudyVideoTopicsActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StubServer;

import static com.ixlavia.study.StudyActRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A course video (BACT004): watched to the end it uploads its length, the server completes it and
 * the result page opens; left half way only the position is kept; an in-video question is graded.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyVideoTest {
    /**
     * The video info of a10211 for this student and class; two tests read it back to check the
     * saved position and the recorded answer.
     */
    private static final String INFO = "/api/study/video/info?termCourseId=tc101&classId=cls101&userId=st1001&actId=a10211";
    private StubServer server;

    @Before
    public void setUp() {
        server = start();
        // the player stand-in plays a 3 s video
        GSYVideoManager.setDeviceMediaDuration(3000);
    }

    @After
    public void tearDown() {
        // Reset so the 3000 ms set in setUp does not remain for later tests.
        GSYVideoManager.setDeviceMediaDuration(0);
        stop(server);
    }

    @Test
    public void watchingToTheEndCompletesTheVideo() {
        StudyMainActivity main = studyMain(coursePage(server));
        StudyVideoActivity video = openAct(main, 0, "视频：计划的层次", StudyVideoActivity.class);
        waitShows(video, "视频：计划的层次");
        // The duration turning 3000 means the player has loaded the video; advancing the clock
        // before that would play nothing.
        waitUntil("the player", () -> player(video).getDuration() == 3000);
        assertFalse(done(server, "a10211", "p1011"));

        // Four seconds is one more than the 3 s video, enough for playback to reach its end and
        // the end handling to run.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // The activity finishes once its upload is done, so the server is asked about completion
        // only after that.
        waitUntil("the upload", video::isFinishing);
        assertTrue(done(server, "a10211", "p1011"));
        // The result page is opened by the video screen as it finishes at the end.
        StudyVideoResultActivity result = startNext(StudyVideoResultActivity.class);
        waitText(result, "已完成");
        assertTrue(shows(result, "计划的要素"));
    }

    @Test
    public void leavingHalfWayKeepsThePositionOnly() {
        enterCourse();
        StudyVideoActivity video = Robolectric.buildActivity(StudyVideoActivity.class, actIntent()).setup().get();
        waitUntil("the player", () -> player(video).getDuration() == 3000);
        // 1500 ms is half of the 3000 ms video.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // The back key does not leave at once; it brings up the leave dialog checked next.
        video.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialogShows("是否离开学习?"));
        dialogButton("离开");

        waitUntil("the upload", video::isFinishing);
        assertFalse(done(server, "a10211", "p1011"));
        String info = get(server, INFO);
        // VIDEO_TIME must have moved off "0", so a position was saved; the whole info body is the
        // failure message.
        assertFalse(info, info.contains("\"VIDEO_TIME\":\"0\""));
        // Unlike watching to the end, leaving early starts no result page.
        assertTrue(nextStarted() == null);
    }

    @Test
    public void aQuestionWithoutATimeLeavesTheOthersTheirMarkers() {
        enterCourse();
        StudyVideoActivity video = Robolectric.buildActivity(StudyVideoActivity.class, actIntent()).setup().get();
        waitUntil("the player", () -> player(video).getDuration() == 3000);
        // One question with empty qa_time and is_right beside one at 60 s answered Y.
        StudyVideoTopicInfoBean untimed = new StudyVideoTopicInfoBean();
        untimed.setQa_time("");
        untimed.setIs_right("");
        StudyVideoTopicInfoBean timed = new StudyVideoTopicInfoBean();
        timed.setQa_time("60");
        timed.setIs_right("Y");
        List<GsyVideoPointBean> points = markers(video, Arrays.asList(untimed, timed));
        // The untimed question still gets its own point, in its place, with a null percentage
        // instead of being dropped or failing.
        assertEquals(2, points.size());
        assertNull(points.get(0).getPercentage());
        // The question at 60 s is placed at 0.2 of the bar, within 0.001.
        assertEquals(0.2f, points.get(1).getPercentage(), 0.001f);
    }

    @Test
    public void aWrongAnswerToAnInVideoQuestionShowsTheRightOne() {
        enterCourse();
        StudyVideoTopicsActivity topics = Robolectric.buildActivity(StudyVideoTopicsActivity.class, topicIntent()).setup().get();
        waitText(topics, "单选题");
        // Checking before choosing an option is refused with this toast.
        click(topics.findViewById(R.id.checkBtn));
        assertEquals("请先选择答案", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // "战术计划" is the second of the three options, so it is answer B, while the third, "作业计划",
        // is the one with IS_ANSWER "Y", hence "B" and "C" in the message below.
        tapRow(waitText(topics, "战术计划"));
        click(topics.findViewById(R.id.checkBtn));
        TextView correct = waitText(topics, "你答错了，你选择的答案是：B，正确答案：C");
        // The message's colour is compared exactly with this ARGB value.
        assertEquals(0xfff4511e, correct.getCurrentTextColor());
        // The server's info now holds vq2111 at 60 s marked "N", so the wrong answer was uploaded
        // as well as shown.
        assertTrue(get(server, INFO).contains("\"qastore_id\":\"vq2111\",\"qa_time\":\"60\",\"is_right\":\"N\""));
    }

    /**
     * The player view of the video screen, cast to the app's player class so the waits can read
     * its duration.
     */
    static GsyVideoPlayerStandard player(android.app.Activity activity) {
        return (GsyVideoPlayerStandard) activity.findViewById(R.id.studyVideoPlayer);
    }

    /** The video as the period list opens it. */
    private static Intent actIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyVideoActivity.class);
        Bundle extras = new Bundle();
        extras.putString("ActId", "a10211");
        extras.putString("ActType", "BACT004");
        extras.putString("TaskId", "task1001");
        extras.putInt("OpenType", 1);
        extras.putString("Title", "视频：计划的层次");
        extras.putBoolean("DoAgain", false);
        extras.putString("Progress", "N");
        intent.putExtras(extras);
        return intent;
    }

    /** The radio question of the video at 60 s, with its options, as the server describes it. */
    private static Intent topicIntent() {
        // Parsed by Gson from JSON shaped like the server's reply, so the bean has the same fields
        // as in the app; option order a, b, c gives the letters A, B, C.
        StudyVideoTopicOptionBean topicOption = new Gson().fromJson("{\"topicBean\": {\"QASTORE_ID\": \"vq2111\", "
                + "\"QASTORE_TYPE\": \"radio\", \"QASTORE_CONTENT\": \"由基层管理者制定的计划通常是：\", "
                + "\"ANS_ANALYZE\": \"基层管理者主要制定作业计划。\"}, \"options\": ["
                + "{\"map\": {\"OPTION_ID\": \"vq2111a\", \"OPTION_CONTENT\": \"战略计划\", \"IS_ANSWER\": \"N\"}}, "
                + "{\"map\": {\"OPTION_ID\": \"vq2111b\", \"OPTION_CONTENT\": \"战术计划\", \"IS_ANSWER\": \"N\"}}, "
                + "{\"map\": {\"OPTION_ID\": \"vq2111c\", \"OPTION_CONTENT\": \"作业计划\", \"IS_ANSWER\": \"Y\"}}]}",
                StudyVideoTopicOptionBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyVideoTopicsActivity.class);
        intent.putExtra("TopicOption", topicOption);
        intent.putExtra("ActId", "a10211");
        intent.putExtra("TaskId", "task1001");
        return intent;
    }
}
