package com.mobile.waao.app.download

/**
 * 下载配置：下载地址、本地保存路径，以及 DownLoadManager 写入的下载状态和进度。
 * States: 0 not started, 1 started, 2 downloading, 4 error, 5 cancelled, 6 complete.
 */
class DownLoadConfig(val downLoadUrl: String, val cacheFilePath: String) {

    @Volatile
    var downLoadState: Int = 0

    var fileSize: Long = 0

    var fileCurrentSize: Long = 0

    /**
     * Bytes per second of the running download.
     */
    var speed: Long = 0

    /**
     * When true the finished file is also copied into the device album (DCIM).
     */
    var saveToDeviceDICM: Boolean = false

    override fun toString(): String {
        return "DownLoadConfig(downLoadUrl=$downLoadUrl, cacheFilePath=$cacheFilePath, " +
                "downLoadState=$downLoadState, saveToDeviceDICM=$saveToDeviceDICM)"
    }
}
