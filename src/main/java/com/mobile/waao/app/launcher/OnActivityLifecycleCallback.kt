package com.mobile.waao.app.launcher

/**
 * Activity生命周期监听器，用于监听App生命周期
 */
interface OnActivityLifecycleCallback {
    /**
     * 当有Activity处于活动状态态时
     */
    fun onResume2() {}

    /**
     * 当有Activity已经销毁时
     */
    fun onDestroy2() {}
}
