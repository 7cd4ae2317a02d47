// Stand-in for EaseIMKit (not served here in a form that runs): runs work on a background thread or the main thread.
package com.hyphenate.easeui.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EaseThreadManager {
    private static final EaseThreadManager INSTANCE = new EaseThreadManager();

    private final ExecutorService ioExecutor = Executors.newCachedThreadPool();

    public static EaseThreadManager getInstance() {
        return INSTANCE;
    }

    public void runOnIOThread(Runnable runnable) {
        ioExecutor.execute(runnable);
    }

    /** Runs at once on the main thread, else posts there. */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
