// Stand-in for YImagePicker (not served here): the open picker screens, so that a finished or
// failed pick can close them all.
package com.ypx.imagepicker.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PickerActivityManager {
    private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();

    private PickerActivityManager() {
    }

    public static void addActivity(Activity activity) {
        ACTIVITIES.add(new WeakReference<>(activity));
    }

    public static void removeActivity(Activity activity) {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity open = ACTIVITIES.get(i).get();
            if (open == null || open == activity) {
                ACTIVITIES.remove(i);
            }
        }
    }

    /** Finishes every open picker screen. */
    public static void finishAll() {
        List<WeakReference<Activity>> open = new ArrayList<>(ACTIVITIES);
        ACTIVITIES.clear();
        for (WeakReference<Activity> reference : open) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
