/*
 * Keeps one download request per URL in a Hashtable, submits each one to an executor as a runnable
 * built with a shared OkHttpClient, and relays the request's callbacks to any number of registered
 * listeners. init must run before startDownload, because the client and the executor are lateinit.
 * Each new request is given the private downloadListener. That listener first writes a state code
 * and progress figures into the request's config, then passes the event on to the external
 * listeners. Callbacks for a URL no longer in the table are dropped silently, because getConfig
 * then returns null.
 */
package com.mobile.waao.app.download

import android.text.TextUtils

import com.jess.arms.utils.LogUtils

import java.util.Hashtable
import java.util.concurrent.CopyOnWriteArrayList

import okhttp3.OkHttpClient

/**
 * @describe 下载管理，负责创建下载请求、启动线程、监控线程和下载状态。
 */
object DownLoadManager {

    /**
     * Keyed by download URL, so a put for a URL already present replaces the old request. The
     * table's own monitor also guards the multi-step work in clearRequests, removeRequest and
     * enqueue.
     */
    private val requests: Hashtable<String, DownLoadRequest> = Hashtable<String, DownLoadRequest>()
    private lateinit var okHttpClient: OkHttpClient
    /**
     * Copy-on-write, so a listener may add or remove listeners while a callback loop is running
     * over the list.
     */
    private val listeners = CopyOnWriteArrayList<DownloadListener>()

    private lateinit var downLoadExecutor: DownLoadExecutor
    private val logTag = "download"

    /**
     * Passes each request event through a private handler: onStart goes to onFinished, onComplete
     * goes to onFailed and onCancel goes to onCancelled, while onError and onProgress keep their
     * names.
     */
    private val downloadListener = object : DownloadListener {
        override fun onStart(url: String, cacheFilePath: String) {
            onFinished(url, cacheFilePath)
        }

        override fun onError(url: String, cacheFilePath: String, strMsg: String) {
            this@DownLoadManager.onError(url, cacheFilePath, strMsg)
        }

        override fun onComplete(url: String, cacheFilePath: String) {
            onFailed(url, cacheFilePath)
        }

        override fun onProgress(url: String, cacheFilePath: String, fileSize: Long, fileCurrentSize: Long, speed: Long) {
            this@DownLoadManager.onProgress(url, cacheFilePath, fileSize, fileCurrentSize, speed)
        }

        override fun onCancel(url: String, cacheFilePath: String) {
            onCancelled(url, cacheFilePath)
        }
    }

    /**
     * 初始化
     *
     * @param okHttpClient
     */
    fun init(okHttpClient: OkHttpClient) {
        DownLoadManager.okHttpClient = okHttpClient
        downLoadExecutor = DownLoadExecutor()
    }

    /**
     * 开始下载回调
     *
     * @param url
     * @param cacheFilePath
     */
    private fun onFinished(url: String, cacheFilePath: String) {
        val config = getConfig(url)
        config?.let {
            // State 1 is written before any listener runs, so a listener that calls getConfig
            // already sees it.
            config.downLoadState = 1
            for (listener in listeners) {
                listener.onStart(url, cacheFilePath)
            }
        }
    }

    /**
     * 取消下载
     *
     * @param url
     * @param cacheFilePath
     */
    private fun onCancelled(url: String, cacheFilePath: String) {
        val config = getConfig(url)
        config?.let {
            config.downLoadState = 5
            for (listener in listeners) {
                listener.onCancel(url, cacheFilePath)
            }
        }
    }

    /**
     * 错误回调（异常）
     *
     * @param url
     * @param cacheFilePath
     */
    private fun onError(url: String, cacheFilePath: String, strMsg: String) {
        val config = getConfig(url)
        config?.let {
            config.downLoadState = 4
            for (listener in listeners) {
                listener.onError(url, cacheFilePath, strMsg)
            }
        }
    }

    /**
     * 完成回调
     *
     * @param url
     * @param cacheFilePath
     */
    private fun onFailed(url: String, cacheFilePath: String) {
        val config = getConfig(url)
        config?.let {
            config.downLoadState = 6
            // An empty cache path turns completion into an error: onError overwrites state 6 with
            // 4, and listeners receive onError with the failure message instead of onComplete.
            if (!TextUtils.isEmpty(cacheFilePath)) {
                for (listener in listeners) {
                    listener.onComplete(url, cacheFilePath)
                }
            } else {
                onError(url, cacheFilePath, "下载失败")
            }
        }
    }

    /**
     * 下载中回调（进度）
     *
     * @param url
     * @param cacheFilePath
     * @param fileSize
     * @param fileCurrentSize
     * @param speed
     */
    private fun onProgress(url: String, cacheFilePath: String,
                           fileSize: Long, fileCurrentSize: Long, speed: Long) {
        val config = getConfig(url)
        config?.let {
            // Besides setting state 2, the latest total size, downloaded size and speed are kept
            // on the config, so callers of getConfig can read progress between callbacks.
            config.downLoadState = 2
            config.fileSize = fileSize
            config.fileCurrentSize = fileCurrentSize
            config.speed = speed
            for (listener in listeners) {
                listener.onProgress(url, cacheFilePath, fileSize, fileCurrentSize, speed)
            }
        }
    }

    /**
     * 添加监听事件
     *
     * @param listener
     */
    fun addListener(listener: DownloadListener) {
        // Skips a listener that is already present by equals, so registering it twice does not
        // double its callbacks.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * 移除监听事件
     *
     * @param listener
     */
    fun removeListener(listener: DownloadListener) {
        listeners.remove(listener)
    }

    /**
     * 获取配置信息
     *
     * @param downloadUrl
     */
    fun getConfig(downloadUrl: String): DownLoadConfig? {
        val downLoadRequest = requests[downloadUrl]
        return downLoadRequest?.getConfig()
    }

    private fun getRequest(url: String): DownLoadRequest? {
        return requests[url]
    }

    /**
     * 忽略所有请求
     */
    private fun clearRequests(isCancel: Boolean) {
        // Holding the table's monitor keeps removeRequest and enqueue from changing the table
        // while its keys are walked.
        synchronized(requests) {
            try {
                val enumeration = requests.keys()
                while (enumeration.hasMoreElements()) {
                    val key = enumeration.nextElement()
                    val request = requests[key]
                    if (request != null) {
                        request.cancel(isCancel)
                    }
                    if (request == null) {
                        continue
                    }
                    // Only requests that report cancelled after cancel(isCancel) are released and
                    // dropped here; removeAll's clear then removes any left over, without
                    // releasing them.
                    if (request.isCancelled()) {
                        request.release()
                        requests.remove(key)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 取消请求
     *
     * @param url
     */
    private fun cancelRequest(url: String) {
        // Cancels with false and removes the entry; for an unknown URL it only logs and removes
        // nothing.
        val client = requests[url]
        client?.cancel(false)
        LogUtils.debugInfo(logTag, "downLoadRequest.cancel")
        requests.remove(url)
    }

    /**
     * 清空下载信息，并取消所有的连接
     */
    private fun removeAll() {
        clearRequests(false)
        requests.clear()
    }

    /**
     * 从下载队列移除请求
     *
     * @param request
     */
    fun removeRequest(request: DownLoadRequest) {
        synchronized(requests) {
            try {
                // Removal goes by the config's URL, so it drops whatever request is stored under
                // that URL at the time.
                LogUtils.debugInfo(logTag, "下载队列移除：" + request.getConfig().downLoadUrl)
                requests.remove(request.getConfig().downLoadUrl)
                LogUtils.debugInfo(logTag, "下载队列数量:" + requests.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 添加线程，并启动
     *
     * @param request
     */
    private fun enqueue(request: DownLoadRequest): DownLoadRequest {
        synchronized(requests) {
            try {
                LogUtils.debugInfo(logTag, "添加入下载队列")
                // The entry is stored before the runnable is submitted, so getConfig finds this
                // request by URL from the moment work can start.
                requests.put(request.getConfig().downLoadUrl, request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {

            // If init has not run, reading the lateinit client or executor throws. The catch only
            // prints the error, which leaves the request in the table with no future set.
            val runnable = DownLoadRunnable(okHttpClient, request)
            request.setFuture(downLoadExecutor.submit(runnable))
            LogUtils.debugInfo(logTag, "下载队列数量:" + requests.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return request
    }

    /**
     * 是否空闲
     */
    private val isEmpty: Boolean
        get() = requests.isEmpty()

    /**
     * 开始下载或从新下载
     *
     * @param downloadConfig
     */
    fun startDownload(downloadConfig: DownLoadConfig) {
        val request = this.getRequest(downloadConfig.downLoadUrl)
        // An existing request for the URL is enqueued again as it is: its stored config and
        // listener are kept, and the passed config is used only for the lookup and the log.
        if (request != null) {
            LogUtils.debugInfo(logTag, "重启下载任务:" + downloadConfig.toString())
            enqueue(request)
        } else {
            LogUtils.debugInfo(logTag, "开启一个下载任务:" + downloadConfig.toString())
            val downLoadRequest = DownLoadRequest(downloadConfig)
            // New requests report to the internal listener, so the state is recorded before
            // external listeners are told.
            downLoadRequest.setDownloadListener(downloadListener)
            enqueue(downLoadRequest)
        }
    }

    /**
     * 停止一个下载任务
     *
     * @param downloadUrl
     */
    fun stopDownload(downloadUrl: String) {
        LogUtils.debugInfo(logTag, "停止一个下载任务:$downloadUrl")
        cancelRequest(downloadUrl)
    }

    /**
     * 取消所有下载任务
     */
    fun stopAll() {
        removeAll()
    }

}
