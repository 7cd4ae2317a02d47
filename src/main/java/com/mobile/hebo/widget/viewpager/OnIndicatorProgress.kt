package com.mobile.hebo.widget.viewpager

/**
 * Contract for a timer-driven page indicator. Implementers must release their listeners and timers
 * in destroy.
 */
interface OnIndicatorProgress {

    /**
     * 滑动偏移量
     */
    fun onScrollOffset(progressOffset: Int) {
        // DO NOTHING
    }

    /**
     * 单个导航条播放时间
     */
    fun setSingleProgressBarTime(singleProgressBarTime: Long)

    /**
     * 设置轮询结束的回调
     */
    fun onCountDownFinish() {
        // DO NOTHING
    }

    /**
     * 设置轮询暂停的回调
     */
    fun onCountDownPause() {
        // DO NOTHING
    }

    /**
     * 设置轮询开始的回调
     */
    fun onCountDownResume() {
        // DO NOTHING
    }

    /**
     * 设置轮询取消的回调
     */
    fun onCountDownCancel() {
        // DO NOTHING
    }

    /**
     * 移除所有监听器和消息
     */
    fun destroy()
}
