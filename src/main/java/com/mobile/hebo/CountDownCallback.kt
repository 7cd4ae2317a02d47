package com.mobile.hebo

/**
 * onTick may be left out. Only onFinish must be implemented.
 */
interface CountDownCallback {
    /**
     * 倒计时进行中回调
     *
     * @param seconds       秒
     */
    fun onTick(seconds: Long) {}

    /**
     * 倒计时完成调用
     */
    fun onFinish()
}
