package com.mobile.waao.mvp.ui.widget.aliyun

/**
 * By default returns -1, meaning no start position, so playback begins at the start.
 */
interface PlayerInterceptor {
    /**
     * 获取起始位置（毫秒）
     * @return 返回 -1 表示不设置起始位置（即从头开始播放）
     */
    fun getStartPosition(url: String): Long = -1L
}
