// Plain stand-in for GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer), which no registry here serves:
// turns the activity between portrait and landscape for a player's fullscreen.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Rotates the activity for a player. A click rotates to landscape and back; backToProtVideo
 * returns to portrait. Rotation that follows the device sensor is kept as a setting only: no
 * sensor reports on this device.
 */
public class OrientationUtils {
    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private boolean mIsLand;
    private boolean mEnable = true;
    private boolean mRotateWithSystem = true;
    private boolean mReleased;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.mActivity = activity;
        this.mVideoPlayer = player;
    }

    /** Toggles between landscape and portrait, as the fullscreen button asks. */
    public void resolveByClick() {
        if (mActivity == null) return;
        if (!mIsLand) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mIsLand = true;
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = false;
        }
    }

    /**
     * Goes back to portrait if the activity was turned to landscape.
     *
     * @return the delay in ms to wait for the rotation, 0 when nothing was turned
     */
    public int backToProtVideo() {
        if (mIsLand && mActivity != null) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = false;
            return 500;
        }
        return 0;
    }

    /** Turns sensor-driven rotation on or off. */
    public void setEnable(boolean enable) {
        this.mEnable = enable && !mReleased;
    }

    /** Whether sensor-driven rotation follows the system's auto-rotate setting. */
    public void setRotateWithSystem(boolean rotateWithSystem) {
        this.mRotateWithSystem = rotateWithSystem;
    }

    /** Stops listening for orientation changes for good. */
    public void releaseListener() {
        mReleased = true;
        mEnable = false;
    }
}
