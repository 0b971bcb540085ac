package com.ixlavia.commonres;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

/**
 * RecyclerView that, once started, keeps scrolling its content by a few pixels every
 * {@link #POLL_DELAY} ms (a slowly moving list of comments). Used with an adapter that reports a
 * huge item count, it never reaches an end. stop() ends the scrolling; it also ends when the view
 * leaves the window.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long POLL_DELAY = 16;
    private static final int POLL_STEP = 2;

    private final AutoPollTask mAutoPollTask;
    private boolean mRunning;

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mAutoPollTask = new AutoPollTask(this);
    }

    /**
     * 开始自动滚动，已在滚动时不重复开始
     */
    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        postDelayed(mAutoPollTask, POLL_DELAY);
    }

    /**
     * 停止自动滚动
     */
    public void stop() {
        mRunning = false;
        removeCallbacks(mAutoPollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        AutoPollTask(AutoPollRecyclerView view) {
            mReference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = mReference.get();
            if (view != null && view.mRunning) {
                view.scrollBy(POLL_STEP, POLL_STEP);
                view.postDelayed(view.mAutoPollTask, POLL_DELAY);
            }
        }
    }
}
