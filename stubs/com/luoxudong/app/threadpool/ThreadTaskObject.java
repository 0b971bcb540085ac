// Stand-in for the thread pool library (com.luoxudong.app.threadpool), which no registry here
// serves: a task that start() runs on a shared background pool.
package com.luoxudong.app.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadTaskObject implements Runnable {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ThreadTaskObject");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public abstract void run();

    public void start() {
        POOL.execute(this);
    }
}
