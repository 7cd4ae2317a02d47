/*
 * Persists strings in a disk LRU cache capped at 5 MB under the app cache directory, keyed by the
 * MD5 of the caller's key. initCache must succeed first; until then every write and delete does
 * nothing and every read returns null. Each entry holds two values: index 0 is the write time in
 * milliseconds and index 1 is the content. read parses index 1 with Gson into the requested class.
 * Errors are printed and swallowed.
 */
package com.mobile.waao.app.localData

import android.text.TextUtils

import com.blankj.utilcode.util.AppUtils
import com.jakewharton.disklrucache.DiskLruCache
import com.jess.arms.utils.ArmsUtils
import com.mobile.waao.app.App
import com.mobile.waao.app.utils.MD5Utils

import java.io.File
import java.io.OutputStream
import java.nio.charset.StandardCharsets

object ADiskLruCache {

    private var diskCache: DiskLruCache? = null
    private const val MAX_CACHE_SIZE = 5L * 1024 * 1024 // 5mb


    fun initCache() {

        try {
            val app = App.getInstance()
            val originalVersionCode = AppUtils.getAppVersionCode(app.packageName)
            val outerCache = App.getInstance().cacheDir
            val diskCacheDir = File(outerCache, "JsonCache")
            if (!diskCacheDir.exists()) {
                diskCacheDir.mkdirs() //创建缓存目录
            }
            // Passing the app version code as the cache version makes DiskLruCache discard all
            // entries after an app update; 2 is the number of values per entry.
            diskCache = DiskLruCache.open(
                diskCacheDir,
                originalVersionCode, 2,
                MAX_CACHE_SIZE
            ) //初始化缓存池
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // 写入硬盘
    fun write(key: String, content: String) {

        if (diskCache == null) return

        try {
            val md5Key = MD5Utils.computeMd5(key)
            // edit returns null while the entry is already being edited, so every following call
            // is skipped and nothing is stored.
            val edit: DiskLruCache.Editor? = diskCache?.edit(md5Key)

            val timestamp = "" + System.currentTimeMillis()
            val timestampOs = edit?.newOutputStream(0)
            timestampOs?.write(timestamp.toByteArray(StandardCharsets.UTF_8))
            timestampOs?.flush()
            timestampOs?.close()

            val os: OutputStream? = edit?.newOutputStream(1)
            os?.write(content.toByteArray(StandardCharsets.UTF_8))
            os?.flush()
            os?.close()

            // commit publishes both values together, and flush then writes the journal to disk.
            edit?.commit()
            diskCache?.flush()
        } catch (e: Exception) {
            e.printStackTrace();
        }

    }


    // 读取数据
    fun <T> read(key: String, clazz: Class<T>): T? {

        return try {
            val string = readString(key)
            if (TextUtils.isEmpty(string)) {
                null
            } else {
                ArmsUtils.obtainAppComponentFromContext(App.getInstance()).gson().fromJson(string, clazz)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    private fun readString(key: String): String? {
        if (diskCache == null) return null

        try {
            val md5Key = MD5Utils.computeMd5(key)
            val snapshot = diskCache?.get(md5Key)
            return snapshot?.use { it.getString(1) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }


    /**
     * 删除对应的记录
     */
    fun delete(key: String) {
        if (diskCache == null) return

        try {
            val md5Key = MD5Utils.computeMd5(key)
            // The snapshot is closed at once by use; it only checks that the entry exists before
            // removing it.
            if (diskCache?.get(md5Key)?.use { true } == true) {
                diskCache?.remove(md5Key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
