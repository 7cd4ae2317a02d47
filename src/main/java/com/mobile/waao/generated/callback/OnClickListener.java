/*
 * Adapts platform clicks to a shared Listener. Each instance keeps a callback id, reports the view
 * to Tracker, then passes the id and view on, so one Listener can tell its sources apart.
 */
package com.mobile.waao.generated.callback;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        Tracker.onClick(view);
        listener._internalCallbackOnClick(callbackId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, View view);
    }
}
