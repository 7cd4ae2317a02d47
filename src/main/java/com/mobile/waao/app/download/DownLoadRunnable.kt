/*
 * Downloads one request's URL into its cache path on the pool thread running it. A blocking OkHttp
 * call streams the body in 8 KB chunks, and progress is reported at most every 200 ms. A final
 * progress report follows the end of the stream. The file is copied to the album through FileUtils
 * when the request asks for it, before completion is signalled. Listener calls go through post,
 * which reads the request's current listener at each call.
 */
package com.mobile.waao.app.download

import android.os.Handler
import android.os.Looper
import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.utils.FileUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

/**
 * 下载任务：用 OkHttp 把下载地址的内容写入配置的本地文件。
 * Every listener call is posted to the main thread, in the order start, progress..., then one of
 * complete, error or cancel. A cancelled or failed download deletes the partial file.
 */
class DownLoadRunnable(private val okHttpClient: OkHttpClient, private val request: DownLoadRequest) : Runnable {

    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whatever thread runs
     * the download.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val logTag = "download"

    override fun run() {
        val config = request.getConfig()
        val url = config.downLoadUrl
        val path = config.cacheFilePath
        // Sent before connecting, so a failed connection still reports start first.
        post { it.onStart(url, path) }
        val file = File(path)
        try {
            val call = okHttpClient.newCall(Request.Builder().url(url).build())
            call.execute().use { response ->
                val body = response.body()
                // A non-2xx status or a missing body reports an error whose message carries the
                // HTTP code, and nothing has been written yet.
                if (!response.isSuccessful || body == null) {
                    post { it.onError(url, path, "下载失败(${response.code()})") }
                    return
                }
                // contentLength is -1 when the server sends no length; progress reports then carry
                // -1 as the total.
                val total = body.contentLength()
                file.parentFile?.mkdirs()
                val startTime = System.currentTimeMillis()
                var lastReport = 0L
                var current = 0L
                body.byteStream().use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(8 * 1024)
                        while (true) {
                            // Cancellation is checked before each read, so a cancel takes effect
                            // within one 8 KB chunk once a read returns.
                            if (request.isCancelled()) {
                                output.close()
                                file.delete()
                                post { it.onCancel(url, path) }
                                return
                            }
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            current += read
                            val now = System.currentTimeMillis()
                            // lastReport starts at 0, so the first chunk always reports, and later
                            // ones report after at least 200 ms.
                            if (now - lastReport >= PROGRESS_INTERVAL) {
                                lastReport = now
                                reportProgress(url, path, total, current, startTime, now)
                            }
                        }
                    }
                }
                // With an unknown length the bytes read stand in for the total, so 1200 bytes give
                // a last report of 1200 of 1200.
                reportProgress(url, path, if (total > 0) total else current, current, startTime, System.currentTimeMillis())
                if (config.saveToDeviceDICM) {
                    val saved = FileUtils.saveFile(file, file.name, FileUtils.getFilePath(url))
                    LogUtils.debugInfo(logTag, "saveToDeviceDICM:$saved")
                    // A false result from saveFile reports an error instead of completion, and the
                    // cached file stays in place.
                    if (!saved) {
                        post { it.onError(url, path, "保存失败") }
                        return
                    }
                }
                post { it.onComplete(url, path) }
            }
        } catch (e: Exception) {
            LogUtils.debugInfo(logTag, "download failed: $url $e")
            file.delete()
            // An exception raised while a cancel is pending, such as an interrupted read, is
            // reported as a cancel rather than an error.
            if (request.isCancelled()) {
                post { it.onCancel(url, path) }
            } else {
                post { it.onError(url, path, e.message ?: "下载失败") }
            }
        }
    }

    private fun reportProgress(url: String, path: String, total: Long, current: Long, startTime: Long, now: Long) {
        val elapsed = now - startTime
        // For example, 500000 bytes after 250 ms give 500000 * 1000 / 250 = 2000000 bytes per
        // second. When no time has passed, the byte count itself is used.
        val speed = if (elapsed > 0) current * 1000 / elapsed else current
        post { it.onProgress(url, path, total, current, speed) }
    }

    private fun post(block: (DownloadListener) -> Unit) {
        // With no listener, as after release, the event is dropped. A listener read before release
        // still receives the call already posted.
        val listener = request.getDownloadListener() ?: return
        mainHandler.post { block(listener) }
    }

    companion object {
        private const val PROGRESS_INTERVAL = 200L
    }
}
