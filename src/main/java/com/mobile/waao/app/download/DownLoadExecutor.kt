/*
 * Runs download tasks on at most three threads made by DownloadThreadFactory. Tasks beyond that
 * wait in an unbounded queue.
 */
package com.mobile.waao.app.download

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 下载线程池：最多同时下载3个文件，其余请求排队。
 */
class DownLoadExecutor : ThreadPoolExecutor(
    MAX_RUNNING, MAX_RUNNING, 60L, TimeUnit.SECONDS,
    LinkedBlockingQueue<Runnable>(), DownloadThreadFactory()
) {
    companion object {
        private const val MAX_RUNNING = 3
    }
}
