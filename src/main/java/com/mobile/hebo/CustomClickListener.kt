/*
 * Debounces clicks: every click goes to the tracker, but onSingleClick runs only when more than
 * timeInterval ms have passed since the last accepted click. With 500 ms, clicks at 1000, 1300 and
 * 1600 ms run at 1000 and 1600 only.
 */
package com.mobile.hebo

import android.os.SystemClock
import android.util.Log
import android.view.View
import com.bytedance.applog.tracker.Tracker

abstract class CustomClickListener(private val timeInterval: Long = 500L) :
    View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        Tracker.onClick(v)

        // 1.获取当前系统的时间
        val now = SystemClock.elapsedRealtime()
        // 2.判断两次点击时间间隔,然后做出相应处理
        if (now - lastClickTime > timeInterval) {
            onSingleClick(v)
            lastClickTime = now
        } else {
            Log.v(TAG, "Ignore click")
        }
    }


    abstract fun onSingleClick(v: View)

    companion object {
        private const val TAG = "CustomClickListener"
    }
}
