// Plain stand-in for WlMusic (com.ywl5320), which no registry here serves (it is a native player):
// the audio player, playing nothing on this device.
package com.ywl5320.libmusic;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ywl5320.libenum.MuteEnum;
import com.ywl5320.libenum.SampleRate;
import com.ywl5320.listener.OnCompleteListener;
import com.ywl5320.listener.OnErrorListener;
import com.ywl5320.listener.OnInfoListener;
import com.ywl5320.listener.OnPauseResumeListener;
import com.ywl5320.listener.OnPreparedListener;

/**
 * The process-wide audio player. No audio is decoded here: it keeps the source and the playback
 * settings, {@link #prePared()} reports onPrepared on the main looper (or onError when there is no
 * source), start / pause / resume / stop change the playing state, and pause and resume report it
 * through the pause/resume listener. The length of a source is 0 (unknown), so no time is
 * reported and the source never plays to its end.
 */
public class WlMusic {
    private static WlMusic sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private String source;
    private boolean playCircle;
    private float playSpeed = 1f;
    private float playPitch = 1f;
    private boolean showPCMDB;
    private boolean callBackPcmData;
    private SampleRate convertSampleRate;
    private MuteEnum mute = MuteEnum.MUTE_CENTER;

    private boolean prepared;
    private boolean playing;
    private boolean paused;
    private int seekSecs;
    /** Changes on setSource and stop, so a pending prepare of an older source is dropped. */
    private int generation;

    private OnPreparedListener onPreparedListener;
    private OnCompleteListener onCompleteListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnPauseResumeListener onPauseResumeListener;

    public static synchronized WlMusic getInstance() {
        if (sInstance == null) {
            sInstance = new WlMusic();
        }
        return sInstance;
    }

    private WlMusic() {
    }

    public void setSource(String source) {
        this.source = source;
        this.prepared = false;
        generation++;
    }

    /** Prepares the source; the result arrives through the prepared or error listener. */
    public void prePared() {
        final String preparing = source;
        final int preparingGeneration = generation;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (preparingGeneration != generation) {
                    return;
                }
                if (TextUtils.isEmpty(preparing)) {
                    if (onErrorListener != null) {
                        onErrorListener.onError(1001, "source is empty");
                    }
                    return;
                }
                prepared = true;
                seekSecs = 0;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
    }

    public void start() {
        if (!prepared) return;
        playing = true;
        paused = false;
    }

    public void pause() {
        if (playing && !paused) {
            paused = true;
            if (onPauseResumeListener != null) {
                onPauseResumeListener.onPause(true);
            }
        }
    }

    public void resume() {
        if (playing && paused) {
            paused = false;
            if (onPauseResumeListener != null) {
                onPauseResumeListener.onPause(false);
            }
        }
    }

    public void stop() {
        playing = false;
        paused = false;
        prepared = false;
        seekSecs = 0;
        generation++;
    }

    /** Seeks to a time in seconds, within the source's length. */
    public void seek(int secds, boolean seekingfinished, boolean showTime) {
        seekSecs = Math.max(0, Math.min(secds, getDuration()));
    }

    /** Length of the prepared source in seconds; 0 when unknown. */
    public int getDuration() {
        return 0;
    }

    public void setPlayCircle(boolean playCircle) {
        this.playCircle = playCircle;
    }

    public void setPlaySpeed(float playSpeed) {
        this.playSpeed = playSpeed;
    }

    public void setPlayPitch(float playPitch) {
        this.playPitch = playPitch;
    }

    public void setShowPCMDB(boolean showPCMDB) {
        this.showPCMDB = showPCMDB;
    }

    public void setCallBackPcmData(boolean callBackPcmData) {
        this.callBackPcmData = callBackPcmData;
    }

    public void setConvertSampleRate(SampleRate sampleRate) {
        this.convertSampleRate = sampleRate;
    }

    public void setMute(MuteEnum mute) {
        this.mute = mute;
    }

    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public void setOnInfoListener(OnInfoListener onInfoListener) {
        this.onInfoListener = onInfoListener;
    }

    public void setOnPauseResumeListener(OnPauseResumeListener onPauseResumeListener) {
        this.onPauseResumeListener = onPauseResumeListener;
    }

    /** For the run: the source set last. */
    public String getSource() {
        return source;
    }

    /** For the run: whether a source is playing (paused or not). */
    public boolean isPlaying() {
        return playing;
    }

    /** For the run: whether playback is paused. */
    public boolean isPause() {
        return paused;
    }

    /** For the run: the playback speed set last. */
    public float getPlaySpeed() {
        return playSpeed;
    }

    /** For the run: the playback pitch set last. */
    public float getPlayPitch() {
        return playPitch;
    }
}
