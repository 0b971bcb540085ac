/*
 * Counts down on the main thread by reposting one Runnable through a main-looper Handler. start()
 * records an absolute end time from elapsedRealtime and posts the first tick at once, each run
 * computes what is left, and stop() sets the cancelled flag and removes pending posts. With 3000
 * ms and a 1000 ms interval, onTick sees about 3000, 2000 and 1000, then onFinish runs.
 */
package com.ixlavia.commonsdk.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时：start() 后每隔 interval 毫秒在主线程回调一次 onTick(剩余毫秒)，
 * 到时回调 onFinish()；stop() 取消，之后不再回调。可以再次 start() 重新计时。
 */
public abstract class CustomCountDownTimer {

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStopTimeInFuture;
    private boolean mCancelled = true;

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCancelled) {
                return;
            }
            long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                mCancelled = true;
                onFinish();
                return;
            }
            onTick(millisLeft);
            // onTick may call stop(); checking again keeps the runnable from reposting itself
            // after that.
            if (mCancelled) {
                return;
            }
            // Capping the delay at millisLeft makes the last run land on the end time, so onFinish
            // is not late by up to one interval.
            mHandler.postDelayed(this, Math.min(mCountdownInterval, millisLeft));
        }
    };

    /**
     * @param millisInFuture    总时长（毫秒）
     * @param countDownInterval 回调间隔（毫秒）
     */
    public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        // A zero or negative interval falls back to 1000 ms.
        mCountdownInterval = countDownInterval > 0 ? countDownInterval : 1000;
    }

    public synchronized void start() {
        mHandler.removeCallbacks(mTickRunnable);
        mCancelled = false;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTickRunnable);
    }

    public synchronized void stop() {
        mCancelled = true;
        mHandler.removeCallbacks(mTickRunnable);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
