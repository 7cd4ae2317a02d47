// Stand-in for Badoo's WeakHandler (not served here): posts runnables to a Handler through weak
// wrappers, so the message queue holds no strong reference to them; this object holds them until
// they run or are removed. removeCallbacks(null) removes all.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakHandler {
    private final Handler handler;
    private final Map<Runnable, WeakRunnable> pending = new HashMap<>();

    public WeakHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public final boolean post(Runnable r) {
        return handler.post(wrap(r));
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrap(r), delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        synchronized (pending) {
            if (r == null) {
                handler.removeCallbacksAndMessages(null);
                pending.clear();
                return;
            }
            WeakRunnable weak = pending.remove(r);
            if (weak != null) {
                handler.removeCallbacks(weak);
            }
        }
    }

    private WeakRunnable wrap(Runnable r) {
        synchronized (pending) {
            // Posting a runnable that is still pending cancels its earlier post here, so it runs
            // once, at the newest time; Badoo's WeakHandler, like Handler, keeps both posts and
            // runs it twice.
            WeakRunnable old = pending.remove(r);
            if (old != null) {
                handler.removeCallbacks(old);
            }
            WeakRunnable weak = new WeakRunnable(this, r);
            pending.put(r, weak);
            return weak;
        }
    }

    private static final class WeakRunnable implements Runnable {
        private final WeakReference<WeakHandler> owner;
        private final WeakReference<Runnable> target;

        WeakRunnable(WeakHandler owner, Runnable target) {
            this.owner = new WeakReference<>(owner);
            this.target = new WeakReference<>(target);
        }

        @Override
        public void run() {
            WeakHandler handler = owner.get();
            Runnable r = target.get();
            if (handler == null || r == null) {
                return;
            }
            synchronized (handler.pending) {
                if (handler.pending.get(r) != this) {
                    return;
                }
                handler.pending.remove(r);
            }
            r.run();
        }
    }
}
