/*
 * Ties an Rx stream to a view's androidx Lifecycle. bindToLifecycle checks that the view owns a
 * lifecycle and hands RxLifecycle an Observable of its events, ending the stream at ON_DESTROY.
 * Each subscription registers its own lifecycle observer on the main thread and removes it there
 * when disposed.
 */
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * Ends the stream when the view's lifecycle reaches ON_DESTROY (at once if it is already
     * destroyed). The view must be a LifecycleOwner (an activity or a fragment).
     */
    @NonNull
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkState(view instanceof LifecycleOwner, "%s is not a %s", view.getClass().getName(), LifecycleOwner.class.getName());
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        // RxLifecycle completes the bound stream once the events Observable emits ON_DESTROY.
        return RxLifecycle.bindUntilEvent(lifecycleEvents(lifecycle), Lifecycle.Event.ON_DESTROY);
    }

    private static Observable<Lifecycle.Event> lifecycleEvents(Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            // Forwards every event; bindUntilEvent ignores all but ON_DESTROY.
            LifecycleEventObserver observer = (source, event) -> emitter.onNext(event);
            // A Lifecycle takes observers on the main thread only.
            onMainThread(() -> {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    // A lifecycle that is already destroyed sends no further events to new
                    // observers, so ON_DESTROY is emitted directly.
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                } else if (!emitter.isDisposed()) {
                    lifecycle.addObserver(observer);
                }
            });
            // Removal also hops to the main thread, because observers may only be removed there.
            emitter.setCancellable(() -> onMainThread(() -> lifecycle.removeObserver(observer)));
        });
    }

    private static void onMainThread(Runnable action) {
        // Runs inline on the main thread; otherwise posts to the main looper, so the action runs
        // later and out of the caller's order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
