// Plain stand-in for GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer), which no registry here serves:
// the player view with its controls, gestures and fullscreen, playing nothing (no decoder here).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Locale;

/**
 * A video player view. It inflates the layout that {@link #getLayoutId()} returns and looks up
 * these ids in it, each optional: start (play/pause button), progress (SeekBar), fullscreen
 * (ImageView), surface_container (where the picture would be; takes the gestures), thumb (holds
 * the cover), title, back, current and total (time texts), bottom_progressbar, layout_top,
 * layout_bottom, loading.
 * <p>
 * No media is decoded. {@link #startPlayLogic()} prepares on the main looper and reports
 * {@link #onPrepared()}; the length is the one the run sets with
 * {@link GSYVideoManager#setDeviceMediaDuration(int)} (0 = unknown, the position then stays
 * where it is). With a length, the position follows the clock times the speed, the controls
 * show it each second, and reaching the end reports {@link #onAutoCompletion()} (or starts over
 * when looping). A "file:" URL whose file is missing reports {@link #onError(int, int)}.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    private static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    private static final int CURRENT_STATE_PAUSE = 5;
    private static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** what of onError for a media that cannot be opened. */
    private static final int MEDIA_ERROR_UNKNOWN = 1;
    private static final int MEDIA_ERROR_IO = -1004;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    /** Set during a surface drag: horizontal seek, volume (right half) or brightness (left half). */
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    protected View mStartButton;
    protected SeekBar mProgressBar;
    private ImageView mFullscreenButton;
    private ViewGroup mTextureViewContainer;
    private ViewGroup mThumbImageViewLayout;
    private View mThumbImageView;
    private TextView mTitleTextView;
    private View mBackButton;
    private TextView mCurrentTimeTextView;
    private TextView mTotalTimeTextView;
    private ProgressBar mBottomProgressBar;
    private View mTopContainer;
    private View mBottomContainer;
    private View mLoadingProgressBar;

    private String mUrl;
    private String mTitle = "";
    private Object[] mObjects;
    private boolean mCache;
    private VideoAllCallBack mVideoAllCallBack;

    private int mDuration;
    /** Position in ms at mClockBase; while playing the position runs on from there. */
    private long mPosition;
    private long mClockBase;
    private long mSeekOnStart = -1;
    private float mSpeed = 1f;

    private boolean mLooping;
    private boolean mIsTouchWiget = true;
    private boolean mLockLand;
    private boolean mNeedLockFull;
    private boolean mRotateViewAuto = true;
    private boolean mShowFullAnimation = true;
    private boolean mShowPauseCover = true;

    private boolean mIfCurrentIsFullscreen;
    private GSYBaseVideoPlayer mOriginPlayer;
    private boolean mFullHidActionBar;
    private boolean mFullSetStatusBar;

    private boolean mTouchingProgressBar;
    private float mDownX;
    private float mDownY;
    private long mDownPosition;
    private int mSeekTimePosition;
    private int mGestureDownVolume;
    private float mGestureDownBrightness;
    private int mThreshold;
    private GestureDetector mGestureDetector;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mPrepareTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PREPAREING
                    || GSYVideoManager.instance().currentPlayer() != GSYBaseVideoPlayer.this) {
                return;
            }
            // Only a "file:" URL is checked for a missing file. Any other URL, a network one
            // included, always prepares in this stub, whereas the library's decoder reports
            // onError for media it cannot open or reach.
            if (isMissingLocalFile(mUrl)) {
                onError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                return;
            }
            mDuration = GSYVideoManager.getDeviceMediaDuration();
            onPrepared();
        }
    };

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING || mDuration <= 0) {
                return;
            }
            long position = runningPosition();
            if (position >= mDuration) {
                if (mLooping) {
                    mPosition = 0;
                    mClockBase = SystemClock.uptimeMillis();
                } else {
                    mPosition = mDuration;
                    mClockBase = SystemClock.uptimeMillis();
                    onAutoCompletion();
                    return;
                }
            }
            updateProgressUi();
            scheduleProgress();
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout holding the player's controls. */
    public abstract int getLayoutId();

    /** Inflates {@link #getLayoutId()} and wires the controls found in it. */
    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        View progress = findViewById(R.id.progress);
        mProgressBar = progress instanceof SeekBar ? (SeekBar) progress : null;
        View fullscreen = findViewById(R.id.fullscreen);
        mFullscreenButton = fullscreen instanceof ImageView ? (ImageView) fullscreen : null;
        View surface = findViewById(R.id.surface_container);
        mTextureViewContainer = surface instanceof ViewGroup ? (ViewGroup) surface : null;
        View thumb = findViewById(R.id.thumb);
        mThumbImageViewLayout = thumb instanceof ViewGroup ? (ViewGroup) thumb : null;
        View title = findViewById(R.id.title);
        mTitleTextView = title instanceof TextView ? (TextView) title : null;
        mBackButton = findViewById(R.id.back);
        View current = findViewById(R.id.current);
        mCurrentTimeTextView = current instanceof TextView ? (TextView) current : null;
        View total = findViewById(R.id.total);
        mTotalTimeTextView = total instanceof TextView ? (TextView) total : null;
        View bottomProgress = findViewById(R.id.bottom_progressbar);
        mBottomProgressBar = bottomProgress instanceof ProgressBar ? (ProgressBar) bottomProgress : null;
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mLoadingProgressBar = findViewById(R.id.loading);

        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
            mProgressBar.setOnTouchListener(this);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
            mTextureViewContainer.setOnTouchListener(this);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(this);
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIfCurrentIsFullscreen) {
                        clearFullscreenLayout();
                    } else {
                        startWindowFullscreen(getContext(), true, true);
                    }
                }
            });
        }
        mThreshold = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return super.onDoubleTap(e);
            }
        });
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * Sets the media. objects[0], when a String, is the title.
     *
     * @return true when the media was taken
     */
    public boolean setUp(String url, boolean cacheWithPlay, Object... objects) {
        if (GSYVideoManager.instance().currentPlayer() == this) {
            GSYVideoManager.instance().clearCurrentPlayer(this);
        }
        mHandler.removeCallbacks(mPrepareTask);
        mUrl = url;
        // The cache flag is only kept here and handed to the fullscreen player. Nothing is cached
        // in this stub, while in the library true stores the media on disk as it plays.
        mCache = cacheWithPlay;
        mObjects = objects;
        mTitle = objects != null && objects.length > 0 && objects[0] instanceof String ? (String) objects[0] : "";
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        mPosition = 0;
        mDuration = 0;
        updateProgressUi();
        return true;
    }

    /** Starts preparing the media; playback starts when it is prepared. */
    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrentPlayer(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mPosition = 0;
        mDuration = 0;
        updateProgressUi();
        mHandler.removeCallbacks(mPrepareTask);
        mHandler.post(mPrepareTask);
    }

    /** The media is prepared: playback starts (from the seek-on-start position, if one is set). */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        if (mSeekOnStart > 0) {
            mPosition = mDuration > 0 ? Math.min(mSeekOnStart, mDuration) : mSeekOnStart;
            mSeekOnStart = 0;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    /** Playback reached the end. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        GSYVideoManager.instance().clearCurrentPlayer(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    /** Playback was released: the player goes back to its initial state. */
    public void onCompletion() {
        mHandler.removeCallbacks(mPrepareTask);
        setStateAndUi(CURRENT_STATE_NORMAL);
        mPosition = 0;
        updateProgressUi();
        GSYVideoManager.instance().clearCurrentPlayer(this);
    }

    /** The media could not be played. */
    public void onError(int what, int extra) {
        mHandler.removeCallbacks(mPrepareTask);
        setStateAndUi(CURRENT_STATE_ERROR);
        GSYVideoManager.instance().clearCurrentPlayer(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    /** Pauses playback (e.g. when the page pauses). */
    public void onVideoPause() {
        GSYBaseVideoPlayer full = fullscreenOfThis();
        if (full != null) {
            full.onVideoPause();
            return;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /** Resumes playback paused by {@link #onVideoPause()}. */
    public void onVideoResume() {
        GSYBaseVideoPlayer full = fullscreenOfThis();
        if (full != null) {
            full.onVideoResume();
            return;
        }
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mTextureViewContainer || v == mThumbImageViewLayout) {
            if (v == mThumbImageViewLayout && mCurrentState == CURRENT_STATE_NORMAL) {
                clickStartIcon();
                return;
            }
            toggleControls();
        } else if (v == mBackButton && mIfCurrentIsFullscreen) {
            clearFullscreenLayout();
        }
    }

    private void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            }
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    private void toggleControls() {
        if (mBottomContainer == null) return;
        // The controls stay as toggled in this stub. The library also hides them by itself a short
        // while after they show during playback.
        int visibility = mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        mBottomContainer.setVisibility(visibility);
        if (mTopContainer != null) mTopContainer.setVisibility(visibility);
        if (mStartButton != null) mStartButton.setVisibility(visibility);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == mTextureViewContainer) {
            if (!mIsTouchWiget && !mIfCurrentIsFullscreen) {
                return false;
            }
            mGestureDetector.onTouchEvent(event);
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = x;
                    mDownY = y;
                    mChangePosition = false;
                    mChangeVolume = false;
                    mBrightness = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = x - mDownX;
                    float deltaY = y - mDownY;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);
                    if (!mChangePosition && !mChangeVolume && !mBrightness
                            && (absDeltaX > mThreshold || absDeltaY > mThreshold)) {
                        touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
                    }
                    touchSurfaceMove(deltaX, deltaY);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touchSurfaceUp();
                    break;
            }
        }
        return false;
    }

    /** A double tap on the picture pauses or resumes. */
    protected void touchDoubleUp() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            clickStartIcon();
        }
    }

    /**
     * Decides what a drag on the picture does once it passed the threshold: horizontal seeks,
     * vertical changes the brightness (left half) or the volume (right half).
     */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= mThreshold) {
            if (mCurrentState != CURRENT_STATE_ERROR) {
                mChangePosition = true;
                mDownPosition = getCurrentPositionWhenPlaying();
            }
        } else if (mDownX < getWidth() * 0.5f) {
            mBrightness = true;
            Activity activity = scanForActivity(getContext());
            float brightness = activity != null ? activity.getWindow().getAttributes().screenBrightness : -1f;
            mGestureDownBrightness = brightness < 0 ? 0.5f : brightness;
        } else {
            mChangeVolume = true;
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mGestureDownVolume = audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
        }
    }

    private void touchSurfaceMove(float deltaX, float deltaY) {
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        if (mChangePosition) {
            int total = getDuration();
            long position = mDownPosition + (long) (deltaX * total / width);
            mSeekTimePosition = (int) Math.max(0, Math.min(total, position));
            showProgressDialog(deltaX, stringForTime(mSeekTimePosition), mSeekTimePosition, stringForTime(total), total);
        } else if (mChangeVolume) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int volume = mGestureDownVolume + (int) (-deltaY * max / height);
                // The volume changes with no on-screen indicator here. The library's standard
                // player also shows a volume dialog during this drag.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
            }
        } else if (mBrightness) {
            Activity activity = scanForActivity(getContext());
            if (activity != null) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // The brightness changes with no on-screen indicator here. The library's standard
                // player also shows a brightness dialog during this drag.
                lp.screenBrightness = Math.max(0.01f, Math.min(1f, mGestureDownBrightness - deltaY / height));
                activity.getWindow().setAttributes(lp);
            }
        }
    }

    private void touchSurfaceUp() {
        dismissProgressDialog();
        if (mChangePosition && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            seekTo(mSeekTimePosition);
        }
    }

    /**
     * Shows where a horizontal drag would seek to. Here the preview is shown on the controls
     * (time text and progress).
     */
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        // The library's StandardGSYVideoPlayer shows this seek preview in a dialog. Here no dialog
        // opens, so the time texts and seek bar change under the finger, and dismissProgressDialog
        // only redraws them from the playing position.
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(seekTime);
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(totalTime);
        }
        if (mProgressBar != null && totalTimeDuration > 0) {
            mProgressBar.setProgress((int) ((long) seekTimePosition * mProgressBar.getMax() / totalTimeDuration));
        }
    }

    /** Ends the drag preview: the controls show the playing position again. */
    protected void dismissProgressDialog() {
        updateProgressUi();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mDuration > 0 && mCurrentTimeTextView != null && seekBar.getMax() > 0) {
            mCurrentTimeTextView.setText(stringForTime((int) ((long) progress * mDuration / seekBar.getMax())));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    /** The seek bar was let go: playback seeks to the position it shows. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if ((mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)
                && seekBar != null && seekBar.getMax() > 0) {
            seekTo((long) seekBar.getProgress() * mDuration / seekBar.getMax());
        } else {
            updateProgressUi();
        }
    }

    private void seekTo(long positionMs) {
        mPosition = Math.max(0, mDuration > 0 ? Math.min(positionMs, mDuration) : positionMs);
        mClockBase = SystemClock.uptimeMillis();
        updateProgressUi();
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            scheduleProgress();
        }
    }

    /**
     * Shows this player fullscreen: a new player of the same class, filling the activity's
     * content, takes over playback until {@link GSYVideoManager#backFromWindowFull(Context)}.
     *
     * @param actionBar hide the action bar
     * @param statusBar hide the status bar
     * @return the fullscreen player, or null if there is no activity to show it in
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = scanForActivity(context);
        if (activity == null || mIfCurrentIsFullscreen) {
            return null;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        GSYBaseVideoPlayer previous = GSYVideoManager.instance().fullscreenPlayer();
        if (previous != null) {
            previous.clearFullscreenLayout();
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (Exception e) {
            return null;
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                full.mFullHidActionBar = true;
            }
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.mFullSetStatusBar = true;
        }
        full.mIfCurrentIsFullscreen = true;
        full.mOriginPlayer = this;
        freezePosition();
        copyPlaybackTo(full);
        content.addView(full, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GSYVideoManager.instance().setFullscreenPlayer(full);
        GSYVideoManager.instance().switchCurrentPlayer(this, full);
        mHandler.removeCallbacks(mProgressTask);
        full.setStateAndUi(full.mCurrentState);
        if (full.mCurrentState == CURRENT_STATE_PREPAREING) {
            full.mHandler.post(full.mPrepareTask);
        }
        return full;
    }

    /**
     * Closes this fullscreen player and hands playback back to the player it came from. Used by
     * {@link GSYVideoManager#backFromWindowFull(Context)}.
     */
    public void clearFullscreenLayout() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        mHandler.removeCallbacks(mProgressTask);
        mHandler.removeCallbacks(mPrepareTask);
        freezePosition();
        ViewGroup parent = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
        if (parent != null) {
            parent.removeView(this);
        }
        if (mOriginPlayer != null && this instanceof GSYVideoPlayer) {
            mOriginPlayer.resolveNormalVideoShow(this, parent, (GSYVideoPlayer) this);
        }
        Activity activity = scanForActivity(getContext());
        if (activity != null) {
            if (mFullSetStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (mFullHidActionBar && activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) bar.show();
            }
        }
        if (GSYVideoManager.instance().fullscreenPlayer() == this) {
            GSYVideoManager.instance().setFullscreenPlayer(null);
        }
        GSYBaseVideoPlayer origin = mOriginPlayer;
        mOriginPlayer = null;
        if (origin != null) {
            copyPlaybackTo(origin);
            GSYVideoManager.instance().switchCurrentPlayer(this, origin);
            origin.setStateAndUi(origin.mCurrentState);
            if (origin.mCurrentState == CURRENT_STATE_PREPAREING) {
                origin.mHandler.post(origin.mPrepareTask);
            }
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /**
     * Called on the player that fullscreen was opened from, as fullscreen closes: oldF, the
     * fullscreen player gsyVideoPlayer, has just left vp.
     */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
    }

    private void copyPlaybackTo(GSYBaseVideoPlayer to) {
        to.mUrl = mUrl;
        to.mTitle = mTitle;
        to.mObjects = mObjects;
        to.mCache = mCache;
        to.mVideoAllCallBack = mVideoAllCallBack;
        to.mDuration = mDuration;
        to.mPosition = mPosition;
        to.mClockBase = SystemClock.uptimeMillis();
        to.mSeekOnStart = mSeekOnStart;
        to.mSpeed = mSpeed;
        to.mLooping = mLooping;
        to.mIsTouchWiget = mIsTouchWiget;
        to.mLockLand = mLockLand;
        to.mNeedLockFull = mNeedLockFull;
        to.mRotateViewAuto = mRotateViewAuto;
        to.mShowFullAnimation = mShowFullAnimation;
        to.mShowPauseCover = mShowPauseCover;
        to.mCurrentState = mCurrentState;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(mTitle);
        }
    }

    /** The button that opens fullscreen. */
    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** The playing position in ms while playing or paused, else 0. */
    public int getCurrentPositionWhenPlaying() {
        GSYBaseVideoPlayer full = fullscreenOfThis();
        if (full != null) {
            return full.getCurrentPositionWhenPlaying();
        }
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            return (int) runningPosition();
        }
        return 0;
    }

    /** The media length in ms, 0 while unknown. */
    public int getDuration() {
        GSYBaseVideoPlayer full = fullscreenOfThis();
        return full != null ? full.getDuration() : mDuration;
    }

    /** The fullscreen player opened from this one, which plays in its place, or null. */
    private GSYBaseVideoPlayer fullscreenOfThis() {
        GSYBaseVideoPlayer full = GSYVideoManager.instance().fullscreenPlayer();
        return full != null && full.mOriginPlayer == this ? full : null;
    }

    /** The download speed of the media as text; nothing is downloaded here. */
    public String getNetSpeedText() {
        // This is a fixed text in this stub. The library returns the measured download speed of
        // the playing media.
        return "0 KB/s";
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        freezePosition();
        mSpeed = speed;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            scheduleProgress();
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.mVideoAllCallBack = videoAllCallBack;
    }

    /** Shows the given view as the cover while the player has not started. */
    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateCover();
    }

    /** The position in ms that playback starts from once prepared. */
    public void setSeekOnStart(long seekOnStart) {
        this.mSeekOnStart = seekOnStart;
    }

    public void setLooping(boolean looping) {
        this.mLooping = looping;
    }

    /** Whether drags on the picture seek / change volume / brightness when not fullscreen. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.mIsTouchWiget = isTouchWiget;
    }

    public void setLockLand(boolean lockLand) {
        // The flag is only stored and copied to the fullscreen player; no code here reads it. In
        // the library it keeps fullscreen locked in landscape.
        this.mLockLand = lockLand;
    }

    public void setNeedLockFull(boolean needLockFull) {
        // The flag is only stored and copied to the fullscreen player; no lock button is shown
        // here. The library shows a screen-lock button in fullscreen when it is set.
        this.mNeedLockFull = needLockFull;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        // The flag is only stored and copied to the fullscreen player. In the library it lets
        // fullscreen rotate with the device sensor, which nothing does here.
        this.mRotateViewAuto = rotateViewAuto;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        // The flag is only stored and copied to the fullscreen player. Fullscreen here always
        // opens without an animation, while the library animates the change when it is set.
        this.mShowFullAnimation = showFullAnimation;
    }

    /** Whether the cover shows again while paused. */
    public void setShowPauseCover(boolean showPauseCover) {
        this.mShowPauseCover = showPauseCover;
        updateCover();
    }

    /** Shows the play or pause image on the start button for the current state. */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? R.drawable.video_click_pause_selector : R.drawable.video_click_play_selector);
        }
    }

    private void setStateAndUi(int state) {
        if (mCurrentState == CURRENT_STATE_PLAYING && state != CURRENT_STATE_PLAYING) {
            freezePosition();
        }
        mCurrentState = state;
        mHandler.removeCallbacks(mProgressTask);
        if (state == CURRENT_STATE_PLAYING) {
            mClockBase = SystemClock.uptimeMillis();
            scheduleProgress();
        }
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(state == CURRENT_STATE_PREPAREING ? VISIBLE : INVISIBLE);
        }
        if (mBackButton != null) {
            mBackButton.setVisibility(mIfCurrentIsFullscreen ? VISIBLE : GONE);
        }
        if (mStartButton != null && state != CURRENT_STATE_PREPAREING) {
            mStartButton.setVisibility(VISIBLE);
        }
        updateCover();
        updateStartImage();
        updateProgressUi();
    }

    private void updateCover() {
        if (mThumbImageViewLayout == null) return;
        boolean show = mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_PREPAREING
                || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE
                || (mCurrentState == CURRENT_STATE_PAUSE && mShowPauseCover);
        mThumbImageViewLayout.setVisibility(show && mThumbImageView != null ? VISIBLE : INVISIBLE);
    }

    private void updateProgressUi() {
        if (mTouchingProgressBar) return;
        long position = (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) ? runningPosition() : 0;
        if (mProgressBar != null) {
            mProgressBar.setProgress(mDuration > 0 ? (int) (position * mProgressBar.getMax() / mDuration) : 0);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(mDuration > 0 ? (int) (position * mBottomProgressBar.getMax() / mDuration) : 0);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime((int) position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(stringForTime(mDuration));
        }
    }

    private void scheduleProgress() {
        mHandler.removeCallbacks(mProgressTask);
        if (mCurrentState != CURRENT_STATE_PLAYING || mDuration <= 0 || mSpeed <= 0) return;
        long remaining = (long) ((mDuration - runningPosition()) / mSpeed);
        mHandler.postDelayed(mProgressTask, Math.max(0, Math.min(1000, remaining)));
    }

    /** Position in ms now: it runs on with the clock while playing a media of known length. */
    private long runningPosition() {
        if (mCurrentState != CURRENT_STATE_PLAYING || mDuration <= 0) {
            return mPosition;
        }
        long position = mPosition + (long) ((SystemClock.uptimeMillis() - mClockBase) * mSpeed);
        return Math.min(position, mDuration);
    }

    private void freezePosition() {
        mPosition = runningPosition();
        mClockBase = SystemClock.uptimeMillis();
    }

    private static boolean isMissingLocalFile(String url) {
        if (url == null || !url.startsWith("file:")) return false;
        String path = Uri.parse(url).getPath();
        return path == null || !new File(path).exists();
    }

    private static String stringForTime(int timeMs) {
        int totalSeconds = Math.max(0, timeMs) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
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
