// Plain stand-in for the Gensee VOD player (com.gensee.media), a vendor SDK that no registry here
// serves: plays nothing on this device.
package com.gensee.media;

/**
 * Plays a recorded (VOD) session. Nothing is decoded here: {@link #play} keeps what it was given
 * and reports through the listener that the session opened, with no video and a length of 0
 * (or an error when it has no address);
 * {@link #stop()} reports that playback stopped.
 */
public class VODPlayer {

    /** What the player reports about the session it plays. */
    public interface OnVodPlayListener {
        /**
         * The session opened.
         *
         * @param result    0 when it opened
         * @param haveVideo whether it has a video track
         * @param duration  length in ms
         */
        void onInit(int result, boolean haveVideo, int duration);

        /** Playback stopped. */
        void onPlayStop();

        /** The session could not be played. */
        void onError(int errCode);
    }

    /** onError code when there is nothing to play. */
    public static final int ERR_NO_SOURCE = -1;

    private String mPath;
    private String mId;
    private boolean mIsLocal;
    private OnVodPlayListener mListener;
    private boolean mPlaying;

    public VODPlayer() {
    }

    /**
     * Opens and plays a recorded session.
     *
     * @param path     the session's address (or file path when local)
     * @param listener receives what the player reports
     * @param id       the session id
     * @param isLocal  whether path is a downloaded file
     */
    public void play(String path, OnVodPlayListener listener, String id, boolean isLocal) {
        mPath = path;
        mListener = listener;
        mId = id;
        mIsLocal = isLocal;
        if (path == null || path.isEmpty()) {
            if (listener != null) {
                listener.onError(ERR_NO_SOURCE);
            }
            return;
        }
        mPlaying = true;
        if (listener != null) {
            listener.onInit(0, false, 0);
        }
    }

    public void stop() {
        if (!mPlaying) return;
        mPlaying = false;
        if (mListener != null) {
            mListener.onPlayStop();
        }
    }
}
