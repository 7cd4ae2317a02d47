package com.mobile.hebo.compress

/**
 * 压缩文件重命名
 */
interface OnRenameListener {

    /**
     * @param filePath 原图路径
     * @return 压缩后的文件名（不含目录）
     */
    fun rename(filePath: String): String
}
