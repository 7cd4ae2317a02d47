/*
 * Builds download worker threads named "hb-download" plus a counter starting at 1, placed in the
 * group of the thread that built the factory.
 */
package com.mobile.waao.app.download

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * 下载线程工厂
 */
class DownloadThreadFactory : ThreadFactory {
    private val group: ThreadGroup
    private val threadNumber = AtomicInteger(1)
    private val namePrefix = "hb-download"
    override fun newThread(r: Runnable): Thread {
        val t = Thread(
            group, r,
            namePrefix + threadNumber.getAndIncrement(),
            0
        )
        // A new Thread takes its daemon flag and priority from the thread that creates it, so both
        // are reset here.
        if (t.isDaemon()) t.setDaemon(false)
        if (t.getPriority() != Thread.NORM_PRIORITY) t.setPriority(Thread.NORM_PRIORITY)
        return t
    }

    init {
        group = Thread.currentThread().threadGroup
    }
}
