// Plain stand-in for GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer), which no registry here serves:
// the one media player that all player views share, with no decoder behind it.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Holds the single player view that owns playback (starting one player releases the one before)
 * and the player shown fullscreen, if any.
 * <p>
 * Nothing is decoded on this device: a prepared media reports the length that the run sets with
 * {@link #setDeviceMediaDuration(int)} (read when a player prepares), and 0 when nothing is set.
 */
public class GSYVideoManager {
    private static GSYVideoManager sInstance;
    private static volatile int sDeviceMediaDuration = 0;

    private GSYBaseVideoPlayer mCurrentPlayer;
    private GSYBaseVideoPlayer mFullscreenPlayer;
    private int mTimeOut;
    private boolean mTimeOutNeedMute;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** For the run: the length in ms that media prepared on this device report; 0 = unknown. */
    public static void setDeviceMediaDuration(int durationMs) {
        sDeviceMediaDuration = Math.max(0, durationMs);
    }

    public static int getDeviceMediaDuration() {
        return sDeviceMediaDuration;
    }

    /** Keeps the network time-out (ms) after which a stalled media would be reported. */
    public void setTimeOut(int timeOut, boolean needMute) {
        this.mTimeOut = timeOut;
        this.mTimeOutNeedMute = needMute;
    }

    /** Stops the playing video, whichever player holds it, and resets that player. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer player = manager.mCurrentPlayer;
        manager.mCurrentPlayer = null;
        if (player != null) {
            player.onCompletion();
        }
    }

    /**
     * Closes the fullscreen player shown in the given activity, handing playback back to the
     * player it came from.
     *
     * @return true if a fullscreen player was closed
     */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer full = manager.mFullscreenPlayer;
        if (full == null) {
            return false;
        }
        Activity activity = scanForActivity(context);
        if (activity != null && scanForActivity(full.getContext()) != activity) {
            return false;
        }
        full.clearFullscreenLayout();
        return true;
    }

    /** The player that owns playback, or null. Used by the players. */
    public GSYBaseVideoPlayer currentPlayer() {
        return mCurrentPlayer;
    }

    /** Gives playback to a player, releasing the one that had it. Used by the players. */
    public void setCurrentPlayer(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer old = mCurrentPlayer;
        mCurrentPlayer = player;
        if (old != null && old != player) {
            old.onCompletion();
        }
    }

    /** Hands playback over without resetting the old holder (to and from fullscreen). */
    public void switchCurrentPlayer(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        if (mCurrentPlayer == from) {
            mCurrentPlayer = to;
        }
    }

    /** Drops a player that stopped on its own (completion or error). Used by the players. */
    public void clearCurrentPlayer(GSYBaseVideoPlayer player) {
        if (mCurrentPlayer == player) {
            mCurrentPlayer = null;
        }
    }

    /** Records the fullscreen player (null when it closes). Used by the players. */
    public void setFullscreenPlayer(GSYBaseVideoPlayer player) {
        mFullscreenPlayer = player;
    }

    public GSYBaseVideoPlayer fullscreenPlayer() {
        return mFullscreenPlayer;
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
