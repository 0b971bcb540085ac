/*
 * Sets up two crash catchers in one call: a default uncaught-exception handler for all threads,
 * and a main-thread task that enters Looper.loop() again whenever a message throws. Both read the
 * callback object from sExceptionHandler at the moment of the crash, so a later install swaps the
 * callbacks without starting a second loop. Main-thread exceptions go through onMainLoopException.
 * It reports each one, and when the stack passes through activity launch or resume, or through
 * view measure, layout or draw, it also reports a possible black screen.
 */
package com.ixlavia.commonsdk.cockroach;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * 崩溃保护。
 * <ul>
 * <li>主线程：向主线程 Looper 投递一个任务，在其中用 while(true) 反复调用 Looper.loop()，
 * 消息处理中抛出的异常被 catch 住后交给 {@link ExceptionHandler#onBandageExceptionHappened(Throwable)}，
 * 然后继续循环，进程不会因此退出。</li>
 * <li>其他线程：设置默认的 UncaughtExceptionHandler，交给
 * {@link ExceptionHandler#onUncaughtExceptionHappened(Thread, Throwable)}。</li>
 * </ul>
 * 在 Robolectric（Build.FINGERPRINT 为 "robolectric"）下主线程 Looper 由测试驱动，
 * 一个永不返回的循环会让测试卡住，所以只安装默认的 UncaughtExceptionHandler，不接管主线程循环。
 */
public final class Cockroach {

    private static volatile ExceptionHandler sExceptionHandler;
    /**
     * Guarded by the class lock in install, so the loop task is posted at most once.
     */
    private static boolean sLoopInstalled;

    private Cockroach() {
    }

    public static synchronized void install(ExceptionHandler exceptionHandler) {
        sExceptionHandler = exceptionHandler;

        // This is replaced on every install, and any earlier default handler is dropped, not
        // chained.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                ExceptionHandler handler = sExceptionHandler;
                if (handler != null) {
                    handler.onUncaughtExceptionHappened(t, e);
                }
            }
        });

        if (sLoopInstalled || "robolectric".equals(Build.FINGERPRINT)) {
            return;
        }
        sLoopInstalled = true;
        // Because the task is posted, the protected loop starts only when the main looper reaches
        // this message, not during install.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ExceptionHandler handler = sExceptionHandler;
                if (handler != null) {
                    handler.onEnterSafeMode();
                }
                // Looper.loop() leaves here only by throwing, so each catch leads straight back
                // into a new loop over the same message queue.
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        onMainLoopException(e);
                    }
                }
            }
        });
    }

    private static void onMainLoopException(Throwable e) {
        ExceptionHandler handler = sExceptionHandler;
        if (handler == null) {
            return;
        }
        try {
            handler.onBandageExceptionHappened(e);
            if (isLifecycleOrDrawException(e)) {
                handler.onMayBeBlackScreen(e);
            }
        } catch (Throwable ignored) {
            // 回调自身出错时不再处理，保持主线程循环继续运行
        }
    }

    /**
     * 异常的调用栈经过 Activity 的启动/恢复流程或界面的测量、布局、绘制时，界面可能没有显示出来。
     */
    private static boolean isLifecycleOrDrawException(Throwable e) {
        // Walks the cause chain; a matching frame in any cause counts.
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                String cls = element.getClassName();
                String method = element.getMethodName();
                if ("android.app.ActivityThread".equals(cls)
                        && (method.startsWith("performLaunchActivity")
                        || method.startsWith("handleLaunchActivity")
                        || method.startsWith("performResumeActivity")
                        || method.startsWith("handleResumeActivity")
                        || method.startsWith("handleStartActivity"))) {
                    return true;
                }
                if ("android.view.ViewRootImpl".equals(cls)
                        && (method.startsWith("performTraversals")
                        || method.startsWith("performMeasure")
                        || method.startsWith("performLayout")
                        || method.startsWith("performDraw"))) {
                    return true;
                }
            }
            // Stops on a throwable that names itself as its own cause.
            if (t.getCause() == t) {
                break;
            }
        }
        return false;
    }
}
