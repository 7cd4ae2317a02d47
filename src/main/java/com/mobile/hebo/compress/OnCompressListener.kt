package com.mobile.hebo.compress

import java.io.File

/**
 * 压缩回调，onSuccess 与 onError 在主线程回调。
 */
interface OnCompressListener {

    /**
     * 开始压缩
     */
    fun onStart()

    /**
     * 压缩完成
     * @param filePath 原图路径
     * @param targetFile 压缩后的文件
     */
    fun onSuccess(filePath: String, targetFile: File?)

    /**
     * 压缩失败
     */
    fun onError(e: Throwable)
}
