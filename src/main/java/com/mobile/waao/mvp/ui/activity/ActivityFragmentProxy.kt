package com.mobile.waao.mvp.ui.activity

import android.content.Intent
import com.mobile.waao.app.utils.FragmentBackHandler

/**
 * Activity fragment处理代理
 * 用于处理activity 回调fragment方法
 */
interface ActivityFragmentProxy : FragmentBackHandler {

    /**
     * This has no default body, so every implementer must handle results forwarded from the
     * activity. The other two hooks default to doing nothing.
     */
    fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * activity主动-调用fragment的onTrimMemory
     *
     * @see Activity#onTrimMemory(int)
     */
    fun onTrimMemory(level: Int) {}

    /**
     * activity主动-调用fragment的onBackPressHandled
     *
     * @see Activity#onBackPressed()
     * @see Activity.finish()
     */
    fun onBackPressedHandled() {}
}
