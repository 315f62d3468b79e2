/*
 * The executors are static and created when the class first loads, so the whole process shares
 * them. Callers can take an Executor or use the runOn helpers, which only forward to execute. The
 * main-thread executor posts to the main Looper, so its work always runs later and never inline,
 * even when called from the main thread.
 */
package com.zenritia.dianxin.repository.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Global executor pools: one thread for disk io, a small pool for network io, and the main thread.
 */
public final class AppExecutors {

    private static final int THREAD_COUNT = 3;

    /**
     * One thread runs disk tasks one at a time in the order they were submitted, so disk work
     * never overlaps.
     */
    private static final ExecutorService sDiskIO = Executors.newSingleThreadExecutor();

    /**
     * At most three network tasks run at once, and later ones wait in the pool's queue.
     */
    private static final ExecutorService sNetworkIO = Executors.newFixedThreadPool(THREAD_COUNT);

    private static final MainThreadExecutor sMainThread = new MainThreadExecutor();

    private AppExecutors() {
    }

    public static Executor diskIO() {
        return sDiskIO;
    }

    public static Executor networkIO() {
        return sNetworkIO;
    }

    public static Executor mainThread() {
        return sMainThread;
    }

    public static void runOnDiskIO(Runnable runnable) {
        sDiskIO.execute(runnable);
    }

    public static void runOnNetworkIO(Runnable runnable) {
        sNetworkIO.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        sMainThread.execute(runnable);
    }

    /**
     * Runs io on the disk thread, then ui on the main thread once io has returned.
     */
    public static void runOnDiskIOPostUI(Runnable io, Runnable ui) {
        sDiskIO.execute(() -> {
            io.run();
            // ui is posted only after io returns normally; if io throws, ui is never posted.
            sMainThread.execute(ui);
        });
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}
