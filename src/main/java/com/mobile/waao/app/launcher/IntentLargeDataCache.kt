/*
 * Keeps any object in a process-wide in-memory map under a string key, so an intent can carry just
 * the key. The receiving screen looks the object up with get and frees it with remove.
 */
package com.mobile.waao.app.launcher

import android.os.SystemClock
import android.util.ArrayMap

import java.util.UUID

/**
 * intent传递大数据问题封装
 * 这个相当于一个内存缓存，可以适用于任何类型的数据
 * 以固定的唯一id为key，在intent传递时，拿到这个key，同样能在目标界面找到传过来的数据
 */
object IntentLargeDataCache {

    /**
     * 内存中的数据表，数据使用完后应通过 remove 释放
     */
    private val dataMap = ArrayMap<String, Any>()
    fun put2(key: String, data: Any) {
        dataMap[key] = data
    }

    /**
     * Generates a fresh key, stores the data under it and returns that key for the intent to
     * carry.
     */
    fun put(data: Any, keyPrefix: String = ""): String {
        val key = buildKey(keyPrefix)
        dataMap[key] = data
        return key
    }

    fun storeData(data: Any): String {
        return put(data)
    }


    operator fun get(key: String): Any? {
        return dataMap[key]
    }

    fun remove(key: String): Any? {
        return dataMap.remove(key)
    }


    // 由前缀、随机UUID和开机后的纳秒时间组成唯一key
    fun buildKey(keyPrefix: String = ""): String {
        // A random UUID combined with elapsed nanoseconds makes a clash between generated keys
        // practically impossible.
        return "${keyPrefix}_${UUID.randomUUID()}_${SystemClock.elapsedRealtimeNanos()}"
    }

    // 预设一次性可用的key
    fun newKey(): String {
        return buildKey()
    }



}
