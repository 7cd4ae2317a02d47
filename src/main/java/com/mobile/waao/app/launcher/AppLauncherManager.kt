/*
 * Tracks every activity created after register() on a stack and forwards resume and destroy events
 * to registered listeners, so groups of pages can be closed or unwound to the home page.
 * onActivityCreated pushes each activity. onActivityDestroyed notifies listeners first and then
 * removes the activity. The finishing helpers and getTopActivity all read that shared stack, whose
 * top is the most recently created live activity.
 */
package com.mobile.waao.app.launcher

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jess.arms.utils.LogUtils
import com.mobile.waao.mvp.ui.activity.HomeActivity
import java.util.Stack
import java.util.concurrent.CopyOnWriteArrayList

object AppLauncherManager
{
    var restarting = false
    // Ordered oldest to newest; entries leave when destroyed, when popToHome pops them, or when
    // everything is finished.
    private val activityStack = Stack<Activity>()

    // Copy-on-write, so a listener may add or remove itself during dispatch; addLifecycleCallback
    // keeps entries unique.
    private var lifecycleCallbacks = CopyOnWriteArrayList<OnActivityLifecycleCallback>()



    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            LogUtils.debugInfo("AppLauncherManager", activity::class.java.canonicalName)
            pushActivity(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            lifecycleCallbacks.forEach {
                it.onDestroy2()
            }
            popActivity(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            lifecycleCallbacks.forEach {
                it.onResume2()
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    fun pushActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun popActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun addLifecycleCallback(callback: OnActivityLifecycleCallback) {
        if (!lifecycleCallbacks.contains(callback)) {
            lifecycleCallbacks.add(callback)
        }
    }

    fun removeLifecycleCallback(callback: OnActivityLifecycleCallback) {
        lifecycleCallbacks.remove(callback)
    }

    /**
     * 按类型关闭页面
     */
    fun finishActivitiesByType(@ActivityType type: Int = ActivityType.TYPE_ALL) {
        // Login and publish types finish only activities implementing the matching interface and
        // leave them stacked until their destroy callback removes them. TYPE_ALL and any unknown
        // value finish everything and clear the stack at once.
        when (type) {
            ActivityType.TYPE_LOGIN -> {
                activityStack.forEach {
                    if (it is LoginFlowInterface) {
                        it.finish()
                    }
                }
            }

            ActivityType.TYPE_PUBLISH -> {
                activityStack.forEach {
                    if (it is PublishFlowInterface) {
                        it.finish()
                    }
                }
            }

            else -> {
                activityStack.forEach {
                    it.finish()
                }
                activityStack.clear()
            }
        }
    }

    fun finishActivities() {
        finishActivitiesByType()
    }

    fun popToHome() {
        // Finishes and pops from the top until a HomeActivity is on top; with none on the stack,
        // every activity is finished and the stack ends empty.
        while (activityStack.isNotEmpty()) {
            val topActivity = activityStack.peek()
            if (topActivity !is HomeActivity) {
                topActivity?.finish()
                activityStack.pop()
            } else {
                break
            }
        }
    }

    fun getTopActivity(): Activity? {
        return if (activityStack.size == 0) null else activityStack.lastElement()
    }
}
