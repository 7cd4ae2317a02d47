/*
 * Keeps a server-aligned clock: calibrate stores a server timestamp with the elapsedRealtime at
 * that moment, and currentServerTime adds the time elapsed since, using the device clock until the
 * first calibration.
 */
package com.mobile.waao.app.time

import android.os.SystemClock
import com.jess.arms.utils.LogUtils
import java.util.Date

object ServiceTimeManager {

    private var lastElapsedRealtime = -1L

    private var serverTimeMillis = -1L

    /**
     * 未校准时返回本地时间，否则按开机时长推算服务器时间
     */
    fun currentServerTime(): Long {
        return if (serverTimeMillis == -1L) {
            System.currentTimeMillis()
        } else {
            // elapsedRealtime is monotonic and keeps counting during sleep, so changes to the
            // device clock do not shift this result.
            serverTimeMillis + (SystemClock.elapsedRealtime() - lastElapsedRealtime)
        }
    }

    /**
     * 服务器时间校准
     */
    fun calibrate(timeMillis: Long) {
        LogUtils.debugInfo("ServiceTime", "${Date(timeMillis).toLocaleString()}")
        lastElapsedRealtime = SystemClock.elapsedRealtime()
        serverTimeMillis = timeMillis
    }
}
