// Stand-in for SwipeBack (not served here): keeps the started activities in order, so a
// SwipeBackLayout being dragged can move the activity below it along (the WeChat-style slide).
package com.gw.swipeback.tools;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class WxSwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final WxSwipeBackActivityManager INSTANCE = new WxSwipeBackActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    private WxSwipeBackActivityManager() {
    }

    public static WxSwipeBackActivityManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        this.application = application;
        activities.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The activity started just before the given one, or null. */
    public Activity getPenultimateActivity(Activity current) {
        int index = activities.indexOf(current);
        return index > 0 ? activities.get(index - 1) : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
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
