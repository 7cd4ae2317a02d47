/*
 * Static helpers that turn a byte count into a readable size label and derive a file name,
 * lowercase extension and MIME string from a path or URL. getMimeType relies on getFileExtension,
 * so both handle a path with no dot the same way.
 */
package com.mobile.waao.app.download

import java.util.Locale

class DownLoadUtils {
    companion object {
        /**
         * 文件大小转换
         */
        @JvmStatic
        fun formatSize(size: Long): String {
            val kb = 1024L // 定义KB的计算常量
            val mb = kb * kb // 定义MB的计算常量
            val gb = kb * mb // 定义GB的计算常量
            // Thresholds are checked from largest to smallest, and values over 100 drop the
            // decimal: 150 * 1024 * 1024 bytes gives "150 MB", while 1536 bytes gives "1.5 KB".
            return when {
                size >= gb -> String.format("%.1f GB", size.toFloat() / gb)
                size >= mb -> {
                    val megabytes = size.toFloat() / mb
                    String.format(if (megabytes > 100) "%.0f MB" else "%.1f MB", megabytes)
                }

                size >= kb -> {
                    val kilobytes = size.toFloat() / kb
                    String.format(if (kilobytes > 100) "%.0f KB" else "%.1f KB", kilobytes)
                }

                else -> String.format("%d B", size)
            }
        }

        //获取文件的拓展名
        fun getFileExtension(filePath: String) =
            filePath.lastIndexOf('.').let { if (it == -1) "*/*" else filePath.substring(it + 1, filePath.length).lowercase(Locale.US) }

        /**
         * Returns the text after the last slash, or "" for null, empty or slash-free input, so a
         * bare "a.png" yields "".
         */
        fun getFileName(path: String?) =
            if (path == null || path == "") "" else if (path.contains("/")) path.substring(path.lastIndexOf("/") + 1, path.length) else ""

        /**
         * 根据文件后缀名获得对应的MIME类型。
         *
         * @param fileUrl URL地址
         */
        fun getMimeType(fileUrl: String): String {
            val mime = when (val type = getFileExtension(fileUrl).lowercase(Locale.US)) {
                "mp3", "ogg", "wav" -> "audio/$type"
                "3gp", "mp4" -> "video/$type"
                "jpg", "gif", "png", "jpeg" -> "image/$type"
                "apk", "pdf", "zip", "text" -> "application/$type"
                else -> "application/octet-stream"
            }
            return "$mime; charset=utf-8"
        }
    }
}
