/*
 * Forwards to android.util.Log; @JvmStatic lets Java call these methods without INSTANCE.
 */
package com.mobile.hebo.utils

import android.util.Log

/**
 * 日志：d、debug、log 写 debug 级别，e、error 写 error 级别。
 */
object LogUtils {

    @JvmStatic
    fun d(tag: String?, msg: String?) = debug(tag, msg)

    @JvmStatic
    fun e(tag: String?, msg: String?) = error(tag, msg)

    @JvmStatic
    fun log(tag: String?, msg: String?) = debug(tag, msg)

    @JvmStatic
    fun debug(tag: String?, msg: String?) {
        // toString on a null message gives the text "null", so Log never receives null as the
        // message.
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun error(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
