/*
 * Plays one video whose url, page title and video title come from the intent built by
 * startActivity. initData sets the title, configures the player with sensor rotation off, and
 * starts playback at once. The player and OrientationUtils are fields shared by the lifecycle
 * methods: pause and resume follow the activity, back leaves fullscreen before closing, and
 * onDestroy releases the videos and the orientation listener. The screen turns only when the
 * fullscreen button is pressed.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixlavia.commonres.GsyVideoPlayerStandard;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 走进国开的视频播放页: the page title in the title bar, the video (its own title in the player)
 * started at once; the fullscreen button turns the player to landscape.
 */
public class GsyVideoActivity extends BaseActivity {
    /**
     * Extra keys written by startActivity and read in initData; an extra that was never set reads
     * back as null.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_VIDEO_TITLE = "videoTitle";

    private GsyVideoPlayerStandard videoPlayer;
    private OrientationUtils orientationUtils;

    /**
     * title is the page's title, videoTitle the video's own. NEW_TASK lets a web page's bridge
     * start it from any context.
     */
    public static void startActivity(Context context, String url, String title, String videoTitle) {
        Intent intent = new Intent(context, GsyVideoActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_VIDEO_TITLE, videoTitle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gsy_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        videoPlayer = findViewById(R.id.videoPlayer);
        titleBar.getCenterTextView().setText(getIntent().getStringExtra(EXTRA_TITLE));
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    onBackPressed();
                }
            }
        });

        // Sensor-driven rotation is disabled, so the screen only turns when resolveByClick is
        // called from the fullscreen button.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setEnable(false);
        // Gestures stay active in the inline player, while automatic rotation, the fullscreen
        // animation and the fullscreen lock button are all turned off.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setNeedLockFull(false);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the screen before opening the fullscreen window, so the window opens in
                // landscape.
                orientationUtils.resolveByClick();
                // The two true flags ask the player to hide the action bar and the status bar
                // while in fullscreen.
                videoPlayer.startWindowFullscreen(GsyVideoActivity.this, true, true);
            }
        });
        // The true flag caches the stream while it plays; the third argument is the title drawn
        // inside the player.
        videoPlayer.setUp(getIntent().getStringExtra(EXTRA_URL), true, getIntent().getStringExtra(EXTRA_VIDEO_TITLE));
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // videoPlayer is assigned only in initData, so a pause or resume before that finds null
        // and does nothing.
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
    }

    @Override
    public void onBackPressed() {
        // 全屏时先退出全屏
        if (orientationUtils != null) {
            // Restores portrait if the fullscreen button turned the screen.
            orientationUtils.backToProtVideo();
        }
        // Returns true when it closed a fullscreen window; that press is then consumed and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases every video held by GSYVideoManager before the base teardown, then detaches the
        // orientation listener.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }
}
