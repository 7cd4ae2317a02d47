package com.mobile.waao.app.download

/**
 * 下载监听器
 */
interface DownloadListener {
    /**
     * 准备下载
     *
     * @param url
     * @param cacheFilePath
     */
    fun onStart(url: String, cacheFilePath: String) {}

    /**
     * 下载进度
     *
     * @param url
     * @param cacheFilePath
     * @param progress
     * @param duration
     */
    fun onProgress(url: String, cacheFilePath: String, progress: Long, duration: Long, status: Long){}

    /**
     * 下载错误
     *
     * @param url
     * @param cacheFilePath
     * @param strMsg
     */
    fun onError(url: String, cacheFilePath: String, strMsg: String){}

    /**
     * 下载完成
     *  @param url
     * @param cacheFilePath
     */
    fun onComplete(url: String, cacheFilePath: String){}

    /**
     * 下载取消
     * @param url
     * @param cacheFilePath
     */
    fun onCancel(url: String, cacheFilePath: String)
}
