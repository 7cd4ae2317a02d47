/*
 * Holds at most one timer. start builds it on first use and otherwise restarts the existing one;
 * cancel stops and drops it, so the next start builds a new one.
 */
package com.mobile.hebo

class HBCountDownTimerImpl(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
    private val callback: CountDownCallback
) {
    private var timer: HBCountDownTimer? = null

    fun start() {
        if (timer == null) {
            timer = HBCountDownTimer(millisInFuture, countDownInterval, callback)
        }
        timer?.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
