package com.mobile.waao.app.download

import java.util.concurrent.Future

/**
 * 一个下载请求：配置、回调，以及执行它的任务。
 */
class DownLoadRequest(private val config: DownLoadConfig) {

    private var downloadListener: DownloadListener? = null
    private var future: Future<*>? = null

    @Volatile
    private var cancelled = false

    fun getConfig(): DownLoadConfig = config

    fun setDownloadListener(listener: DownloadListener?) {
        downloadListener = listener
    }

    fun getDownloadListener(): DownloadListener? = downloadListener

    fun setFuture(future: Future<*>?) {
        this.future = future
    }

    /**
     * The running task stops at its next read and reports onCancel. isCancel also interrupts the
     * task's thread.
     */
    fun cancel(isCancel: Boolean) {
        cancelled = true
        future?.cancel(isCancel)
    }

    fun isCancelled(): Boolean = cancelled

    fun release() {
        downloadListener = null
        future = null
    }
}
