// Stand-in for android-weak-handler (com.badoo.mobile.util), which no registry here serves:
// a Handler wrapper whose queued messages hold the runnables only weakly.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The WeakHandler keeps each posted runnable until it has run; the message queue only refers to
 * it weakly. So a task posted through a WeakHandler that is itself no longer referenced does not
 * keep its outer objects alive, while a WeakHandler that is kept runs all its tasks.
 */
public class WeakHandler {
    private final Handler mHandler;
    private final Set<Task> mPending = Collections.synchronizedSet(new HashSet<Task>());

    /** Posts to the looper of the calling thread. */
    public WeakHandler() {
        mHandler = new Handler();
    }

    public WeakHandler(Looper looper) {
        mHandler = new Handler(looper);
    }

    public final boolean post(Runnable r) {
        return mHandler.post(wrap(r));
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(wrap(r), delayMillis);
    }

    /** Takes the given runnable's posts that have not run yet off the queue. */
    public final void removeCallbacks(Runnable r) {
        synchronized (mPending) {
            for (Iterator<Task> it = mPending.iterator(); it.hasNext(); ) {
                Task task = it.next();
                if (task.mRunnable == r) {
                    it.remove();
                    mHandler.removeCallbacks(task.mPosted);
                }
            }
        }
    }

    private Runnable wrap(Runnable r) {
        Task task = new Task(r, mPending);
        mPending.add(task);
        task.mPosted = new WeakRunnable(task);
        return task.mPosted;
    }

    private static final class Task implements Runnable {
        private final Runnable mRunnable;
        private final Set<Task> mOwner;
        /** What the queue holds for this task. */
        private Runnable mPosted;

        Task(Runnable runnable, Set<Task> owner) {
            mRunnable = runnable;
            mOwner = owner;
        }

        @Override
        public void run() {
            mOwner.remove(this);
            mRunnable.run();
        }
    }

    private static final class WeakRunnable implements Runnable {
        private final WeakReference<Task> mTask;

        WeakRunnable(Task task) {
            mTask = new WeakReference<>(task);
        }

        @Override
        public void run() {
            Task task = mTask.get();
            if (task != null) {
                task.run();
            }
        }
    }
}
