package com.ixlavia.commonsdk.cockroach;

/**
 * Cockroach 捕获到异常时的回调，交给 {@link Cockroach#install(ExceptionHandler)}。
 */
public abstract class ExceptionHandler {

    /**
     * 非主线程抛出了未捕获的异常（该线程随之结束，进程不退出）。
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * 主线程消息循环中抛出的异常已被拦下，主线程继续处理后面的消息。
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * 主线程开始在保护循环中运行（安装后主线程第一次进入保护循环时回调一次）。
     */
    protected abstract void onEnterSafeMode();

    /**
     * 拦下的主线程异常发生在 Activity 生命周期或界面绘制过程中，当前界面可能没有画出来（黑屏）。
     * 在 {@link #onBandageExceptionHappened(Throwable)} 之后回调。
     */
    protected abstract void onMayBeBlackScreen(Throwable e);
}
