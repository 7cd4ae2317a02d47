/*
 * Tracks live activities by listening to the Application's activity callbacks: creation appends
 * and destruction removes, so the list holds the living activities in creation order. No other
 * callback changes it.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, in the order they were created. AppDelegate registers it
 * with the Application.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Not synchronized; it is changed only from the lifecycle callbacks.
     */
    private final List<Activity> activities = new ArrayList<>();

    /**
     * The activity created last among those not yet destroyed.
     */
    @Nullable
    public Activity getTopActivity() {
        // Last created, which need not be the one in the foreground.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void killAll() {
        // Iterates over a copy so removals made by onActivityDestroyed cannot disturb the loop.
        // Entries stay in the list until each activity is actually destroyed.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes by equality; an activity that is not in the list is ignored.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
