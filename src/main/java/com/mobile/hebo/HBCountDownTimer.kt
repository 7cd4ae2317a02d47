/*
 * Adapts CountDownTimer to CountDownCallback, passing the remaining time as whole seconds by
 * integer division, so 4999 ms remaining arrives as 4.
 */
package com.mobile.hebo

import android.os.CountDownTimer

class HBCountDownTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
    private val callback: CountDownCallback
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        callback.onFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        callback.onTick(millisUntilFinished / 1000)
    }
}
