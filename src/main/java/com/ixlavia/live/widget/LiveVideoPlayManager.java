/*
 * Keeps one shared LiveVodPlayer behind a lazily created singleton. Instance() builds the manager,
 * and its constructor creates the player. play passes the URL, listener and id on to that player
 * with false as the last argument. release drops both references, so the next Instance() call
 * starts over with a new manager and a new player.
 */
package com.ixlavia.live.widget;

import com.gensee.media.VODPlayer;

public class LiveVideoPlayManager {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static LiveVideoPlayManager sInstance;
    private LiveVodPlayer mMediaPlayer;
    /**
     * Any int is stored here and is not checked against the state constants above; callers set it
     * and read it back.
     */
    private int mLastState;

    public static synchronized LiveVideoPlayManager Instance(){
        if(sInstance == null){
            sInstance = new LiveVideoPlayManager();
        }
        return sInstance;
    }

    private LiveVideoPlayManager(){
        initPlayer();
    }

    public LiveVodPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    private void initPlayer(){
        if(mMediaPlayer == null) {
            mMediaPlayer = new LiveVodPlayer();
        }
    }

    public int getLastState() {
        return mLastState;
    }

    public void setLastState(int lastState) {
        mLastState = lastState;
    }

    public void play(String videoUrl, VODPlayer.OnVodPlayListener mPlayListener,String id){
        mMediaPlayer.play(videoUrl, mPlayListener,id,false);
    }

    public void release(){
        // After this, play on the same object would dereference a null player, so callers must
        // fetch a fresh manager through Instance().
        mMediaPlayer = null;
        sInstance = null;
    }
}
