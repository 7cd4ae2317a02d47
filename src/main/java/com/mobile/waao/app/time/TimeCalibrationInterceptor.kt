/*
 * An OkHttp interceptor that lets each request proceed and then reads the HTTP Date header of its
 * response. It passes the parsed time to ServiceTimeManager.calibrate, so the most recent response
 * sets the server clock.
 */
package com.mobile.waao.app.time

import android.text.TextUtils
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.internal.http.HttpDate
import okhttp3.Response

/**
 * 根据响应头中的 Date 校准服务器时间
 */
class TimeCalibrationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestTimeNanos = System.nanoTime()
        val response = chain.proceed(request)
        calibrateFromHeaders(System.nanoTime() - requestTimeNanos, response.headers())
        return response
    }

    private fun calibrateFromHeaders(elapsedNanos: Long, headers: Headers?) {
        // With no headers, or an empty or missing Date header, the calibration is left as it was.
        headers ?: return
        val dateHeader = headers["Date"]
        if (!TextUtils.isEmpty(dateHeader)) {
            // HttpDate.parse returns null for text it cannot read, and the also block then skips
            // calibration.
            val serverDate = HttpDate.parse(dateHeader)
            serverDate?.also {
                ServiceTimeManager.calibrate(it.time)
            }
        }
    }
}
