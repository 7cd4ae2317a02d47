/*
 * Receives download progress for one URL: bytes read so far and the total length.
 */
package com.jess.arms.http.imageloader.glide

interface GlideProgressListener {
    fun onProgress(url: String, bytesRead: Long, contentLength: Long)
}
